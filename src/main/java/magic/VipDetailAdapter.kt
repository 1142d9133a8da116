package magic

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.droidplugindemo.R
import com.example.droidplugindemo.data.VIPDetailBean
import com.example.droidplugindemo.databinding.ItemVipDetailBinding

/**
 * The VIP feature panels of the app detail page, one item_vip_detail row per VIPDetailBean.
 */
class VipDetailAdapter(list: MutableList<VIPDetailBean>, context: Context) :
    BindingListAdapter<VIPDetailBean>(list, context) {

    override fun createItemBinding(
        inflater: LayoutInflater,
        viewType: Int,
        parent: ViewGroup
    ): BindingViewHolder {
        return createBindingHolder<ItemVipDetailBinding>(inflater, parent, R.layout.item_vip_detail)
    }

    override fun bindItem(holder: BindingViewHolder, item: VIPDetailBean, position: Int) {
        (holder.binding as ItemVipDetailBinding).vipDetailBean = item
    }
}
