package com.example.droidplugindemo.dialog

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.example.droidplugindemo.R
import com.example.droidplugindemo.data.AppIconBean
import com.example.droidplugindemo.databinding.FragmentChangeAppIconBinding
import com.example.droidplugindemo.databinding.ItemAppIconBinding
import magic.AppPrefs
import magic.BindingListAdapter
import magic.BindingViewHolder

/**
 * Lets the user pick the disguise: first the app's own launcher icon and name (-1, no disguise), then
 * one icon and name per disguise screen, in the order of the index AppUtils.showMask reads (0 to 2 the
 * calculators, 3 translation, 4 and 5 the browsers).
 * Confirming stores the chosen index, puts that disguise's entry in the launcher and reports onFinish.
 */
class ChangeIconDialog(private val context: Context, private val listener: Listener) {

    interface Listener {
        fun onFinish()
    }

    private val binding = FragmentChangeAppIconBinding.inflate(LayoutInflater.from(context))
    private val dialog: AlertDialog = AlertDialog.Builder(context).setView(binding.root).create()
    private var selected = AppPrefs.getAppIconIndex()

    private val icons = listOf(AppIconBean().apply {
        iconApp = context.applicationInfo.loadIcon(context.packageManager)
        title = context.applicationInfo.loadLabel(context.packageManager).toString()
    }) + listOf(
        R.drawable.icon_calculator to R.string.icon_calculator,
        R.drawable.icon_calculator1 to R.string.icon_calculator,
        R.drawable.icon_calculator2 to R.string.icon_calculator,
        R.drawable.icon_translation to R.string.icon_translation,
        R.drawable.icon_browser to R.string.icon_browser,
        R.drawable.icon_browser1 to R.string.icon_browser
    ).map { (icon, title) ->
        AppIconBean().apply {
            iconApp = ContextCompat.getDrawable(context, icon)
            this.title = context.getString(title)
        }
    }

    private val adapter = object : BindingListAdapter<AppIconBean>(icons, context) {
        override fun createItemBinding(inflater: LayoutInflater, viewType: Int, parent: ViewGroup): BindingViewHolder =
            createBindingHolder<ItemAppIconBinding>(inflater, parent, R.layout.item_app_icon)

        override fun bindItem(holder: BindingViewHolder, item: AppIconBean, position: Int) {
            val itemBinding = holder.binding as ItemAppIconBinding
            itemBinding.setAppIconBean(item)
            val mark = if (position - 1 == selected) View.VISIBLE else View.INVISIBLE
            itemBinding.slSelectBorder.visibility = mark
            itemBinding.slSelectImg.visibility = mark
            itemBinding.executePendingBindings()
        }
    }

    init {
        binding.tvTitle.setText(R.string.change_icon_title)
        binding.tvContent.setText(R.string.change_icon_content)
        binding.rvAppIcon.layoutManager = GridLayoutManager(context, 3)
        binding.rvAppIcon.adapter = adapter
        adapter.setItemClickListener(object : BindingListAdapter.ItemClickListener<AppIconBean> {
            override fun onItemClick(position: Int, item: AppIconBean, view: View?) {
                selected = position - 1
                adapter.notifyDataSetChanged()
            }
        })
        binding.btnSure.setOnClickListener {
            AppPrefs.setAppIconIndex(selected)
            showLauncherEntry(selected)
            dialog.dismiss()
            listener.onFinish()
        }
    }

    /**
     * The launcher shows the chosen disguise's entry (the manifest's activity-alias of that icon and
     * name) and no other; with no disguise (-1) the app's own entry.
     */
    private fun showLauncherEntry(index: Int) {
        // SplashActivity itself, then its aliases SplashCalculator ... SplashBrowser1.
        val entries = listOf("Activity", "Calculator", "Calculator1", "Calculator2", "Translation", "Browser", "Browser1")
        entries.forEachIndexed { i, name ->
            val state = if (i == index + 1) PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            else PackageManager.COMPONENT_ENABLED_STATE_DISABLED
            context.packageManager.setComponentEnabledSetting(
                ComponentName(context, "com.example.droidplugindemo.page.splash.Splash$name"), state, PackageManager.DONT_KILL_APP
            )
        }
    }

    fun show() {
        dialog.show()
    }
}
