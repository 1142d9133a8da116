/*
 * Fills an indexed list from the indexablerv library with AppItemEx rows and with title rows for
 * the index headers. Both kinds of row are inflated through data binding and wrapped in
 * BaseViewHolder. Each bind method casts the stored binding back to its generated layout class, so
 * it needs a holder from the matching create method. A row's add button passes that row's entity
 * to the ItemAddAppClick given at construction.
 */
package com.example.droidplugindemo.page.add_app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.example.droidplugindemo.R
import com.example.droidplugindemo.data.AppItemEx
import com.example.droidplugindemo.databinding.ItemInstalAppBinding
import com.example.droidplugindemo.databinding.ItemTitleBinding
import com.lansarix.uilibrary.xrecycleview.viewholder.BaseViewHolder
import me.yokeyword.indexablerv.IndexableAdapter

class AppAdapter(
    var itemAddAppClick: ItemAddAppClick
) : IndexableAdapter<AppItemEx>() {

    /**
     * Implemented by the owner to act on the app the user chose to add.
     */
    interface ItemAddAppClick {
        fun addApp(appInfo: AppItemEx)
    }

    override fun onCreateTitleViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_title, parent, false
        )
        return BaseViewHolder(binding)
    }

    override fun onCreateContentViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {

        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_instal_app, parent, false
        )
        return BaseViewHolder(binding)
    }

    override fun onBindTitleViewHolder(holder: RecyclerView.ViewHolder, indexTitle: String) {
        // The title text is the index key that the library supplies.
        val itemTitleBinding = (holder as BaseViewHolder).binding as ItemTitleBinding
        itemTitleBinding.tvTitle.text = indexTitle
    }


    override fun onBindContentViewHolder(holder: RecyclerView.ViewHolder, entity: AppItemEx) {
        val itemContentBinding = (holder as BaseViewHolder).binding as ItemInstalAppBinding
        itemContentBinding.appInfo = entity
        itemContentBinding.tvTitle.text = entity.appName
        // The listener captures this entity, and rebinding a recycled row replaces it, so a click
        // reports the app the row currently shows.
        itemContentBinding.btnAddApp.setOnClickListener {
            itemAddAppClick.addApp(entity)
        }
    }
}
