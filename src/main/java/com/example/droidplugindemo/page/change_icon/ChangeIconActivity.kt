/*
 * Screen with a single settings button that opens a ChangeIconDialog, and the screen closes itself
 * when that dialog reports it is done. launch opens the screen from the application's top activity
 * and does nothing if there is none.
 */
package com.example.droidplugindemo.page.change_icon

import android.content.Intent
import android.view.View
import com.example.droidplugindemo.R
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.databinding.ActivityChangeIconBinding
import com.example.droidplugindemo.dialog.ChangeIconDialog
import com.example.droidplugindemo.page.main.fragment.mine.MineViewModel
import magic.LoadingActivity

/**
 * @ClassNane: ChangeIconActivity
 */
class ChangeIconActivity : LoadingActivity<ActivityChangeIconBinding, MineViewModel>(R.layout.activity_change_icon), View.OnClickListener {

    companion object {
        fun launch() {
            val activity = StealthApplication.stealthApplication.getTopActivity()
            if (activity != null) {
                activity.startActivity(Intent(activity, ChangeIconActivity::class.java))
            }
        }
    }

    /**
     * Holds the most recently shown dialog, and each button tap replaces it with a new one.
     */
    var dialog: ChangeIconDialog? = null

    override fun initData2() {
        contentViewBinding.btnToSetting.setOnClickListener(this)

    }

    override fun onClick(view: View?) {
        if (view == null) return
        if (view == contentViewBinding.btnToSetting) {
            // The listener's onFinish calls finish, so completing the dialog flow also closes this
            // screen.
            dialog = ChangeIconDialog(context, object : ChangeIconDialog.Listener {
                override fun onFinish() {
                    finish()
                }
            })
            dialog?.show()
        }
    }


}
