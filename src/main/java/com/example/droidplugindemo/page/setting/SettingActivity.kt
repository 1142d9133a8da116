package com.example.droidplugindemo.page.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.appcompat.app.AppCompatActivity
import com.example.droidplugindemo.R
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.data.UserInfoBean
import com.example.droidplugindemo.utils.AppUtils
import magic.AppPrefs

/**
 * Settings page opened from the mine tab: the switches the app's readers follow (keep-alive at
 * start, silenced notifications, flip to home, quick exit, leaving near the saved location and
 * its distance), check for updates and sign out.
 */
class SettingActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var btnLogout: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        findViewById<View>(R.id.setting_back).setOnClickListener(this)
        findViewById<View>(R.id.setting_update).setOnClickListener(this)
        btnLogout = findViewById(R.id.setting_logout)
        btnLogout.setOnClickListener(this)
        // Signing out only makes sense for a signed-in user.
        btnLogout.visibility = if (AppUtils.getUserInfo().isLogin) View.VISIBLE else View.GONE

        val app = StealthApplication.stealthApplication
        bindSwitch(R.id.keep_alive_switch, AppPrefs.isKeepAlive()) { AppPrefs.setKeepAlive(it) }
        bindSwitch(R.id.no_msg_switch, AppPrefs.isNoMsg()) { AppPrefs.setNoMsg(it) }
        bindSwitch(R.id.turn_over_switch, AppPrefs.isTurnOver()) {
            AppPrefs.setTurnOver(it)
            if (it) app.registerShakeListener() else app.unregisterShakeListener()
        }
        bindSwitch(R.id.quick_exit_switch, AppPrefs.isQuickExit()) { AppPrefs.setQuickExit(it) }
        bindSwitch(R.id.user_location_switch, AppPrefs.isAllowUserLocation()) {
            AppPrefs.setAllowUserLocation(it)
            if (it) app.startMapLocation() else app.stopMapLocation()
        }
        val limit = findViewById<EditText>(R.id.display_limit_input)
        limit.setText(AppPrefs.displayLimit.toString())
        limit.doAfterTextChanged { text -> text.toString().toIntOrNull()?.let { AppPrefs.displayLimit = it } }
    }

    private fun bindSwitch(id: Int, on: Boolean, save: (Boolean) -> Unit) {
        val switch = findViewById<CompoundButton>(id)
        switch.isChecked = on
        switch.setOnCheckedChangeListener { _, checked -> save(checked) }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.setting_back -> finish()
            R.id.setting_update -> AppUtils.checkAppVersion(true)
            R.id.setting_logout -> {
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
