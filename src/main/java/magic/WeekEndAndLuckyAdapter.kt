package magic

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.droidplugindemo.R
import com.example.droidplugindemo.data.WeekEndAndLuckyBean

/**
 * Offer rows of the weekend / lucky dialog.
 */
class WeekEndAndLuckyAdapter(list: List<WeekEndAndLuckyBean>, context: Context) :
    BindingListAdapter<WeekEndAndLuckyBean>(list, context) {

    override fun createItemBinding(inflater: LayoutInflater, viewType: Int, parent: ViewGroup): BindingViewHolder {
        return BindingViewHolder(
            WeekEndLuckyBinding.inflate(inflater, parent, false)
        )
    }

    override fun bindItem(holder: BindingViewHolder, item: WeekEndAndLuckyBean, position: Int) {
        (holder.binding as WeekEndLuckyBinding).setWeekEndAndLucky(item)
    }
}
