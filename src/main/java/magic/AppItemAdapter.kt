/*
 * Shows AppItemEx entries as grid cells: createItemBinding inflates item_import_app_grid, and
 * bindItem hands each item to the layout's data binding and then sets the outline radius of its
 * icon.
 */
package magic

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.droidplugindemo.R
import com.example.droidplugindemo.data.AppItemEx
import com.example.droidplugindemo.databinding.ItemImportAppGridBinding
import com.lansarix.uilibrary.genaralroundlayout.widget.RoundOutline

class AppItemAdapter(list: MutableList<AppItemEx>, context: Context):BindingListAdapter<AppItemEx>(list,context) {
    override fun bindItem(holder: BindingViewHolder, item: AppItemEx, position: Int) {
        // The cast relies on createItemBinding inflating item_import_app_grid; the two must change
        // together.
        val binding = holder.binding as ItemImportAppGridBinding
        binding.appInfo = item
        // Add-icon entries get a radius of 0 and every other entry a radius of 2, so the add entry
        // is drawn without the rounding the other icons get.
        RoundOutline.setRadius(binding.layoutAppIcon, if (item.isAddIcon) 0F else 2F)
    }

    override fun createItemBinding(
        inflater: LayoutInflater,
        viewType: Int,
        parent: ViewGroup
    ): BindingViewHolder {
        return createBindingHolder<ItemImportAppGridBinding>(inflater,parent,R.layout.item_import_app_grid)
    }

}
