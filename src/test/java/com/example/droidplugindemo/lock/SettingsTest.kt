package com.example.droidplugindemo.lock

import com.example.droidplugindemo.TestSupport
import android.app.Notification
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.widget.CompoundButton
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.amap.api.location.AMapLocation
import com.example.droidplugindemo.NotificationCallback
import com.example.droidplugindemo.NotificationCallbackInterface
import com.example.droidplugindemo.R
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.data.UserInfoBean
import com.example.droidplugindemo.data.UserProtectionAddressBean
import com.example.droidplugindemo.page.change_icon.ChangeIconActivity
import com.example.droidplugindemo.page.hide_tasks.HideTasksActivity
import com.example.droidplugindemo.page.open_permissions.OpenPermissionsActivity
import com.example.droidplugindemo.page.password.PasswordActivity
import com.example.droidplugindemo.page.pay.PayActivity
import com.example.droidplugindemo.page.setting.SettingActivity
import com.example.droidplugindemo.page.splash.SplashActivity
import com.example.droidplugindemo.page.translation.TranslationActivity
import com.example.droidplugindemo.service.KeepAliveService
import com.example.droidplugindemo.utils.AppUtils
import com.google.gson.Gson
import magic.AppPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowAppTask
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor

/**
 * The disguise chosen in the icon dialog (the screen on return, the launcher's entry), and the settings
 * switches as their readers see them.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app = ApplicationProvider.getApplicationContext<StealthApplication>()

    @After
    fun signOut() {
        AppUtils.getUserInfo().clone(UserInfoBean(), false)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun drainStarted() {
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    @Test
    fun theDisguiseChosenInTheIconDialogShowsOnReturn() {
        AppPrefs.setPrivacyPassword("2580")
        AppUtils.isShowMask = false
        val icon = Robolectric.buildActivity(ChangeIconActivity::class.java).setup()
        TestSupport.tap(icon.get().contentViewBinding.btnToSetting)
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        val list = dialog.findViewById<RecyclerView>(R.id.rv_app_icon)
        assertEquals(7, list.adapter!!.itemCount)
        TestSupport.tap(list.findViewHolderForAdapterPosition(4)!!.itemView)
        TestSupport.tap(dialog.findViewById<android.view.View>(R.id.btn_sure)!!)
        assertEquals(3, AppPrefs.getAppIconIndex())
        assertTrue(icon.get().isFinishing)
        icon.pause().stop().destroy()

        val host = Robolectric.buildActivity(SettingActivity::class.java).setup()
        drainStarted()
        host.pause().stop() // to the background
        host.restart() // and back
        assertEquals(TranslationActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        // The app's own entry, first in the dialog, undoes it: the plain password screen on return.
        AppUtils.isShowMask = false // unlocked
        val again = Robolectric.buildActivity(ChangeIconActivity::class.java).setup()
        TestSupport.tap(again.get().contentViewBinding.btnToSetting)
        val own = ShadowDialog.getLatestDialog()
        TestSupport.tap(own.findViewById<RecyclerView>(R.id.rv_app_icon).findViewHolderForAdapterPosition(0)!!.itemView)
        TestSupport.tap(own.findViewById(R.id.btn_sure))
        again.pause().stop().destroy()
        host.resume().pause().stop()
        host.restart()
        assertEquals(PasswordActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun theLauncherShowsOnlyTheConfirmedDisguisesEntry() {
        fun confirm(position: Int?) {
            Robolectric.buildActivity(ChangeIconActivity::class.java).setup().get().contentViewBinding.btnToSetting.performClick()
            idle()
            val dialog = ShadowDialog.getLatestDialog()
            position?.let { dialog.findViewById<RecyclerView>(R.id.rv_app_icon).findViewHolderForAdapterPosition(it)!!.itemView.performClick() }
            dialog.findViewById<android.view.View>(R.id.btn_sure).performClick()
        }
        val pm = app.packageManager
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        fun entries() = pm.queryIntentActivities(launcher, 0).map { it.activityInfo.name to it.activityInfo.loadLabel(pm).toString() }
        assertEquals(listOf(SplashActivity::class.java.name to "DroidPluginDemo"), entries())

        confirm(1)
        assertEquals(listOf("com.example.droidplugindemo.page.splash.SplashCalculator" to "计算器"), entries())
        confirm(0) // the app's own entry
        assertEquals(listOf(SplashActivity::class.java.name to "DroidPluginDemo"), entries())
    }

    @Test
    fun eachSettingsSwitchChangesWhatItsReaderDoes() {
        AppUtils.getUserInfo().apply { isLogin = true; vipType = 1 }
        val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        val page = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        fun flip(id: Int) = page.findViewById<CompoundButton>(id).performClick()
        drainStarted()

        // keep-alive: read at the app's start
        while (shadowOf(app).nextStartedService != null) Unit
        app.onCreate()
        assertNull(shadowOf(app).nextStartedService)
        flip(R.id.keep_alive_switch)
        app.onCreate()
        assertEquals(KeepAliveService::class.java.name, shadowOf(app).nextStartedService.component?.className)

        // no-msg: the notification callback the SDK binds
        val binder = Robolectric.buildService(NotificationCallback::class.java).create().get().onBind(Intent())
        val callback = NotificationCallbackInterface.NotificationCallbackStub.asInterface(binder)
        assertFalse(callback.onInterceptNotification("com.tencent.mm", null, 1, Notification()))
        flip(R.id.no_msg_switch)
        assertTrue(callback.onInterceptNotification("com.tencent.mm", null, 1, Notification()))

        // turn-over: face down goes to the home screen
        assertFalse(shadowOf(sensors).hasListener(app))
        flip(R.id.turn_over_switch)
        assertTrue(shadowOf(sensors).hasListener(app))
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
            .setSensor(app.accelerometerSensor).setValues(floatArrayOf(0f, 0f, -9.8f)).build())
        assertTrue(shadowOf(app).nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))

        // quick-exit
        AppUtils.quickExit()
        assertFalse(shadowOf(page).isTaskMovedToBack)
        flip(R.id.quick_exit_switch)
        AppUtils.quickExit()
        assertTrue(shadowOf(page).isTaskMovedToBack)

        // allow-user-location and display limit: a fix 200 m from the saved place
        app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putString("user_location",
            Gson().toJson(UserProtectionAddressBean(1L, "home", 30.0, 120.0))).commit()
        val fix = AMapLocation("gps").apply { latitude = 30.0018; longitude = 120.0 }
        page.findViewById<EditText>(R.id.display_limit_input).setText("200")
        assertEquals(200, AppPrefs.displayLimit)
        app.mapModule.listener.onLocationChanged(fix)
        assertNull("not allowed yet", shadowOf(app).nextStartedActivity)
        flip(R.id.user_location_switch)
        drainStarted()
        app.mapModule.listener.onLocationChanged(fix)
        assertTrue(shadowOf(app).nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))
        page.findViewById<EditText>(R.id.display_limit_input).setText("100")
        app.mapModule.listener.onLocationChanged(fix)
        assertNull("out of the distance", shadowOf(app).nextStartedActivity)
    }

    @Test
    fun hideTaskNeedsVipAndThenLeavesTheRecentsList() {
        val task = ShadowAppTask.newInstance()
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as android.app.ActivityManager).setAppTasks(listOf(task))
        AppUtils.getUserInfo().apply { isLogin = true; vipType = 0 }
        val page = Robolectric.buildActivity(HideTasksActivity::class.java).setup()
        drainStarted()
        TestSupport.tap(page.get().contentViewBinding.hideTaskSwitch)
        assertFalse(page.get().contentViewBinding.hideTaskSwitch.isChecked)
        assertEquals(PayActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        AppUtils.getUserInfo().vipType = 1
        TestSupport.tap(page.get().contentViewBinding.hideTaskSwitch)
        page.pause().stop().destroy()
        assertTrue(AppPrefs.isHideTask())
        assertTrue(shadowOf(task).isExcludedFromRecents)
    }

    @Test
    fun permissionPageListsWhatIsStillToGrantAndOpensItsSystemPage() {
        val page = Robolectric.buildActivity(OpenPermissionsActivity::class.java).setup()
        val b = page.get().contentViewBinding
        b.rvToBeOptimized.measure(0, 0); b.rvToBeOptimized.layout(0, 0, 1000, 1000)
        assertEquals(1, b.rvToBeOptimized.adapter!!.itemCount)
        assertEquals(1, b.rvOptimized.adapter!!.itemCount)
        drainStarted()
        val row = (b.rvToBeOptimized.findViewHolderForAdapterPosition(0) as magic.BindingViewHolder).binding as
            com.example.droidplugindemo.databinding.ItemOpenPermissionsBinding
        row.openPermissionsItemView.tvRight.performClick()
        assertEquals(app.packageName, shadowOf(app).nextStartedActivity.data?.schemeSpecificPart)

        shadowOf(app.getSystemService(Context.POWER_SERVICE) as android.os.PowerManager)
            .setIgnoringBatteryOptimizations(app.packageName, true)
        page.pause().resume()
        assertEquals(0, b.rvToBeOptimized.adapter!!.itemCount)
        assertEquals(android.view.View.GONE, b.tvToBeOptimized.visibility)
        assertEquals(2, b.rvOptimized.adapter!!.itemCount)
    }
}
