/*
 * Adapter for an indexed, sectioned list of installable apps. IndexableAdapter requests separate
 * title and content holders, and both are built as BindingViewHolder from data-binding layouts.
 * Content rows bind an AppItemEx and forward taps on the add button to the AddAppClickListener
 * given at construction.
 */
package magic

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.example.droidplugindemo.R
import com.example.droidplugindemo.data.AppItemEx
import com.example.droidplugindemo.databinding.ItemInstalAppBinding
import com.example.droidplugindemo.databinding.ItemTitleBinding
import me.yokeyword.indexablerv.IndexableAdapter

class AppListAdapter(itemAddAppClick: AddAppClickListener) : IndexableAdapter<AppItemEx>() {
    /**
     * Mutable, and the click lambda reads it when the button is tapped rather than when the row is
     * bound, so replacing it affects rows that are already bound.
     */
    var addAppClick: AddAppClickListener = itemAddAppClick
    override fun onBindTitleViewHolder(holder: RecyclerView.ViewHolder, indexTitle: String) {
        // Title holders come from onCreateTitleViewHolder with layout item_title. The cast relies on that
        // layout producing ItemTitleBinding.
        val binding = (holder as BindingViewHolder).binding as ItemTitleBinding
        binding.tvTitle.text = indexTitle
    }

    /**
     * Inflated as a generic ViewDataBinding; onBindContentViewHolder recovers the concrete class
     * with a cast.
     */
    override fun onCreateContentViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_instal_app, parent, false
        )
        return BindingViewHolder(binding)
    }

    override fun onCreateTitleViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_title, parent, false
        )
        return BindingViewHolder(binding)
    }

    override fun onBindContentViewHolder(holder: RecyclerView.ViewHolder, appInfo: AppItemEx) {
        // Content holders come from layout item_instal_app, and the cast assumes that layout produces
        // ItemInstalAppBinding.
        val binding = (holder as BindingViewHolder).binding as ItemInstalAppBinding
        binding.apply {
            setAppInfo(appInfo)
            tvTitle.text= appInfo.appName
            // A new listener is set on every bind and replaces the one from the row's previous
            // item, so a recycled row reports its current appInfo.
            btnAddApp.setOnClickListener {
                addAppClick.onAddClick(appInfo)
            }
        }

    }

    interface AddAppClickListener {
        fun onAddClick(item: AppItemEx)
    }
}
