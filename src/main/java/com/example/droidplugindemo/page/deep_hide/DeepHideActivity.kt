/*
 * Screen for the deep hide option, backed by DeepHideViewModel. launch refuses to open it, with a
 * toast, when the stored privacy password is empty or the app channel is already "hide". On each
 * resume the view model reloads an update record. VIP users then see a button that passes that
 * record to AppUpdateDialogActivity, while other users see a switch.
 */
package com.example.droidplugindemo.page.deep_hide

import android.content.Intent
import android.view.View
import com.example.droidplugindemo.R
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.databinding.ActivityDeepHideBinding
import com.example.droidplugindemo.page.pay.PayActivity
import com.example.droidplugindemo.page.update.AppUpdateDialogActivity
import com.example.droidplugindemo.utils.AppUtils
import magic.AppPrefs
import magic.LoadingActivity
import magic.MetaDataReader

/**
 * @ClassNane: DeepHideActivity
 */
class DeepHideActivity : LoadingActivity<ActivityDeepHideBinding, DeepHideViewModel>(R.layout.activity_deep_hide), View.OnClickListener {

    companion object {
        fun launch() {
            if (AppPrefs.getPrivacyPassword() == "") {
                AppUtils.showLayoutToast("开启深度隐藏，请先设置密码")
                return
            }
            if (MetaDataReader.getAppChannel().equals("hide")) {
                AppUtils.showLayoutToast("你已经开启深度隐藏功能")
                return
            }
            val activity = StealthApplication.stealthApplication.getTopActivity()
            if (activity != null) {
                activity.startActivity(Intent(activity, DeepHideActivity::class.java))
            }
        }
    }

    override fun initData2() {
        contentViewBinding.switchView.setChecked(MetaDataReader.getAppChannel().equals("hide"))
        contentViewBinding.switchView.setOnClickListener(this)
        contentViewBinding.switchView.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // Turning the switch on is kept only for a logged-in user whose vipType is
                // non-zero. Anyone else is sent to the pay page, and the switch is set back to
                // off.
                if (AppUtils.getUserInfo().isLogin() && AppUtils.getUserInfo().vipType != 0) {

                } else {
                    PayActivity.startPayPage()
                    contentViewBinding.switchView.isChecked = false
                }
            }
        }
        contentViewBinding.btnView.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        if (view == null) return
        if (view == contentViewBinding.btnView) {
            // updateBan stays null until the view model's request succeeds, so the button does
            // nothing but warn before then.
            if (viewModel.updateBan == null) {
                AppUtils.showLayoutToast("未加载配置成功，请从新进入页面")
                return
            }
            AppUpdateDialogActivity.launcher(viewModel.updateBan!!, true)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadDeepHideDownloadUrl()
        // This runs on every resume, so which control is visible is checked again whenever the
        // screen returns to the front.
        if (AppUtils.getUserInfo().isVipType()) {
            contentViewBinding.switchView.visibility = View.GONE
            contentViewBinding.btnView.visibility = View.VISIBLE
        } else {
            contentViewBinding.switchView.visibility = View.VISIBLE
            contentViewBinding.btnView.visibility = View.GONE
        }
    }

}
