/*
 * Gives RecyclerView a list-backed adapter where subclasses create holders and bind items. Click
 * and long-click handlers are attached once per holder when it is created. Each press is routed by
 * isPinnedPosition: title listeners get pinned rows and item listeners get the rest. The handlers,
 * binding and item count all read mList directly.
 */
package com.lansarix.uilibrary.xrecycleview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lansarix.uilibrary.setDebounceClickListener
import com.lansarix.uilibrary.xrecycleview.viewholder.BaseViewHolder

/**
 * When itemClick is false, no click or long-click listeners are attached, so none of the four
 * listener fields is ever called.
 */
abstract class BaseRecycleAdapter<E>(
    var mList: List<E>,
    var mContext: Context,
    var itemClick: Boolean = true
) : RecyclerView.Adapter<BaseViewHolder>() {
    interface OnItemClickListener<E> {
        fun onItemClick(position: Int, item: E, view: View? = null)
    }

    var mItemClickListener: OnItemClickListener<E>? = null

    interface OnItemLongClickListener {
        fun onItemLongClick(position: Int)
    }

    var mItemLongClickListener: OnItemLongClickListener? = null

    interface OnTitleLongClickListener {
        fun onTitleLongClick(position: Int)
    }

    var mTitleLongClickListener: OnTitleLongClickListener? = null

    interface OnTitleClickListener {
        fun onTitleClick(position: Int)
    }


    var mTitleClickListener: OnTitleClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(mContext)
        val viewHolder: BaseViewHolder = getViewResource(inflater, viewType, parent)
        // Listeners are attached once per holder and read the holder's current adapter position.
        if (itemClick) {
            viewHolder.itemView
                .setDebounceClickListener { view ->
                    val position = viewHolder.adapterPosition
                    // NO_POSITION means the holder no longer maps to a row, for example after its
                    // item was removed. Indexing mList with it would throw.
                    if (position == RecyclerView.NO_POSITION) return@setDebounceClickListener
                    if (isPinnedPosition(position)) {
                        mTitleClickListener?.onTitleClick(position)
                    } else {
                        // The position is the current one, so after the list changes the item is
                        // only correct if the adapter was notified.
                        mItemClickListener?.onItemClick(position, mList[position], view)
                    }
                }


            viewHolder.itemView.setOnLongClickListener {
                val position = viewHolder.adapterPosition
                // Returning true consumes the long press even when no listener is set or the row
                // is gone.
                if (position == RecyclerView.NO_POSITION) return@setOnLongClickListener true
                if (isPinnedPosition(position)) {
                    mTitleLongClickListener?.onTitleLongClick(position)
                } else {
                    mItemLongClickListener?.onItemLongClick(position)
                }
                true
            }
        }

        return viewHolder
    }


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The same index is used for the list element and the position argument.
        setItemData(holder, mList[position], position)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Only works for positions that are currently laid out. Otherwise findViewByPosition returns
     * null and !! throws.
     */
    fun getItemView(layoutManager: RecyclerView.LayoutManager, position: Int): View {
        return layoutManager.findViewByPosition(position)!!
    }

    abstract fun getViewResource(
        inflater: LayoutInflater,
        viewType: Int,
        parent: ViewGroup
    ): BaseViewHolder

    abstract fun setItemData(holder: BaseViewHolder, item: E, position: Int)


    /**
     * Returns false by default, so every row counts as an ordinary item until a subclass marks
     * title rows.
     */
    open fun isPinnedPosition(position: Int): Boolean {
        return false
    }


    /**
     * Inflates with attachToRoot false, because RecyclerView attaches the view itself.
     */
    protected fun <VB : ViewDataBinding> loadDataBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        layout: Int
    ): ViewDataBinding {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(inflater, layout, parent, false)
        return binding
    }

    /**
     * Gives getViewResource a ready holder that wraps the inflated binding.
     */
    protected fun loadDataBindingBaseViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        layout: Int
    ): BaseViewHolder {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(inflater, layout, parent, false)
        return BaseViewHolder(binding)
    }

    /**
     * The id follows the slot, not the item: an item moved from index 2 to index 0 changes its id
     * from 2 to 0.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


}
