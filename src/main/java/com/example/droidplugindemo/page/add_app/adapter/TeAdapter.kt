/*
 * Shows AppItemEx entries in a plain list that is not indexed, using the same row layout as
 * AppAdapter. getViewResource inflates each row through data binding into a BaseViewHolder.
 * setItemData casts that binding back to ItemInstalAppBinding and sets the item and its title. No
 * click listener is attached.
 */
package com.example.droidplugindemo.page.add_app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.example.droidplugindemo.R
import com.example.droidplugindemo.data.AppItemEx
import com.example.droidplugindemo.databinding.ItemInstalAppBinding
import com.lansarix.uilibrary.xrecycleview.adapter.BaseRecycleAdapter
import com.lansarix.uilibrary.xrecycleview.viewholder.BaseViewHolder

class TeAdapter(
    list: List<AppItemEx>,
    context: Context
) : BaseRecycleAdapter<AppItemEx>(list, context) {


    override fun setItemData(holder: BaseViewHolder, item: AppItemEx, position: Int) {
        // The cast holds only for holders created by getViewResource below.
        val itemContentBinding = (holder as BaseViewHolder).binding as ItemInstalAppBinding
        itemContentBinding.appInfo = item
        itemContentBinding.tvTitle.text = item.appName
    }

    override fun getViewResource(
        inflater: LayoutInflater,
        viewType: Int,
        parent: ViewGroup
    ): BaseViewHolder {
        // Inflates from the parent's context, not from the supplied inflater.
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_instal_app, parent, false
        )
        return BaseViewHolder(binding)
    }
}
