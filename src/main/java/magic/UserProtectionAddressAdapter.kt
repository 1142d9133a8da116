package magic

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.droidplugindemo.R
import com.example.droidplugindemo.data.UserProtectionAddressBean

class UserProtectionAddressAdapter(list: MutableList<UserProtectionAddressBean>,
                                   context: Context,
                                   var editMap: (item: UserProtectionAddressBean,position:Int) -> Unit,
                                   var delMap: (item: UserProtectionAddressBean,position:Int) -> Unit
    ):BindingListAdapter<UserProtectionAddressBean>(list,context) {

    override fun bindItem(holder: BindingViewHolder, item: UserProtectionAddressBean, position: Int) {
        val binding = holder.binding as ProtectionAddressBinding
        binding.address = item
        // Both listeners capture the position from bind time, so a moved row reports its old index
        // until it is rebound.
        binding.imageLeft.setOnClickListener {
            // The left image deletes and the right image edits. The lambda properties are read at
            // click time, so reassigning them applies to rows that are already bound.
            this.delMap.invoke(item,position)
        }
        binding.imageRight.setOnClickListener {
            this.editMap.invoke(item,position)
        }
    }

    override fun createItemBinding(
        inflater: LayoutInflater,
        viewType: Int,
        parent: ViewGroup
    ): BindingViewHolder {
        return createBindingHolder(inflater, parent, R.layout.item_protection_address)
    }
}
