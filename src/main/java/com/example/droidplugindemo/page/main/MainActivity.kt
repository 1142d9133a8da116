package com.example.droidplugindemo.page.main

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.example.droidplugindemo.R
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.data.AppItemEx
import com.example.droidplugindemo.page.InstallResultActivity
import com.example.droidplugindemo.page.add_app.AddAppActivity
import com.example.droidplugindemo.page.main.fragment.home.HomeFragment
import com.example.droidplugindemo.page.main.fragment.mine.MineFragment
import com.example.droidplugindemo.page.main.fragment.tools.ToolsFragment
import com.example.droidplugindemo.utils.AppUtils
import com.example.droidplugindemo.vmos.VMOSLiteActionImp
import com.example.droidplugindemo.vmos.VMOSLiteActionType
import com.example.droidplugindemo.vmos.VMOSLiteManager
import java.lang.ref.WeakReference
import magic.AppPrefs
import magic.BaseViewModelFragment
import magic.BaseViewPagerActivity
import magic.InstallHelper

/**
 * Main screen: the Home, Tools and Mine tabs, the add-app flow and the notices.
 */
class MainActivity : BaseViewPagerActivity(R.layout.activity_main), VMOSLiteActionImp {

    companion object {
        fun launch() {
            val app = StealthApplication.stealthApplication
            val top = app.getTopActivity()
            if (top != null) {
                top.startActivity(Intent(top, MainActivity::class.java))
            } else {
                app.startActivity(Intent(app, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }

    val viewModel: MainViewModel by lazy { ViewModelProvider(this).get(MainViewModel::class.java) }

    private val fragments by lazy { listOf<Fragment>(HomeFragment(), ToolsFragment(), MineFragment()) }

    private var installHelper: InstallHelper? = null

    // The chosen app comes back as the "appInfo" extra and is installed into the private space.
    private val addAppLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getParcelableExtra<AppItemEx>("appInfo")?.let {
                installHelper = InstallHelper(this).also { helper -> helper.show() }
                VMOSLiteManager.getInstance().installApp(it, WeakReference(this))
            }
        }
    }

    override fun initPages() {
        setupPages(
            findViewById(R.id.main_pager),
            listOf(findViewById(R.id.tab_home), findViewById(R.id.tab_tools), findViewById(R.id.tab_mine)),
            fragments
        )
        viewModel.lastUpdateTime.observe(this) { showNotices() }
        viewModel.getNoticeListInfo()
    }

    fun openAddApp() {
        AddAppActivity.launch(this, addAppLauncher)
    }

    override fun action(actionType: VMOSLiteActionType) {
        installHelper?.dismiss()
        when (actionType.type) {
            100 -> InstallResultActivity.start(actionType.appInfo)
            101 -> AppUtils.showLayoutToast(getString(R.string.install_failed, actionType.message))
        }
    }

    /**
     * Shows the unseen notices one after another; each counts as seen once closed.
     */
    private fun showNotices() {
        val notice = viewModel.getNotices().firstOrNull() ?: return
        AlertDialog.Builder(this)
            .setTitle(notice.title)
            .setMessage(notice.content)
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener {
                AppPrefs.setNoticeTime(notice.timeCode)
                viewModel.getNotices().remove(notice)
                showNotices()
            }
            .show()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val current = fragments[viewPager.currentItem]
        if (current is BaseViewModelFragment<*, *> && current.shouldInterceptBackPress()) {
            return
        }
        super.onBackPressed()
    }
}
