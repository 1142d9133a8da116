/*
 * Shows a list of PrivateFileBean items as rows. createItemBinding inflates each row from layout
 * u2, and bindItem gives the item to that row's binding.
 */
package magic

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.droidplugindemo.R
import com.example.droidplugindemo.data.PrivateFileBean

class PrivateFileAdapter(list: List<PrivateFileBean>, context: Context) :
    BindingListAdapter<PrivateFileBean>(list, context) {
    override fun bindItem(holder: BindingViewHolder, item: PrivateFileBean, position: Int) {
        (holder.binding as PrivateFileBinding).let {
            it.fileBean = item
        }
    }

    override fun createItemBinding(
        inflater: LayoutInflater,
        position: Int,
        parent: ViewGroup
    ): BindingViewHolder {
        return createBindingHolder<PrivateFileBinding>(inflater, parent, R.layout.u2)
    }
}
