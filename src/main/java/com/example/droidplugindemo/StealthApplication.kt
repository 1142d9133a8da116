/*
 * Application subclass that sets up process-wide state in attachBaseContext and then, in onCreate,
 * starts a keep-alive service and third-party SDKs, each gated by stored preferences. An activity
 * lifecycle callback counts started activities to detect foreground and background switches, and
 * shows a mask when the app returns to the foreground. Weak references to the last resumed
 * activity and to MainActivity serve loading dialogs and top-activity lookup. An accelerometer
 * listener sends VIP users to the home screen when the device is turned face down. The companion's
 * lazy network objects depend on stealthApplication being assigned first.
 */
package com.example.droidplugindemo

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.droidplugindemo.data.DbManager
import com.example.droidplugindemo.page.main.MainActivity
import com.example.droidplugindemo.page.map.LocationHelper
import com.example.droidplugindemo.page.splash.SplashActivity
import com.example.droidplugindemo.service.KeepAliveService
import com.example.droidplugindemo.utils.AppUtils
import com.example.droidplugindemo.utils.PackageMonitor
import com.example.droidplugindemo.vmos.VMOSLiteManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lansarix.netlibrary.NetworkClient
import com.lansarix.utils.log.LogUtils
import com.umeng.umverify.UMVerifyHelper
import com.calvitia.sdk.CalviTia
import com.calvitia.sdk.event.OnReceivedEventListener
import java.lang.ref.WeakReference
import magic.AdManager
import magic.ApiService
import magic.AppContextHolder
import magic.AppPrefs
import magic.BaseAppActivity
import magic.BaseViewPagerActivity
import magic.DataService
import magic.ProcessChecker
import magic.SdkInitializer
import com.example.droidplugindemo.utils.umeng.UmengManager

class StealthApplication : Application(), SensorEventListener, OnReceivedEventListener {
    companion object {
        private const val TAG = "DPTest"
        /**
         * Assigned in attachBaseContext, and reading it before that throws. The lazy network
         * client below reads it, so repository and apiService must not be touched earlier.
         */
        lateinit var stealthApplication: StealthApplication
        /**
         * Public flag, separate from the private isAppInBackground; when true, onActivityStarted
         * skips showing the mask on return to the foreground.
         */
        var isInBackground = false
        /**
         * Created on the first access to repository or apiService, which both share this one
         * client.
         */
        private val netClient by lazy { NetworkClient.getInstance(stealthApplication) }
        val repository: DataService by lazy { netClient.dataService }
        val apiService by lazy { netClient.createService(ApiService::class.java) }

        /**
         * Set only from inside this class, in attachBaseContext, so it stays null until the
         * application is attached.
         */
        @JvmStatic
        var appContext: Context? = null
            private set

        fun initCore() {
            AdManager.initAds()
        }
    }

    /**
     * Weak references so the application does not keep finished activities alive; refreshed in
     * onActivityResumed and possibly cleared by GC.
     */
    private var currentActivity: WeakReference<AppCompatActivity>? = null
    private var mainActivity: WeakReference<AppCompatActivity>? = null
    /**
     * Number of activities started but not yet stopped; a change from 0 to 1 marks the return to
     * the foreground.
     */
    private var activityCount = 0
    private var isAppInBackground = false
    /**
     * Latch that makes the face-down action fire once per flip; it resets only when z becomes
     * non-negative again.
     */
    private var isFaceDown = false

    val umVerifyHelper: UMVerifyHelper by lazy { UmengManager.preInit() }

    //传感器管理对象，为了监听设备的倾斜方向
    val sensorManager: SensorManager by lazy {
        getSystemService(SENSOR_SERVICE) as SensorManager
    }

