package com.example.droidplugindemo.page.quick_exit

import android.content.Intent
import android.os.Bundle
import android.app.Activity
import com.example.droidplugindemo.StealthApplication

/**
 * Quick privacy exit: leaves the app at once by sending its task behind the home screen.
 * The type says where the request came from (1: the home tab's tile).
 */
class QuickExitActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        moveTaskToBack(true)
        finish()
    }

    companion object {
        const val EXTRA_TYPE = "type"

        fun start(type: Int) {
            StealthApplication.stealthApplication.getTopActivity()?.let {
                it.startActivity(Intent(it, QuickExitActivity::class.java).putExtra(EXTRA_TYPE, type))
            }
        }
    }
}
