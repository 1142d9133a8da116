/*
 * Shows a single switch that controls whether the app is hidden from the recent-tasks list, and
 * stores the choice in AppPrefs. Turning it on needs a logged-in user with a vipType other than 0.
 * Otherwise the preference is forced off, the pay page opens and the switch flips back. The stored
 * flag only reaches the running app when this screen is destroyed, through
 * updateRecentTaskExclusion.
 */
package com.example.droidplugindemo.page.hide_tasks

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import com.example.droidplugindemo.R
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.page.pay.PayActivity
import com.example.droidplugindemo.page.splash.SplashViewModel
import com.example.droidplugindemo.utils.AppUtils
import magic.AppPrefs
import magic.HideTasksBinding
import magic.LoadingActivity

class HideTasksActivity : LoadingActivity<HideTasksBinding, SplashViewModel>(R.layout.activity_hide_tasks),
    View.OnClickListener {

    private fun onSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            if (!AppUtils.getUserInfo().isLogin || AppUtils.getUserInfo().vipType == 0
            ) {
                AppPrefs.applyHideFromRecents(false)
                PayActivity.startPayPage()
                // Unchecking here fires this listener again with isChecked false, which skips the
                // pay check and reaches the final applyHideFromRecents(false).
                contentViewBinding.hideTaskSwitch.isChecked = false
                return
            }
        }
        AppPrefs.applyHideFromRecents(isChecked)


    }

    override fun onClick(view: View?) {

    }

    companion object {
        fun launch() {
            val activity = StealthApplication.stealthApplication.getTopActivity() ?: return
            activity.startActivity(Intent(activity, HideTasksActivity::class.java))
        }
    }


    override fun initData2() {


        // The saved state is applied before the listener is attached, so restoring an enabled
        // switch does not re-run the login and VIP check.
        contentViewBinding.hideTaskSwitch.isChecked = AppPrefs.isHideTask()

        contentViewBinding.hideTaskSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            onSwitchChanged(buttonView, isChecked)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        StealthApplication.stealthApplication.updateRecentTaskExclusion()
    }
}
