package com.example.droidplugindemo.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import com.example.droidplugindemo.StealthApplication

/**
 * Watches packages being added to or removed from the phone and answers whether a package is
 * installed on the phone (outside the private space).
 */
class PackageMonitor private constructor(context: Context) {

    companion object {
        val instance: PackageMonitor by lazy { PackageMonitor(StealthApplication.stealthApplication) }
    }

    // Packages seen added or removed since start; anything else is asked of the PackageManager.
    private val changed = HashMap<String, Boolean>()

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val pkg = intent.data?.schemeSpecificPart ?: return
            synchronized(changed) {
                when (intent.action) {
                    Intent.ACTION_PACKAGE_ADDED -> changed[pkg] = true
                    Intent.ACTION_PACKAGE_REMOVED -> changed[pkg] =
                        intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)
                }
            }
        }
    }

    init {
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_PACKAGE_ADDED)
            addAction(Intent.ACTION_PACKAGE_REMOVED)
            addDataScheme("package")
        }
        context.applicationContext.registerReceiver(receiver, filter)
    }

    fun isPackageInstalled(context: Context, packageName: String): Boolean {
        synchronized(changed) { changed[packageName] }?.let { return it }
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
