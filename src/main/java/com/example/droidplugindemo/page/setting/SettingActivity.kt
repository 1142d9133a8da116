package com.example.droidplugindemo.page.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.example.droidplugindemo.R
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.data.UserInfoBean
import com.example.droidplugindemo.utils.AppUtils

/**
 * Settings page opened from the mine tab: check for updates and sign out.
 */
class SettingActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var btnLogout: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        findViewById<View>(R.id.k3_setting_back).setOnClickListener(this)
        findViewById<View>(R.id.k3_setting_update).setOnClickListener(this)
        btnLogout = findViewById(R.id.k3_setting_logout)
        btnLogout.setOnClickListener(this)
        // Signing out only makes sense for a signed-in user.
        btnLogout.visibility = if (AppUtils.getUserInfo().isLogin) View.VISIBLE else View.GONE
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.k3_setting_back -> finish()
            R.id.k3_setting_update -> AppUtils.checkAppVersion(true)
            R.id.k3_setting_logout -> {
                // Clears the shown user as well as the login flag.
                AppUtils.getUserInfo().clone(UserInfoBean(), false)
                finish()
            }
        }
    }

    companion object Launcher {
        /** Opened from the top activity; with none, nothing opens. */
        fun launch() {
            StealthApplication.stealthApplication.getTopActivity()?.let {
                it.startActivity(Intent(it, SettingActivity::class.java))
            }
        }
    }
}