    //传感器对象
    val accelerometerSensor: Sensor by lazy { sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) }


    /**
     * 注册传感器事件
     */
    fun registerShakeListener() {
        sensorManager.registerListener(this, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    /**
     * 关闭当前页面的加载框
     */
    fun refreshCurrentActivity() {
        // Only the two base activity types have a dialog to dismiss; any other type, or a cleared
        // reference, does nothing.
        when (val activity = currentActivity?.get()) {
            is BaseAppActivity<*, *> -> activity.dismissLoadingDialog()
            is BaseViewPagerActivity -> activity.dismissLoadingDialog()
        }
    }

    /**
     * 显示加载框
     */
    fun showLoading(message: String = "加载中...") {
        when (val activity = currentActivity?.get()) {
            is BaseAppActivity<*, *> -> activity.showLoadDialog(message)
            is BaseViewPagerActivity -> activity.showLoadDialog(message)
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // These statics are set before the calls below because updateRecentTaskExclusion reads
        // stealthApplication.
        appContext = this
        AppContextHolder.setContext(this)
        stealthApplication = this

        VMOSLiteManager.getInstance().init(base)

        updateRecentTaskExclusion()

    }

    override fun onCreate() {
        super.onCreate()


        if (AppPrefs.isKeepAlive()) {
            // From Android O on, a service started while the app may be in the background must use
            // startForegroundService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(Intent(this, KeepAliveService::class.java))
            } else {
                startService(Intent(this, KeepAliveService::class.java))
            }
        }
        stealthApplication = this
        // Until the agreement is accepted, no ads, SDKs, sensor or virtual-space setup run; only
        // the event bus, database and lifecycle callbacks are set up.
        if (AppPrefs.isAgreedAgreement()) {
            initCore()
            // 注册传感器
            if (AppPrefs.isTurnOver()) {
                registerShakeListener()
            }
            SdkInitializer.init(this)
            //注册合作接收监听
            CalviTia.get().registerReceivedEventListener(this);
            //初始化软件空间
            VMOSLiteManager.getInstance().initialize(stealthApplication)
        }
        // observeForever has no lifecycle owner, so this observer stays registered for the whole
        // process.
        LiveEventBus.get("BaiduSemManager", String::class.java)
            .observeForever {
                LogUtils.log("BaiduSemManager===> observeForever")

                AppUtils.activation()
            }
        // Application.onCreate runs in every process of the app, so the database and package
        // monitor are set up only in the main process.
        if (ProcessChecker.isMainProcess(this)) {
            DbManager.getInstance().init(this)

            // Reading instance only forces the singleton to be created.
            PackageMonitor.instance

        }

        // 注册 Application 的监听
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

            override fun onActivityStarted(activity: Activity) {
                // Example: A starts (1), B starts before A stops (2), A stops (1), so no
                // foreground switch is seen.
                activityCount++
                if (activityCount == 1) {
                    if (isAppInBackground) {
                        LogUtils.log(
                            "显示密码页",
                            "onActivityStarted: 应用进入前台"

                        )
                        // Cleared before the splash check, so returning through SplashActivity
                        // still counts as foreground and just skips the mask.
                        isAppInBackground = false
                        if (activity is SplashActivity) {
                            return
                        }

                        LogUtils.log("AddAppActivity  显示密码页 A  $isInBackground")

                        if (isInBackground) return
                        LogUtils.log("显示密码页", "B")
                        AppUtils.showMask()
                    }
                }
            }

            override fun onActivityStopped(activity: Activity) {
                LogUtils.log("registerActivityLifecycleCallbacks   onStop")
                // Firing only when the count reaches zero and the flag is still false means each
                // move to the background is handled once.
                activityCount--
                if (activityCount <= 0 && !isAppInBackground) {
                    LogUtils.log("MyApplication", "onActivityStarted: 应用进入后台")
                    isAppInBackground = true

                    // Reset so the mask can be shown again on the next return.
                    AppUtils.isShowMask = false

                    // One-shot flag: it is consumed here, and the early return also leaves the
                    // app-hidden flag untouched.
                    if (AppPrefs.isLauncherInfoShown()) {
                        AppPrefs.setLauncherInfoShown(false)
                        return
                    }

                    if (AppPrefs.isScreenLocked()) {
                        return
                    }

                    if (AppPrefs.isAppHidden()) {
                        AppPrefs.setAppHidden(false)
                    }
                }
            }

            override fun onActivityResumed(activity: Activity) {
                if (activity is AppCompatActivity) {
                    if (activity is MainActivity) {
                        LogUtils.log("onActivityResumed  onResume")
                    }
                    // Only AppCompatActivity instances are tracked; other activities leave the
                    // previous reference in place.
                    currentActivity = WeakReference(activity)
                    if (activity is MainActivity) {
                        mainActivity = WeakReference(activity)
                    }
                }
            }

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })

        // Logging is switched off at the end of onCreate, so the lifecycle log calls that run
        // after this are silenced.
        LogUtils.setEnabled(false)
    }

    override fun onReceivedEvent(event: Int, bundle: Bundle?) {
        when (event) {
            // 崩溃事件
            1005 -> {
                // A null bundle makes every field print as "null". After logging, the first-open
                // preference is cleared.
                LogUtils.log(
                    StringBuffer()
                        .append("保存日志 \n")
                        .append(bundle?.getString("crash_type")).append("\n")
                        .append(bundle?.getString("crash_name")).append("\n")
                        .append(bundle?.getString("crash_message")).append("\n")
                        .append(bundle?.getString("stack_trace")).append("\n")
                        .append(bundle?.getString("thread_name")).append("\n")
                        .append(bundle?.getString("thread_id")).append("\n").toString()
                )
                AppPrefs.clearFirstOpenApp()
            }
        }
    }

    //顶层Activity
    fun getTopActivity(): AppCompatActivity? {
        // Prefers the last resumed activity and falls back to MainActivity; both may already be
        // collected.
        currentActivity?.get()?.let { return it }
        mainActivity?.get()?.let { return it }
        return null
    }

    //监听传感器事件
    override fun onSensorChanged(event: SensorEvent?) {
        // Lying flat face up, z is about +9.8 m/s²; face down it is about -9.8, so a negative z is
        // read as a flip.
        val (x, y, z) = event!!.values
        val topActivity = stealthApplication.getTopActivity()

        if (z < 0) {//手机翻转
            // While in the background the method returns before latching, so isFaceDown stays
            // false.
            if (isFaceDown || isAppInBackground) return
            // Latched before the VIP check, so a non-VIP flip also waits for z ≥ 0 before it can
            // be handled again.
            isFaceDown = true
            if (!AppUtils.getUserInfo().isVipType()) return //不是会员

            topActivity?.let {
                // ACTION_MAIN with CATEGORY_HOME opens the launcher; the app's task is only moved
                // behind it.
                val backIntent = Intent(Intent.ACTION_MAIN).apply {
                    addCategory(Intent.CATEGORY_HOME)
                }
                it.startActivity(backIntent)
            }

        } else {
            isFaceDown = false
        }

    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    // 根据设置在最近任务列表中隐藏或显示应用
    fun updateRecentTaskExclusion() {
        val excludeFromRecents = AppPrefs.isHideTask()
        if (excludeFromRecents) {
            //隐藏应用任务
            val mgr =
                stealthApplication.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Only the first app task is changed; with no tasks nothing happens.
            val tasks = mgr.appTasks
            if (!tasks.isNullOrEmpty()) {
                val task = tasks[0]
                task.setExcludeFromRecents(true)  // 设置为不显示在最近任务列表中
            }

        } else {
            val mgr =
                stealthApplication.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val tasks = mgr.appTasks
            if (!tasks.isNullOrEmpty()) {
                val task = tasks[0]
                task.setExcludeFromRecents(false)  // 设置为显示
            }
        }
    }

    fun unregisterShakeListener() {
        // Pairs with registerShakeListener; the same listener and sensor must be passed.
        sensorManager.unregisterListener(this, accelerometerSensor)
    }

    fun startMapLocation() {
        // First use creates the helper through the lazy mapModule.
        mapModule.start()
    }

    fun stopMapLocation(){
        mapModule.stop()
    }

    /**
     * Created on the first start or stop call; a stop before any start creates the helper and then
     * stops it.
     */
    val mapModule by lazy { LocationHelper() }

}
