package magic

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import com.example.droidplugindemo.R
import com.example.droidplugindemo.databinding.ItemNoteImgBinding

class StringListAdapter(list: List<String>, context: Context) :
    BindingListAdapter<String>(list, context) {
    /**
     * One flag shared by every row, so changing it shows or hides the delete mark of all items
     * together.
     */
    var checkedState: ObservableBoolean = ObservableBoolean(false)
    override fun createItemBinding(
        inflater: LayoutInflater,
        viewType: Int,
        parent: ViewGroup
    ): BindingViewHolder {
        return createBindingHolder<ItemNoteImgBinding>(inflater, parent, R.layout.item_note_img)
    }

    /** Each item is a picture's path; an empty one is the tile that adds pictures. */
    override fun bindItem(holder: BindingViewHolder, item: String, position: Int) {
        var actBinding = holder.binding as ItemNoteImgBinding
        actBinding.setUrl(item)
        actBinding.setIsShowDelete(checkedState)
    }
}
