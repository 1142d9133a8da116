/*
 * Edits one feedback category chosen on the list screen. initData2 reads the ToolsBean from the
 * "toolsBean" extra that open puts in, and sets the title and content hint from it. On submit,
 * both trimmed fields must be non-empty; the class then shows a success toast and finishes without
 * passing the text on.
 */
package com.example.droidplugindemo.page.feedback

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.example.droidplugindemo.R
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.data.ToolsBean
import com.example.droidplugindemo.databinding.ActivityFeedbackEdBinding
import com.example.droidplugindemo.page.splash.SplashViewModel
import com.example.droidplugindemo.utils.AppUtils
import com.lansarix.utils.statusBar.StatusBarUtils
import magic.LoadingActivity

class FeedbackEdActivity : LoadingActivity<ActivityFeedbackEdBinding, SplashViewModel>(
    R.layout.activity_feedback_ed
), View.OnClickListener {
    override fun initData2() {
        StatusBarUtils.setTransparent(this)
        // The cast requires the extra to be present and to be a ToolsBean, otherwise it throws.
        // For this reason the screen should be started through open.
        val toolsBean = intent.getSerializableExtra("toolsBean") as ToolsBean
        contentViewBinding.tvTop.setTitleStr(toolsBean.label)
        contentViewBinding.edContent.hint = toolsBean.info
        contentViewBinding.edContact.hint = "联系方式:QQ/手机号码(必填)"
        contentViewBinding.btnSub.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if(null == v) return
        when {
            contentViewBinding.btnSub == v -> {
                val content = contentViewBinding.edContent.text.toString().trim()
                val contact = contentViewBinding.edContact.text.toString().trim()
                // Both fields are trimmed first, so input made only of spaces counts as empty and
                // shows the toast.
                if (TextUtils.isEmpty(content) || TextUtils.isEmpty(contact)) {
                    AppUtils.showLayoutToast("输入内容不全，请补充完整")
                    return
                }
                AppUtils.showLayoutToast("已经提交成功")
                finish()
            }
        }
    }

    //******************** 启动器 ********************
    companion object {
        /**
         * Stores the bean under the same key that initData2 reads, and does nothing if there is no
         * top activity.
         */
        fun open(toolsBean: ToolsBean) {
            val activity = StealthApplication.stealthApplication.getTopActivity()
            activity?.let {
                val intent = Intent(it, FeedbackEdActivity::class.java )
                intent.putExtra("toolsBean", toolsBean)
                it.startActivity(intent)
            }
        }
    }

}
