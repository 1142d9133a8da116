/*
 * Shows PoiItem entries in a RecyclerView, inflating item_location_info for every row and passing
 * each item to the binding's poiItemV2 variable.
 */
package magic

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.amap.api.services.core.PoiItem
import com.example.droidplugindemo.R
import com.example.droidplugindemo.databinding.ItemLocationInfoBinding

class PoiListAdapter(list: List<PoiItem>, context: Context) : BindingListAdapter<PoiItem>(list, context) {
	override fun createItemBinding(inflater: LayoutInflater, viewType: Int, parent: ViewGroup): BindingViewHolder {
		return createBindingHolder<ItemLocationInfoBinding>(inflater, parent, R.layout.item_location_info)
	}

	/**
	 * The cast holds because createItemBinding ignores viewType and always builds an
	 * ItemLocationInfoBinding.
	 */
	override fun bindItem(holder: BindingViewHolder, item: PoiItem, position: Int) {
		(holder.binding as ItemLocationInfoBinding).poiItemV2 = item
	}
}
