/*
 * Lists UserProtectionAddressBean entries in item_map_collect rows. Each row has a delete icon and
 * an edit icon, which call delMap and editMap with the item and its position.
 */
package magic

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.droidplugindemo.R
import com.example.droidplugindemo.data.UserProtectionAddressBean
import com.example.droidplugindemo.databinding.ItemMapCollectBinding

class UserProtectionAddressAdapter(list: MutableList<UserProtectionAddressBean>,
                                   context: Context,
                                   var editMap: (item: UserProtectionAddressBean,position:Int) -> Unit,
                                   var delMap: (item: UserProtectionAddressBean,position:Int) -> Unit
    ):BindingListAdapter<UserProtectionAddressBean>(list,context) {

    override fun bindItem(holder: BindingViewHolder, item: UserProtectionAddressBean, position: Int) {
        val binding = holder.binding as ItemMapCollectBinding
        binding.collectMapLocationBean = item
        // The property is read at click time, so assigning a new delMap or editMap later also
        // affects rows already bound; position, by contrast, is fixed when the row is bound.
        binding.imgDel.setOnClickListener {
            this.delMap.invoke(item,position)
        }
        binding.imgEd.setOnClickListener {
            this.editMap.invoke(item,position)
        }
    }

    override fun createItemBinding(
        inflater: LayoutInflater,
        viewType: Int,
        parent: ViewGroup
    ): BindingViewHolder {
        return createBindingHolder<ItemMapCollectBinding>(inflater, parent, R.layout.item_map_collect)
    }
}
