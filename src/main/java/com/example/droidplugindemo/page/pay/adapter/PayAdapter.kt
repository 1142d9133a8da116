/*
 * Turns a list of BuyVipDataBean into data-bound rows of item_pay for the base recycler adapter.
 * getViewResource builds a data-binding holder, and setItemData then gives each row's bean to that
 * binding so the layout shows it.
 */
package com.example.droidplugindemo.page.pay.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.droidplugindemo.R
import com.example.droidplugindemo.data.BuyVipDataBean
import com.example.droidplugindemo.databinding.ItemPayBinding
import com.lansarix.uilibrary.xrecycleview.adapter.BaseRecycleAdapter
import com.lansarix.uilibrary.xrecycleview.viewholder.BaseViewHolder

class PayAdapter(
    list: MutableList<BuyVipDataBean>,
    context: Context
) : BaseRecycleAdapter<BuyVipDataBean>(list, context) {
    var selectIndex = 0
    override fun setItemData(holder: BaseViewHolder, item: BuyVipDataBean, position: Int) {
        // The cast relies on every holder coming from getViewResource, which only inflates
        // item_pay; a holder of any other binding type would throw ClassCastException.
        val itemPayBinding = (holder.binding as ItemPayBinding)
        itemPayBinding.buyVipDataBean = item
    }

    override fun getViewResource(
        inflater: LayoutInflater,
        viewType: Int,
        parent: ViewGroup
    ): BaseViewHolder {
        return loadDataBindingBaseViewHolder(inflater, parent, R.layout.item_pay)
    }


}
