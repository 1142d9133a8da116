package com.example.droidplugindemo.dialog

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog

/**
 * Lets the user pick which of the app's launcher entries (its launcher activity and any
 * activity-alias with its own icon) shows on the home screen. Confirming enables the chosen entry,
 * disables the others and reports onFinish.
 */
class ChangeIconDialog(private val context: Context, private val listener: Listener) {

    interface Listener {
        fun onFinish()
    }

    private val entries = launcherEntries()
    private var selected = entries.indexOfFirst { isEnabled(it) }.coerceAtLeast(0)

    private val dialog: AlertDialog = AlertDialog.Builder(context)
        .setTitle("更换图标")
        .setSingleChoiceItems(entries.map { label(it) }.toTypedArray(), selected) { _, which -> selected = which }
        .setNegativeButton("取消", null)
        .setPositiveButton("确定") { _, _ ->
            apply()
            listener.onFinish()
        }
        .create()

    fun show() {
        dialog.show()
    }

    private fun launcherEntries(): List<ComponentName> {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        return context.packageManager
            .queryIntentActivities(intent, PackageManager.MATCH_DISABLED_COMPONENTS)
            .map { ComponentName(it.activityInfo.packageName, it.activityInfo.name) }
    }

    private fun label(component: ComponentName): String {
        val pm = context.packageManager
        return pm.getActivityInfo(component, PackageManager.MATCH_DISABLED_COMPONENTS).loadLabel(pm).toString()
    }

    private fun isEnabled(component: ComponentName): Boolean {
        val state = context.packageManager.getComponentEnabledSetting(component)
        return state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED ||
            state == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT
    }

    private fun apply() {
        if (entries.isEmpty()) return
        val pm = context.packageManager
        entries.forEachIndexed { index, component ->
            val state = if (index == selected) PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            else PackageManager.COMPONENT_ENABLED_STATE_DISABLED
            pm.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP)
        }
    }
}
