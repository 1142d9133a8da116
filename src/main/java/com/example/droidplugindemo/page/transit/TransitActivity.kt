package com.example.droidplugindemo.page.transit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.droidplugindemo.R
import com.example.droidplugindemo.page.main.MainActivity
import com.example.droidplugindemo.utils.AppUtils

/**
 * Passage from an unlocked password or disguise screen to the main screen: it clears the mask
 * flag and opens MainActivity in place of itself.
 */
class TransitActivity : AppCompatActivity() {

    companion object {
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, TransitActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transit)
        AppUtils.isShowMask = false
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
