/*
 * Shows a list of ToolsBean items as rows. createItemBinding inflates layout R2 into a
 * ToolsBinding holder, and bindItem sets that row's toolsBean. Neither method uses position.
 */
package magic

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.droidplugindemo.R
import com.example.droidplugindemo.data.ToolsBean

class ToolsAdapter2(list: List<ToolsBean>, context: Context) :
    BindingListAdapter<ToolsBean>(list, context) {
    override fun bindItem(holder: BindingViewHolder, item: ToolsBean, position: Int) {
        (holder.binding as ToolsBinding).let {
            it.toolsBean = item
        }
    }

    override fun createItemBinding(
        inflater: LayoutInflater,
        position: Int,
        parent: ViewGroup
    ): BindingViewHolder {
        return createBindingHolder<ToolsBinding>(inflater, parent,
            R.layout.R2
        )
    }

}
