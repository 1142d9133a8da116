/*
 * Binds each PrivateFileBean to an item_private_file row by setting the binding's fileBean; the
 * shown code adds no click handling.
 */
package magic

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.droidplugindemo.R
import com.example.droidplugindemo.data.PrivateFileBean

class PrivateFileAdapter2(list: MutableList<PrivateFileBean>, context: Context):BindingListAdapter<PrivateFileBean>(list,context) {
    override fun bindItem(holder: BindingViewHolder, item: PrivateFileBean, position: Int) {
        // This cast holds only while createItemBinding inflates item_private_file as
        // PrivateFileItemBinding.
        val binding = holder.binding as PrivateFileItemBinding
        binding.fileBean = item
    }

    override fun createItemBinding(
        inflater: LayoutInflater,
        viewType: Int,
        parent: ViewGroup
    ): BindingViewHolder {
        return createBindingHolder<PrivateFileItemBinding>(inflater, parent, R.layout.item_private_file)
    }
}
