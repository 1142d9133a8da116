/*
 * A fourth calculator screen on BaseCalculatorActivity; launch starts it from the passed activity,
 * or else from the application's top activity.
 */
package com.example.droidplugindemo.page.calculator

import android.app.Activity
import android.content.Intent
import com.example.droidplugindemo.StealthApplication
import magic.BaseCalculatorActivity

class CalculatorActivity3 : BaseCalculatorActivity() {

    companion object {
        fun launch(activity: Activity? = null) {
            val a = activity ?: StealthApplication.stealthApplication.getTopActivity()
            if (a != null) {
                // Nothing is started when the chosen activity is already a CalculatorActivity3.
                if (a !is CalculatorActivity3) {
                    a.startActivity(Intent(a, CalculatorActivity3::class.java))
                }
            }
        }
    }
}
