package com.example.droidplugindemo.page.open_permissions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.droidplugindemo.R
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.data.OpenPermissionsBean
import com.example.droidplugindemo.databinding.ActivityOpenPermissionsBinding
import com.example.droidplugindemo.page.splash.SplashViewModel
import magic.BindingListAdapter
import magic.LoadingActivity
import magic.OpenPermissionAdapter

/**
 * The keep-alive permission page: the background permissions still to grant above, those granted
 * below. A row's action opens the system page where it is granted; the lists are read again on
 * return.
 */
class OpenPermissionsActivity :
    LoadingActivity<ActivityOpenPermissionsBinding, SplashViewModel>(R.layout.activity_open_permissions) {

    /** Each permission with the system page that grants it. */
    private val pages = mutableMapOf<String, Intent>()

    override fun initData2() {
        contentViewBinding.rvToBeOptimized.layoutManager = LinearLayoutManager(this)
        contentViewBinding.rvOptimized.layoutManager = LinearLayoutManager(this)
    }

    override fun onResume() {
        super.onResume()
        val power = getSystemService(Context.POWER_SERVICE) as PowerManager
        val all = listOf(
            permission(getString(R.string.perm_battery), getString(R.string.perm_battery_label),
                power.isIgnoringBatteryOptimizations(packageName),
                Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)),
            permission(getString(R.string.perm_notification), getString(R.string.perm_notification_label),
                NotificationManagerCompat.from(this).areNotificationsEnabled(),
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).putExtra(Settings.EXTRA_APP_PACKAGE, packageName))
        )
        val (granted, pending) = all.partition { it.isOptimized }
        val open = object : BindingListAdapter.ItemClickListener<OpenPermissionsBean> {
            override fun onItemClick(position: Int, item: OpenPermissionsBean, view: View?) {
                val intent = pages.getValue(item.name)
                startActivity(if (intent.resolveActivity(packageManager) != null) intent
                else Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
            }
        }
        contentViewBinding.tvToBeOptimized.text = getString(R.string.perm_pending, pending.size)
        val hasPending = if (pending.isEmpty()) View.GONE else View.VISIBLE
        contentViewBinding.tvToBeOptimized.visibility = hasPending
        contentViewBinding.vToBeOptimizedLine.visibility = hasPending
        contentViewBinding.rvToBeOptimized.adapter = OpenPermissionAdapter(pending.toMutableList(), this, open)
        contentViewBinding.rvOptimized.adapter = OpenPermissionAdapter(granted.toMutableList(), this, open)
    }

    private fun permission(name: String, label: String, granted: Boolean, page: Intent): OpenPermissionsBean {
        pages[name] = page
        return OpenPermissionsBean().apply {
            this.name = name
            this.label = label
            rightName = getString(if (granted) R.string.perm_granted else R.string.perm_grant)
            isOptimized = granted
        }
    }

    companion object {
        fun start() {
            StealthApplication.stealthApplication.getTopActivity()?.let {
                it.startActivity(Intent(it, OpenPermissionsActivity::class.java))
            }
        }
    }
}
