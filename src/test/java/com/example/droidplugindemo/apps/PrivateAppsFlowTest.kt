package com.example.droidplugindemo.apps

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.content.pm.PackageManager
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.os.Looper
import android.view.View
import java.io.File
import java.nio.file.Files
import java.time.Duration
import java.util.Collections
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.example.droidplugindemo.R
import com.example.droidplugindemo.TestSupport
import com.example.droidplugindemo.TestSupport.await
import com.example.droidplugindemo.TestSupport.row
import com.example.droidplugindemo.TestSupport.tap
import com.example.droidplugindemo.page.hide_tasks.HideTasksActivity
import com.example.droidplugindemo.page.map.MapActivity
import com.example.droidplugindemo.page.modify.ModifyDpInfoActivity
import com.example.droidplugindemo.page.InstallResultActivity
import com.example.droidplugindemo.page.add_app.AddAppActivity
import com.example.droidplugindemo.page.detail.AppDetailActivity
import com.example.droidplugindemo.page.dp_list.DpListActivity
import com.example.droidplugindemo.vmos.VMOSLiteManager
import com.example.droidplugindemo.page.login.LoginActivity
import com.example.droidplugindemo.page.main.MainActivity
import com.example.droidplugindemo.page.main.fragment.home.HomeFragment
import com.example.droidplugindemo.page.pay.PayActivity
import com.example.droidplugindemo.page.plugin.PluginAppLauncherActivity
import com.example.droidplugindemo.start.StartTest
import com.calvitia.sdk.CalviTia
import com.calvitia.sdk.event.OnReceivedEventListener
import com.example.droidplugindemo.data.UserInfoBean
import com.example.droidplugindemo.utils.AppUtils
import com.liulishuo.filedownloader.services.FileDownloadService
import com.calvitia.sdk.stub.StubActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import magic.AppPrefs
import magic.CountdownDialog
import magic.InstallHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Private-space apps through the real screens: a non-VIP user's first phone app is added from the
 * add-app list, its result page's uninstall and open, shown on Home, launched up to the SDK's stub, its
 * detail page's panels, opened and removed;
 * a second app meets the gate, the pay page and, back unpaid, the countdown offer; the backend's
 * replacement APK is downloaded and installed in place of the phone's; launches are reported by the
 * guest's stub only and counted once; an app whose APK is gone is refused; hiding an app from the
 * phone opens the uninstaller; an empty phone list shows the permission dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class PrivateAppsFlowTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        TestSupport.createLibraryProviders()
        server = TestSupport.startBackend()
        AppPrefs.setAgreedAgreement(true)
        // What StealthApplication.onCreate does when the agreement was accepted before the start.
        VMOSLiteManager.getInstance().initialize(app)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode("android:manage_external_storage", app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
    }

    @After
    fun tearDown() {
        server.stop()
        AppUtils.getUserInfo().clone(UserInfoBean(), false)
    }

    /** An APK made by aapt, installed on the phone (the host's package manager) under its label. */
    private fun phoneApp(pkg: String, label: String, gone: Boolean = false) {
        val apk = TestSupport.buildApk(pkg, label)
        // As on a phone: the archive's own package info, its APK as the source.
        val info = app.packageManager.getPackageArchiveInfo(apk.path, PackageManager.GET_ACTIVITIES)!!
        info.applicationInfo!!.sourceDir = apk.path
        info.splitNames = null // one APK, as a phone reports it
        shadowOf(app.packageManager).installPackage(info)
        if (gone) apk.delete()
    }

    private fun logIn() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        LiveEventBus.get("UMMobileToken", String::class.java).post("apps-user")
        await("login") { login.isFinishing }
    }

    /** The next started activity of that class (or action), passing over the others. */
    private fun started(what: String): Intent {
        var found: Intent? = null
        await(what) {
            while (found == null) found = (shadowOf(app).nextStartedActivity ?: break)
                .takeIf { it.component?.className?.startsWith(what) == true || it.action == what }
            found != null
        }
        return found!!
    }

    private fun home(main: MainActivity) = main.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment

    private fun homeNames(main: MainActivity) = home(main).viewModel.appItems.filter { !it.isAddIcon }.map { it.appName }

    /** Opens the add-app page from Home's add tile and taps "add" on the first listed app. */
    private fun addFromHome(main: ActivityController<MainActivity>): ActivityController<AddAppActivity> {
        await("the add tile") { home(main.get()).viewModel.appItems.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // taps on a tile are debounced
        tap(home(main.get()).binding.addAppView)
        val request = shadowOf(main.get()).nextStartedActivityForResult
        assertEquals(AddAppActivity::class.java.name, request.intent.component?.className)
        val add = Robolectric.buildActivity(AddAppActivity::class.java, request.intent).setup()
        val list = add.get().findViewById<View>(R.id.index_layout)
        await("the phone's apps") { list.findViewById<View>(R.id.btn_add_app) != null }
        tap(list.findViewById(R.id.btn_add_app))
        if (add.get().isFinishing) {
            shadowOf(main.get()).receiveResult(request.intent, shadowOf(add.get()).resultCode, shadowOf(add.get()).resultIntent)
        }
        return add
    }

    @Test
    fun firstAppAddedShownLaunchedDetailedRemovedThenSecondAppReachesPayPage() {
        logIn()
        phoneApp("com.demo.notes", "Notes")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()

        val add = addFromHome(main)
        assertEquals(Activity.RESULT_OK, shadowOf(add.get()).resultCode)
        add.pause().stop().destroy()
        await("the install") { CalviTia.get().isPackageInstalledAsUser("com.demo.notes", 0) }
        val toResult = started(InstallResultActivity::class.java.name)
        assertTrue(ShadowDialog.getLatestDialog() is InstallHelper && !ShadowDialog.getLatestDialog().isShowing)
        // The result page: uninstall the phone's copy (then the app opens), or open it at once.
        for (button in listOf(R.id.round_layout_middle, R.id.round_layout_bottom)) {
            val result = Robolectric.buildActivity(InstallResultActivity::class.java, toResult).setup()
            tap(result.get().findViewById(button))
            if (button == R.id.round_layout_middle) {
                assertEquals("package:com.demo.notes", started(Intent.ACTION_DELETE).dataString)
                result.pause().resume()
            }
            started(PluginAppLauncherActivity::class.java.name)
            assertTrue(result.get().isFinishing)
        }
        main.pause().resume()
        await("Home's tile") { homeNames(main.get()) == listOf("Notes") }

        val grid = home(main.get()).binding.listView
        tap(row(grid, 1))
        val toLauncher = started(PluginAppLauncherActivity::class.java.name)
        val launcher = Robolectric.buildActivity(PluginAppLauncherActivity::class.java, toLauncher).setup()
        val stub = started(StubActivity::class.java.name + "\$P")
        // The stub's resume (event 1006) ends the launcher page and records the first open.
        Robolectric.buildActivity(Class.forName(stub.component!!.className).asSubclass(Activity::class.java), stub).setup()
        await("the launcher closing") { launcher.get().isFinishing }
        assertTrue(AppPrefs.isFirstOpenApp())
        launcher.pause().stop().destroy()

        row(grid, 1).performLongClick()
        val toDetail = started(AppDetailActivity::class.java.name)
        fun detail() = Robolectric.buildActivity(AppDetailActivity::class.java, toDetail).setup().get()
        // Its panels and "open" lead to their pages (opening again goes through the pay page first).
        for ((panel, page) in listOf(R.id.top_panel to MapActivity::class, R.id.right_panel to ModifyDpInfoActivity::class,
                R.id.bottom_panel to HideTasksActivity::class, R.id.primary_shadow to PayActivity::class)) {
            tap(detail().findViewById(panel))
            started(page.java.name)
        }
        val detail = detail()
        assertEquals("Notes", detail.contentViewBinding.titleText.text.toString())
        assertEquals("未修改", detail.contentViewBinding.marqueeText.text.toString())
        tap(detail.contentViewBinding.leftPanel)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_clear))
        assertTrue(!ShadowDialog.getLatestDialog().isShowing && !detail.isFinishing)
        tap(detail.contentViewBinding.secondaryShadow)
        await("the removal") { detail.isFinishing }
        main.pause().resume()
        await("Home without it") { homeNames(main.get()).isEmpty() }

        phoneApp("com.demo.chat", "Chat")
        val second = addFromHome(main)
        assertTrue(!second.get().isFinishing)
        assertTrue(!CalviTia.get().isPackageInstalledAsUser("com.demo.chat", 0))
        val toPay = started(PayActivity::class.java.name)
        // Leaving the pay page unpaid offers the countdown dialog (pay, or watch an ad) on the add page.
        Robolectric.buildActivity(PayActivity::class.java, toPay).setup().pause().stop().destroy()
        await("the countdown offer") { ShadowDialog.getLatestDialog().let { it is CountdownDialog && it.isShowing } }
    }

    @Test
    fun aReplacementApkFromTheBackendIsDownloadedAndInstalledInsteadOfThePhonesCopy() {
        phoneApp("com.demo.notes", "Notes")
        val apkDir = Files.createTempDirectory("apks").toFile()
        val replacement = TestSupport.buildApk("com.demo.notes", "Notes Lite").copyTo(File(apkDir, "com.demo.notes_2.0.apk"))
        server.stop()
        server = TestSupport.startBackend(apkDir)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        addFromHome(main).pause().stop().destroy()
        // FileDownloader starts its service, declared in the app's process; Android would create it.
        var download: Intent? = null
        await("the download service") { download = shadowOf(app).nextStartedService; download != null }
        assertEquals(app.packageName, app.packageManager.getServiceInfo(download!!.component!!, 0).processName)
        Robolectric.buildService(FileDownloadService.SharedMainProcessService::class.java, download).create().startCommand(0, 1)
        // The library hands its callbacks to the main thread in timed batches, so the clock must run.
        await("the download's end") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); !ShadowDialog.getLatestDialog().isShowing }
        started(InstallResultActivity::class.java.name)
        val installed = CalviTia.get().getPackageInfo("com.demo.notes", 0).applicationInfo!!.sourceDir
        assertTrue(replacement.readBytes().contentEquals(File(installed).readBytes()))
    }

    @Test
    fun eachLaunchIsReportedByItsGuestsStubOnlyAndCountedOnce() {
        AppUtils.getUserInfo().apply { isLogin = true; vipType = 1 } // a second launch needs VIP
        val lifecycle = Collections.synchronizedList(mutableListOf<String>())
        val tracker = OnReceivedEventListener { code, data -> if (code == 1006) lifecycle.add(data!!.getString("class_name")!!) }
        CalviTia.get().registerReceivedEventListener(tracker)
        val apps = listOf("com.demo.notes" to "Notes", "com.demo.chat" to "Chat")
        for ((pkg, label) in apps) {
            phoneApp(pkg, label)
            VMOSLiteManager.getInstance().installPackage(app.packageManager.getPackageInfo(pkg, 0).applicationInfo!!.sourceDir, 0)
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        await("Home's tiles") { homeNames(main.get()).size == 2 }
        val grid = home(main.get()).binding.listView
        for (position in 1..2) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // taps on a tile are debounced
            tap(row(grid, position))
            val launcher = Robolectric.buildActivity(PluginAppLauncherActivity::class.java, started(PluginAppLauncherActivity::class.java.name)).setup()
            val stub = started(StubActivity::class.java.name + "\$P")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            assertTrue("the launcher waits for the guest", !launcher.get().isFinishing)
            Robolectric.buildActivity(Class.forName(stub.component!!.className).asSubclass(Activity::class.java), stub).setup()
            await("the launcher closing") { launcher.get().isFinishing }
            await("the count") { server.packageStats().size == position }
            launcher.pause().stop().destroy()
        }
        CalviTia.get().unregisterReceivedEventListener(tracker)
        assertEquals(apps.associate { it.first to 1 }, server.packageStats())
        assertTrue(lifecycle.toString(), lifecycle.isNotEmpty() && lifecycle.all { it.startsWith(StubActivity::class.java.name) })
    }

    @Test
    fun anAppWhoseApkIsGoneIsNotAddedAndTheFailureIsToasted() {
        phoneApp("com.demo.broken", "Broken", gone = true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        addFromHome(main)
        await("the failure toast") { ShadowToast.getLatestToast() != null }
        val text = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.msg).text.toString()
        assertTrue(text, text.startsWith("安装失败："))
        assertTrue(!CalviTia.get().isPackageInstalledAsUser("com.demo.broken", 0))
        assertTrue(!AppPrefs.isAddFirstApp)
    }

    @Test
    fun hideFromPhoneOpensTheUninstallerAndTheListFollowsThePhone() {
        phoneApp("com.demo.maps", "Maps")
        val apk = app.packageManager.getPackageInfo("com.demo.maps", 0).applicationInfo!!.sourceDir
        assertTrue(VMOSLiteManager.getInstance().installPackage(apk, 0).isSucceed)
        val page = Robolectric.buildActivity(DpListActivity::class.java,
            Intent(app, DpListActivity::class.java).putExtra("title", "应用隐藏")).setup()
        val rows = page.get().viewModel.appList
        val maps = { rows.single { it.packageName == "com.demo.maps" } }
        await("the space's apps") { rows.any { it.packageName == "com.demo.maps" } && maps().isDevInstall }
        tap(row(page.get().contentViewBinding.rvDpApp, rows.indexOf(maps())))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure))
        val uninstall = started(Intent.ACTION_DELETE)
        assertEquals("package:com.demo.maps", uninstall.dataString)

        // The phone removes its copy and says so; the list then shows the app as hidden.
        shadowOf(app.packageManager).deletePackage("com.demo.maps")
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.demo.maps")))
        page.pause().resume()
        await("the hidden state") { rows.any { it.packageName == "com.demo.maps" } && !maps().isDevInstall }
        assertTrue(CalviTia.get().isPackageInstalledAsUser("com.demo.maps", 0))
        tap(page.get().contentViewBinding.selectApp)
        started(AddAppActivity::class.java.name)
    }

    @Test
    fun emptyPhoneListShowsThePermissionDialog() {
        Robolectric.buildActivity(AddAppActivity::class.java).setup()
        await("the dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("提示", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val toSettings = started(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        assertEquals("package:" + app.packageName, toSettings.dataString)
    }
}
