/*
 * Applies ScreenAdaptationUtil with a design width passed in through the intent. A typed width
 * restarts the screen with the new value. start puts designWidth as a Float, 360 by default, and
 * onCreate reads it back.
 */
package com.lansarix.utils.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.lansarix.utils.R
import com.lansarix.utils.ScreenAdaptationUtil
import com.lansarix.utils.ToastUtils

class ScreenAdaptationActivity : AppCompatActivity() {

    companion object {
        fun start(activity: AppCompatActivity, designWidth: Float = 360f) {
            val intent = Intent(activity, ScreenAdaptationActivity::class.java)
            intent.putExtra("designWidth", designWidth)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.hasExtra("designWidth")) {
            // The 500F fallback applies only if the extra is present but is not a float.
            val designWidth = intent.getFloatExtra("designWidth", 500F)
            // This runs before setContentView, so the adaptation is in place when the layout is
            // inflated.
            ScreenAdaptationUtil.init(this, designWidth)
        }
        setContentView(R.layout.activity_screen_adaptation)
    }

    fun modifyDesignWidth(view: View) {
        try {
            // "12.5" restarts the screen with 12.5, and finish removes this instance. Blank or
            // non-numeric text throws NumberFormatException and shows a toast instead.
            val inputDesignWidth = findViewById<EditText>(R.id.modifyDesignWidthEd).text.toString().toFloat()
            start(this, inputDesignWidth)
            finish()
        } catch (e: NumberFormatException) {
            ToastUtils.showSystem(application, "请输入数字")
        }
    }
}
