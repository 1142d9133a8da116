/*
 * Shows UserReviewsBean items as data-bound item_user_reviews rows in the same way as the pay
 * list. Each holder is inflated once from that layout, then gets one bean per bind.
 */
package com.example.droidplugindemo.page.pay.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.droidplugindemo.R
import com.example.droidplugindemo.data.UserReviewsBean
import com.example.droidplugindemo.databinding.ItemUserReviewsBinding
import com.lansarix.uilibrary.xrecycleview.adapter.BaseRecycleAdapter
import com.lansarix.uilibrary.xrecycleview.viewholder.BaseViewHolder

class UserReviewsAdapter(list: MutableList<UserReviewsBean>, context: Context) : BaseRecycleAdapter<UserReviewsBean>(list, context) {
    override fun getViewResource(inflater: LayoutInflater, viewType: Int, parent: ViewGroup): BaseViewHolder {
        // Every view type gets the same layout, so viewType is ignored here.
        return loadDataBindingBaseViewHolder(inflater, parent, R.layout.item_user_reviews)
    }

    /**
     * The cast holds only because getViewResource creates ItemUserReviewsBinding holders alone.
     */
    override fun setItemData(holder: BaseViewHolder, item: UserReviewsBean, position: Int) {
        (holder.binding as ItemUserReviewsBinding).userReviewsBean = item
    }
}
