package com.example.droidplugindemo.page.open_permissions

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.app.Activity
import com.example.droidplugindemo.StealthApplication

/**
 * Sends the user to this app's system page, where its permissions are granted.
 */
class OpenPermissionsActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
        if (intent.resolveActivity(packageManager) != null) startActivity(intent)
        finish()
    }

    companion object {
        fun start() {
            StealthApplication.stealthApplication.getTopActivity()?.let {
                it.startActivity(Intent(it, OpenPermissionsActivity::class.java))
            }
        }
    }
}
