package com.example.droidplugindemo.page.invitation_code

import android.content.Intent
import android.view.View
import androidx.databinding.ObservableField
import com.example.droidplugindemo.R
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.data.CodeReqBean
import com.example.droidplugindemo.page.main.fragment.mine.MineViewModel
import com.lansarix.utils.log.LogUtils
import magic.LoadingActivity
import magic.TitleTopBinding2

/**
 * The layout binds to invitationCode through setTitle, and onClick reads its current value. It
 * starts as null if nothing was entered, which is sent as an empty code.
 */
class InvitationCodeActivity : LoadingActivity<TitleTopBinding2, MineViewModel>(R.layout.h0), View.OnClickListener {
    val invitationCode = ObservableField<String>()

    override fun initData2() {
        contentViewBinding.setTitle(invitationCode)

        contentViewBinding.roundLayout.setOnClickListener(this)
        // The screen closes only when contentViewBinding succeeds. A false result keeps it open so the user
        // can retry.
        viewModel.getBindResult().observe(this) { aBoolean ->
            if (aBoolean) {
                finish()
            }
        }
    }

    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        if (v == contentViewBinding.roundLayout) {
            val codeReqBean = CodeReqBean()
            codeReqBean.invitationCode = invitationCode.get() ?: ""
            LogUtils.log("输入的邀请码" + codeReqBean.invitationCode)
            viewModel.getInvitation(codeReqBean)
        }
    }

    companion object Launcher {
        fun launch() {
            // Does nothing when there is no top activity. Starting from an activity context needs
            // no NEW_TASK flag.
            StealthApplication.stealthApplication.getTopActivity()?.let {
                it.startActivity(Intent(it, InvitationCodeActivity::class.java))
            }
        }
    }
}
