package magic

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import com.example.droidplugindemo.R

class StringListAdapter(list: List<String>, context: Context) :
    BindingListAdapter<String>(list, context) {
    /**
     * One flag shared by every row, so changing it switches the selected state of all items
     * together.
     */
    var checkedState: ObservableBoolean = ObservableBoolean(false)
    override fun createItemBinding(
        inflater: LayoutInflater,
        viewType: Int,
        parent: ViewGroup
    ): BindingViewHolder {
        return createBindingHolder<ItemStringBinding>(inflater, parent, R.layout.J2)
    }

    override fun bindItem(holder: BindingViewHolder, item: String, position: Int) {
        var actBinding = holder.binding as ItemStringBinding
        actBinding.text = item
        actBinding.selected=checkedState
        actBinding.imageView.setOnClickListener {
            // Uses the position captured at bind time. The row must be rebound if items shift.
            getItemClickListener()?.onItemClick(position,item,null)
        }
    }
}
