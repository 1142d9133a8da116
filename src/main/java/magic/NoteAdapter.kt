package magic

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.droidplugindemo.R
import com.example.droidplugindemo.data.NoteInfoBean
import com.example.droidplugindemo.databinding.ItemNoteBinding

/**
 * The note list. A long press marks one row as selected (selectedPosition, -1 for none); the
 * selected row shows its delete button, and a tap on it hands the note to [Listener].
 */
class NoteAdapter(list: List<NoteInfoBean>, context: Context, private val listener: Listener) :
    BindingListAdapter<NoteInfoBean>(list, context) {

    private var selected = -1

    fun selectedPosition(): Int = selected

    fun setSelectedPosition(position: Int) {
        selected = position
    }

    override fun createItemBinding(inflater: LayoutInflater, viewType: Int, parent: ViewGroup): BindingViewHolder {
        return createBindingHolder<ItemNoteBinding>(inflater, parent, R.layout.item_note)
    }

    override fun bindItem(holder: BindingViewHolder, item: NoteInfoBean, position: Int) {
        val binding = holder.binding as ItemNoteBinding
        binding.setNoteInfoBean(item)
        binding.setShowDel(position == selected)
        binding.imgDel.setOnClickListener {
            listener.onItemLongClick(item, position)
        }
    }

    interface Listener {
        /** The delete button of the selected row was tapped. */
        fun onItemLongClick(item: NoteInfoBean, position: Int)
    }
}
