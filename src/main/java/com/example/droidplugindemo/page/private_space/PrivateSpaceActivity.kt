/*
 * Hub screen with five type buttons, each opening PrivateActivity.openSpace with its own number
 * from 1 to 5, and a tip button that shows the privacy warning dialog. Every click first passes
 * AppUtils' external-storage permission dialog. On start, the warning appears if AppPrefs says it
 * is still enabled. DialogCallback decides whether cancelling leaves the screen, and it turns the
 * warning off once the user confirms with the box checked.
 */
package com.example.droidplugindemo.page.private_space

import android.content.Intent
import android.view.View
import com.example.droidplugindemo.R
import com.example.droidplugindemo.databinding.ActivityPrivateSpaceBinding
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.page.splash.SplashViewModel
import com.example.droidplugindemo.utils.AppUtils
import com.lansarix.utils.log.LogUtils
import com.lansarix.utils.statusBar.StatusBarUtils
import magic.AppPrefs
import magic.LoadingActivity
import magic.ModeDialog

class PrivateSpaceActivity :
    LoadingActivity<ActivityPrivateSpaceBinding, SplashViewModel>(R.layout.activity_private_space),
    View.OnClickListener {

    companion object {
        fun start() {
            StealthApplication.stealthApplication.getTopActivity()?.let {
                it.startActivity(Intent(it, PrivateSpaceActivity::class.java))
            }
        }
    }

    override fun initData2() {
        StatusBarUtils.setStatusBar(this)
        contentViewBinding.type1Button.setOnClickListener(this)
        contentViewBinding.type2Button.setOnClickListener(this)
        contentViewBinding.type3Button.setOnClickListener(this)
        contentViewBinding.type4Button.setOnClickListener(this)
        contentViewBinding.type5Button.setOnClickListener(this)
        contentViewBinding.tipButton.setOnClickListener(this)

        // Shown with canBack true here, so cancelling closes this screen and a touch outside can
        // cancel the dialog.
        if (AppPrefs.isPrivateSpaceWarn())
            showTap(true)
    }

    private fun showTap(canBack: Boolean) {
        // drop the leading '#' and alpha digits of the color string
        val colorStr = resources.getString(R.color.text_light_height_color).substring(3)
        val colorHex = "#$colorStr"
        LogUtils.log("showTap  ===>  $colorHex")
        // The message uses font tags to colour three phrases with colorHex.
        ModeDialog(
            context,
            "温馨提示",
            "为了保障您的隐私，我们对文件采用了Q-DEA本地加密算法，且不会上传服务器。<font color=\"${colorHex}\">" +
                    "卸载本应用</font>" +
                    "将导致您导入的文件<font color=\"${colorHex}\">全部丢失</font>，" +
                    "请在卸载前<font color=\"${colorHex}\">备份</font>您的重要资料。",
            null,
            "我已经了解",
            DialogCallback(canBack, this),
            5,
            cancelTouch = canBack
        ).show()
    }

    override fun onClick(v: View?) {
        v ?: return
        // Every button, the tip included, reaches onTabClick only through the storage permission gate.
        AppUtils.showPermissionDialogByExternalStorage(this) {
            onTabClick(v)
        }
    }

    private fun onTabClick(v: View?) {
        when (v) {
            contentViewBinding.type1Button -> PrivateActivity.openSpace(1)
            contentViewBinding.type2Button -> PrivateActivity.openSpace(2)
            contentViewBinding.type3Button -> PrivateActivity.openSpace(3)
            contentViewBinding.type4Button -> PrivateActivity.openSpace(4)
            contentViewBinding.type5Button -> PrivateActivity.openSpace(5)
            // Shown with canBack false, so cancelling only dismisses the dialog and the screen
            // stays open.
            contentViewBinding.tipButton -> showTap(false)
        }
    }

    class DialogCallback(
        private val canBack: Boolean,
        private val activity: PrivateSpaceActivity
    ) :
        ModeDialog.Callback {
        override fun onConfirm(modeDialog: ModeDialog) {
            modeDialog.dismiss()
            // The warning is switched off only when the user confirms with the box checked;
            // confirming with it unchecked keeps the warning for the next start.
            if (modeDialog.isChecked()) {
                AppPrefs.setPrivateSpaceWarn(false)
            }
        }

        override fun onCancel(modeDialog: ModeDialog) {
            // For the startup warning, cancelling leaves the screen; from the tip button, it only
            // closes the dialog.
            if (canBack) activity.finish() else {
                modeDialog.dismiss()
            }
        }

    }

}
