/*
 * Binds each PrivacyDetailBean into an item_privacy_detail data-binding row. It passes the bean
 * and its position to the layout and gives even and odd positions mirrored margins.
 */
package com.example.droidplugindemo.page.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.droidplugindemo.R
import com.example.droidplugindemo.data.PrivacyDetailBean
import com.example.droidplugindemo.databinding.ItemPrivacyDetailBinding
import com.lansarix.uilibrary.DisplayUtils
import magic.BindingListAdapter
import magic.BindingViewHolder

class PrivacyDetailAdapter(list: MutableList<PrivacyDetailBean>, context: Context) :
    BindingListAdapter<PrivacyDetailBean>(list, context) {

    /**
     * Holds the pixel value for 5dp. It is computed through getContext() on first use, then reused
     * for every bind.
     */
    private val marginLazy: Lazy<Int> = lazy { DisplayUtils.dp2px(getContext(), 5f) }
    val margin: Int
        get() = marginLazy.value

    override fun createItemBinding(
        inflater: LayoutInflater,
        viewType: Int,
        parent: ViewGroup
    ): BindingViewHolder {
        return createBindingHolder<ItemPrivacyDetailBinding>(inflater, parent, R.layout.item_privacy_detail)
    }

    override fun bindItem(holder: BindingViewHolder, value: PrivacyDetailBean, position: Int) {
        with(holder.binding as ItemPrivacyDetailBinding) {
            privacyDetailBean = value
            // bindItem runs again for each recycled row, so the margins below are set in full
            // every time rather than only added.
            index = position

            // Even items get the right margin, odd items the left one
            val layoutParams = root.layoutParams as ViewGroup.MarginLayoutParams
            when {
                position % 2 == 0 -> layoutParams.setMargins(0, 0, margin, margin)
                else -> layoutParams.setMargins(margin, 0, 0, margin)
            }
            // The params are assigned back so the view lays out again with them. For example,
            // position 3 is odd, so its margins become (5dp, 0, 0, 5dp).
            root.layoutParams = layoutParams
        }
    }
}
