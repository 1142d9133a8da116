/*
 * List adapter that binds each ToolsBean into a ToolItemBinding2 inflated from layout Q2 through
 * the BindingListAdapter base.
 */
package magic

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.droidplugindemo.R
import com.example.droidplugindemo.data.ToolsBean

class ToolsAdapter(list: List<ToolsBean>, context: Context) :
    BindingListAdapter<ToolsBean>(list, context) {
    /**
     * The cast holds because createItemBinding builds every holder as ToolItemBinding2, whatever
     * the view type i.
     */
    override fun bindItem(holder: BindingViewHolder, item: ToolsBean, i: Int) {
        val binding =holder.binding as ToolItemBinding2
        binding.setBean(item)
    }

    override fun createItemBinding(inflater: LayoutInflater, i: Int, parent: ViewGroup): BindingViewHolder {
        return createBindingHolder<ToolItemBinding2>(inflater, parent, R.layout.Q2)
    }

}
