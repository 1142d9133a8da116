package magic

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.droidplugindemo.R
import com.example.droidplugindemo.data.MenuInfoBean
import com.example.droidplugindemo.databinding.ItemDialogMenuBinding

/**
 * The entries of the bottom menu: an icon over a name for each MenuInfoBean.
 */
class MenuAdapter(list: List<MenuInfoBean>, context: Context) : BindingListAdapter<MenuInfoBean>(list, context) {

    override fun createItemBinding(inflater: LayoutInflater, viewType: Int, parent: ViewGroup): BindingViewHolder {
        return createBindingHolder<ItemDialogMenuBinding>(inflater, parent, R.layout.item_dialog_menu)
    }

    override fun bindItem(holder: BindingViewHolder, item: MenuInfoBean, position: Int) {
        (holder.binding as ItemDialogMenuBinding).setMenuInfoBean(item)
    }
}
