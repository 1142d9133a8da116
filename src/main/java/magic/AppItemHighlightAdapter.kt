/*
 * Lists AppItemEx entries in item_dp_app rows whose look comes from one adapter-wide
 * selectedPosition value: bindItem passes it to the layout as type and picks the colours of the
 * sub button and its text from it.
 */
package magic

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.droidplugindemo.R
import com.example.droidplugindemo.data.AppItemEx
import com.example.droidplugindemo.databinding.ItemDpAppBinding

class AppItemHighlightAdapter(list: MutableList<AppItemEx>, context: Context):BindingListAdapter<AppItemEx>(list,context) {

    /**
     * The code never compares this with a row's position; 0 selects the first colour pair and any
     * other value the second, for every row alike, and rows already bound keep their colours until
     * they are bound again.
     */
    var selectedPosition=0

    override fun bindItem(holder: BindingViewHolder, item: AppItemEx, position: Int) {
        val binding = holder.binding as ItemDpAppBinding
        binding.appInfo = item
        binding.type=this.selectedPosition
        binding.btnSubBox.setBackgroundColor(
            if (selectedPosition == 0) {
                Color.parseColor("#ffc076")
            }else{
                Color.parseColor("#2e64fb")
            }
        )
        binding.tvSub.setTextColor(
            if (selectedPosition == 0) {
                Color.parseColor("#743f0b")
            }else{
                Color.parseColor("#ffffff")
            }
        )
    }

    override fun createItemBinding(
        inflater: LayoutInflater,
        viewType: Int,
        parent: ViewGroup
    ): BindingViewHolder {
        return createBindingHolder<ItemDpAppBinding>(inflater,parent,R.layout.item_dp_app)
    }
}
