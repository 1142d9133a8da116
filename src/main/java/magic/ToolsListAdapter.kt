/*
 * Shows ToolsBean entries with the tools_item layout, sets each row's item and hides the divider
 * on every fourth row.
 */
package magic

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.droidplugindemo.R
import com.example.droidplugindemo.data.ToolsBean

class ToolsListAdapter(list: List<ToolsBean>, context: Context) : BindingListAdapter<ToolsBean>(list, context) {
	override fun createItemBinding(
		inflater: LayoutInflater,
		viewType: Int,
		parent: ViewGroup
	): BindingViewHolder {
		return createBindingHolder<ToolsItemBinding>(inflater, parent, R.layout.tools_item)
	}

	override fun bindItem(holder: BindingViewHolder, item: ToolsBean, position: Int) {
		(holder.binding as ToolsItemBinding).also {
			it.item = item
			// When position + 1 is a multiple of 4, positions 3 and 7 hide the divider; every
			// other row sets it visible again, because recycled holders keep the earlier
			// visibility.
			if ((position + 1) % 4 == 0) {
				it.divider.visibility = View.GONE
			} else {
				it.divider.visibility = View.VISIBLE
			}
		}
	}
}
