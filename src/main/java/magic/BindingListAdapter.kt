/*
 * Adapts a list to RecyclerView rows: subclasses inflate a BindingViewHolder in createItemBinding
 * and fill it in bindItem, while this class reports the list size, passes each position's item to
 * bindItem and wires up clicks. When clickable is true at holder creation, each row gets a
 * debounced click listener and a long-click listener. Both read the holder's current adapter
 * position at click time. They then go to the special listeners when isSpecialItem is true for
 * that position, and to the item listeners otherwise. Items, context, listeners and clickable can
 * all be replaced after construction.
 */
package magic

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lansarix.uilibrary.setDebounceClickListener

/**
 * RecyclerView的基类Adapter
 *
 * 完全的databinding化
 *
 */
abstract class BindingListAdapter<E>(list: List<E>, context: Context, private var clickable: Boolean = true) : RecyclerView.Adapter<BindingViewHolder>()  {

	abstract fun createItemBinding(inflater: LayoutInflater, viewType: Int, parent: ViewGroup): BindingViewHolder
	abstract fun bindItem(holder: BindingViewHolder, item: E, position: Int)

	private var items: List<E>
	private var itemClickListener: ItemClickListener<E>? = null
	private var itemLongClickListener: ItemLongClickListener? = null
	private var specialClickListener: SpecialItemClickListener? = null
	private var specialLongClickListener: SpecialItemLongClickListener? = null
	private var context: Context

	fun isClickable(): Boolean = clickable

	/**
	 * clickable is read only in onCreateViewHolder, so a change affects only holders created
	 * afterwards, not rows already on screen.
	 */
	fun setClickable(clickable: Boolean) {
		this.clickable = clickable
	}

	/**
	 * The context is used for LayoutInflater in onCreateViewHolder.
	 */
	fun setContext(context: Context) {
		this.context = context
	}

	fun getContext(): Context = context

	fun setItemClickListener(itemClickListener: ItemClickListener<E>?) {
		this.itemClickListener = itemClickListener
	}

	fun getItemClickListener(): ItemClickListener<E>? = itemClickListener

	fun setItemLongClickListener(itemLongClickListener: ItemLongClickListener?) {
		this.itemLongClickListener = itemLongClickListener
	}

	fun getItemLongClickListener(): ItemLongClickListener? = itemLongClickListener

	fun setSpecialClickListener(specialClickListener: SpecialItemClickListener?) {
		this.specialClickListener = specialClickListener
	}

	fun getSpecialClickListener(): SpecialItemClickListener? = specialClickListener

	fun setSpecialLongClickListener(specialLongClickListener: SpecialItemLongClickListener?) {
		this.specialLongClickListener = specialLongClickListener
	}

	fun getSpecialLongClickListener(): SpecialItemLongClickListener? = specialLongClickListener

	/**
	 * Stores the list without notifying RecyclerView, so a redraw needs a separate notify call.
	 */
	fun setItems(items: List<E>) {
		this.items = items
	}

	fun getItems(): List<E> = items
	// 侦测是否为特殊Item，需要override
	// 当长按或点击到特殊Item的时候，会有不同的监听器接管
	open fun isSpecialItem(position: Int): Boolean = false

	override fun getItemCount(): Int = items.size

	/**
	 * The !! throws when the layout manager has no view for that position, for example an
	 * off-screen row.
	 */
	fun getViewAt(layoutManager: RecyclerView.LayoutManager, position: Int): View =
		layoutManager.findViewByPosition(position)!!

	override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
		bindItem(holder, items[position], position)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
		val inflater = LayoutInflater.from(context)
		val viewHolder: BindingViewHolder = createItemBinding(inflater, viewType, parent)
		// Listeners are attached once per holder rather than on each bind, so they look the
		// position up when clicked instead of capturing it.
		if (clickable) {
			viewHolder.itemView.setDebounceClickListener({
				// The adapter position reflects inserts and removals since the last bind.
				val position = viewHolder.adapterPosition
				// NO_POSITION means the holder has no current adapter position, so the click is
				// dropped.
				if (position == RecyclerView.NO_POSITION) return@setDebounceClickListener
				if (isSpecialItem(position))
					// With no listener set, the click does nothing.
					specialClickListener?.onClick(position)
				else
					itemClickListener?.onItemClick(position, items[position], it)
			})
			viewHolder.itemView.setOnLongClickListener {
				val position = viewHolder.adapterPosition
				// Returning true here still consumes the long press, so no click follows it.
				if (position == RecyclerView.NO_POSITION) return@setOnLongClickListener true
				if (isSpecialItem(position))
					specialLongClickListener?.onLongClick(position)
				else
					itemLongClickListener?.onItemLongClick(position)
				// The long press is consumed whether or not a listener handled it.
				return@setOnLongClickListener true
			}
		}
		return viewHolder
	}

	/**
	 * Ids equal positions, so the row at position 3 gets id 3, and an item's id changes when it
	 * moves.
	 */
	override fun getItemId(position: Int): Long {
		return position.toLong()
	}

	/**
	 * item点击监听
	 *
	 * @param E 数据对象
	 */
	interface ItemClickListener<E> {
		fun onItemClick(position: Int, item: E, view: View? = null)
	}

	/**
	 * item长按监听
	 */
	interface ItemLongClickListener {
		fun onItemLongClick(position: Int)
	}

	/**
	 * 特殊Item点击监听
	 */
	interface SpecialItemClickListener {
		fun onClick(position: Int)
	}

	/**
	 * 特殊Item长按监听
	 */
	interface SpecialItemLongClickListener {
		fun onLongClick(position: Int)
	}

	/**
	 * 创建Binding
	 *
	 */
	fun <VB : ViewDataBinding?> inflateBinding(inflater: LayoutInflater, parent: ViewGroup, layoutId: Int): ViewDataBinding =
		DataBindingUtil.inflate(inflater, layoutId, parent, false)

	/**
	 * Inflates layoutId against parent without attaching it, because RecyclerView attaches rows
	 * itself, and wraps the binding; the !! throws if inflate returns null.
	 */
	fun <VB : ViewDataBinding?> createBindingHolder(
	inflater: LayoutInflater,
	parent: ViewGroup,
	layoutId: Int
	): BindingViewHolder =
		BindingViewHolder(DataBindingUtil.inflate<VB?>(inflater, layoutId, parent, false)!!)

	/**
	 * items and context are assigned here because both are declared above without initializers.
	 */
	init {
		this.items = list
		this.context = context
	}
}
