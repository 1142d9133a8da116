/*
 * Binds each ToolsBean into an item_tools_4 data-binding row for a BaseRecycleAdapter list:
 * getViewResource supplies the holder and setItemData fills it for each position.
 */
package com.example.droidplugindemo.page.main.fragment.tools.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.droidplugindemo.R
import com.example.droidplugindemo.data.ToolsBean
import com.example.droidplugindemo.databinding.ItemTools4Binding
import com.lansarix.uilibrary.xrecycleview.adapter.BaseRecycleAdapter
import com.lansarix.uilibrary.xrecycleview.viewholder.BaseViewHolder

/**
 * Tools 2 BaseRecycleAdapter 2
 */
class Tools2Adapter (
    list: MutableList<ToolsBean>,
    context: Context
) : BaseRecycleAdapter<ToolsBean>(list, context) {

    override fun setItemData(
        holder: BaseViewHolder,
        item: ToolsBean,
        position: Int
    ) {
        // The cast holds only because getViewResource builds every holder from item_tools_4, whose
        // generated binding is ItemTools4Binding; changing one without the other throws
        // ClassCastException.
        val binding = holder.binding as ItemTools4Binding
        binding.toolsBean = item
        // Reset on every bind, so the image box is not itself set to handle taps.
        binding.boxImgTools.isClickable = false
    }

    override fun getViewResource(
        inflater: LayoutInflater,
        viewType: Int,
        parent: ViewGroup
    ): BaseViewHolder {
        return loadDataBindingBaseViewHolder(inflater, parent, R.layout.item_tools_4)
    }
}
