/*
 * Shows OpenPermissionsBean rows through a custom item view: bindItem gives the bean to
 * openPermissionsItemView and routes taps on its right text to itemClickAction.
 */
package magic

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.droidplugindemo.R
import com.example.droidplugindemo.data.OpenPermissionsBean
import com.example.droidplugindemo.databinding.ItemOpenPermissionsBinding

class OpenPermissionAdapter(list: MutableList<OpenPermissionsBean>, context: Context, var itemClickAction: BindingListAdapter.ItemClickListener<OpenPermissionsBean>):BindingListAdapter<OpenPermissionsBean>(list,context) {
    override fun bindItem(holder: BindingViewHolder, item: OpenPermissionsBean, position: Int) {
        val binding = holder.binding as ItemOpenPermissionsBinding
        binding.openPermissionsItemView.setInfo(item)
        // The listener captures position as it was at bind time and passes null as the third
        // argument.
        binding.openPermissionsItemView.tvRight.setOnClickListener {
            itemClickAction.onItemClick(position,item,null)
        }
        // Only boxRight follows isOptimized; the tvRight listener set above stays active either
        // way.
        binding.openPermissionsItemView.boxRight.setClickable(!item.isOptimized)
    }

    override fun createItemBinding(
        inflater: LayoutInflater,
        viewType: Int,
        parent: ViewGroup
    ): BindingViewHolder {
        return createBindingHolder<ItemOpenPermissionsBinding>(inflater,parent,R.layout.item_open_permissions)
    }
}
