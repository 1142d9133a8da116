package magic

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.example.droidplugindemo.R
import com.example.droidplugindemo.data.AppItemEx
import me.yokeyword.indexablerv.IndexableAdapter

class AppListAdapter(itemAddAppClick: AddAppClickListener) : IndexableAdapter<AppItemEx>() {
    /**
     * The click lambda reads this property when the click happens, so a reassigned listener
     * applies to existing rows.
     */
    var addAppClick: AddAppClickListener = itemAddAppClick
    override fun onBindTitleViewHolder(holder: RecyclerView.ViewHolder, indexTitle: String) {
        // Title holders come from onCreateTitleViewHolder with layout O2. The cast relies on that
        // layout producing ItemTitleBinding.
        val binding = (holder as BindingViewHolder).binding as ItemTitleBinding
        binding.tvTitle.text = indexTitle
    }

    override fun onCreateContentViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.D2, parent, false
        )
        return BindingViewHolder(binding)
    }

    override fun onCreateTitleViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.O2, parent, false
        )
        return BindingViewHolder(binding)
    }

    override fun onBindContentViewHolder(holder: RecyclerView.ViewHolder, appInfo: AppItemEx) {
        // Content holders come from layout D2, and the cast assumes that layout produces
        // AppItemBinding3.
        val binding = (holder as BindingViewHolder).binding as AppItemBinding3
        binding.apply {
            setAppItem(appInfo)
            tvAppName.text= appInfo.appName
            // The listener is reset on every bind, so recycled rows report their current item.
            btnAdd.setOnClickListener {
                addAppClick.onAddClick(appInfo)
            }
        }

    }

    interface AddAppClickListener {
        fun onAddClick(item: AppItemEx)
    }
}
