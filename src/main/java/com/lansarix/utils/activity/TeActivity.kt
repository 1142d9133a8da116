/*
 * Returns the "name" extra it was started with, with "_123" appended, as "name_after" with result
 * code 500, then finishes.
 */
package com.lansarix.utils.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.lansarix.utils.R

class TeActivity : AppCompatActivity() {

   companion object{
       private fun onConfirmClick(name: String?, activity: TeActivity, it: View) {
           val data = Intent()
           // A missing name concatenates as "null_123".
           data.putExtra("name_after", name + "_123")
           activity.setResult(500, data)
           activity.finish()
       }
   }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_te)

        val name = intent.getStringExtra("name")

        findViewById<Button>(R.id.back).setOnClickListener {
            onConfirmClick(name, this, it)
        }

    }
}
