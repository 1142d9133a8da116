/*
 * Shows the account screen with two buttons. The right one logs out after a confirm dialog. The
 * left one deletes the account after a warning dialog that is given a countdown of 5. Both buttons
 * get rounded shapes in colour U. The screen finishes when the view model's logOutResult fires.
 * start() sends users who are not logged in to LoginActivity instead.
 */
package com.example.droidplugindemo.page.account

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.example.droidplugindemo.R
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.page.login.LoginActivity
import com.example.droidplugindemo.utils.AppUtils
import com.lansarix.uilibrary.UiUtils
import magic.LoadingActivity
import magic.ModeDialog
import magic.TopTitleBinding

class AccountActivity : LoadingActivity<TopTitleBinding, AccountViewModel>(R.layout.activity_account), View.OnClickListener {

    override fun initData2() {
        // One 20dp radius, converted to pixels, is shared by both buttons so their corners match.
        val corner= UiUtils.dp2px(StealthApplication.stealthApplication, 20f)
        contentViewBinding.rightText.background= UiUtils.shapeBuilder().solidColor(ContextCompat.getColor(this, R.color.U)).cornerRadius(corner).build()
        // The left button is the outlined version: a white fill with a 1dp stroke in colour U,
        // while the right button is filled with U.
        contentViewBinding.leftText.background= UiUtils.shapeBuilder().solidColor(Color.parseColor("#ffffff")).strokeWidth(UiUtils.dp2px(context, 1f)).strokeColor(ContextCompat.getColor(this, R.color.U)).cornerRadius(corner).build()
        contentViewBinding.rightText.setOnClickListener(this)
        contentViewBinding.leftText.setOnClickListener(this)

        // Only logOut posts logOutResult, so only plain logout closes this screen. After deletion,
        // the screen stays open and relies on the view model refreshing the current activity.
        viewModel.logOutResult.observe(this,{
            finish()
        })
    }

    override fun onClick(v: View?) {
        if(v==null){
            return
        }
        if(v==contentViewBinding.rightText){
            // Confirm dismisses the dialog first and then starts the logout. Cancel adds nothing
            // beyond what ModeDialog does itself.
            val modeDialog=ModeDialog(context,"注意","是否退出当前登录", confirmText = "退出", listener = object : ModeDialog.Callback {

                override fun onConfirm(modeDialog: ModeDialog) {
                    modeDialog.dismiss()
                    viewModel.logOut()
                }

                override fun onCancel(modeDialog: ModeDialog) {

                }
            })
            modeDialog.show()
            return
        }

        if(v==contentViewBinding.leftText){
            // This count is passed as countDown only to the deletion dialog, not to the logout
            // dialog.
            val outTime=5
            val modeDialog=ModeDialog(context,"警告","注销后，账号对应的虚拟财产和权益将全部清除，不可恢复是否继续", confirmText = "注销", listener = object : ModeDialog.Callback {

                override fun onConfirm(modeDialog: ModeDialog) {
                    modeDialog.dismiss()

                    viewModel.logOff()
                }

                override fun onCancel(modeDialog: ModeDialog) {

                }
            }, countDown = outTime)
            modeDialog.show()
            return
        }
    }

    companion object {

        fun start() {
            // Users who are not logged in get LoginActivity and return early. In both branches,
            // nothing opens if there is no top activity.
            if(!AppUtils.getUserInfo().isLogin){
                StealthApplication.stealthApplication.getTopActivity()?.let {
                    it.startActivity(
                        Intent(
                            it,
                            LoginActivity::class.java
                        )
                    )
                }
                return
            }

            StealthApplication.stealthApplication.getTopActivity()?.let {
                it.startActivity(
                    Intent(
                        it,
                        AccountActivity::class.java
                    )
                )
            }
        }

    }
}
