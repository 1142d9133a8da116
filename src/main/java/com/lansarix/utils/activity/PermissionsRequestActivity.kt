/*
 * Drives two PermissionUtil flows from two buttons. The first requests READ_CONTACTS and, once it
 * is granted, counts the contacts. The second opens TeActivity through a callback-based activity
 * result and logs the name it returns. The click handlers live in the companion and get the
 * activity as an argument.
 */
package com.lansarix.utils.activity

import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.util.Log
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.lansarix.utils.R
import com.lansarix.utils.log.LogUtils
import com.lansarix.utils.permissions.OnPermissionPageCallback
import com.lansarix.utils.permissions.PermissionUtil

class PermissionsRequestActivity : AppCompatActivity() {
    companion object {
        private fun onRequestContactsClick(activity: PermissionsRequestActivity, it: View) {
            // A grant calls queryContacts on the same activity instance. A denial is only logged.
            PermissionUtil.requestPermissionsSimple(
                activity ,
                permission = arrayOf(android.Manifest.permission.READ_CONTACTS) ,
                object : OnPermissionPageCallback {
                    override fun onGranted(permissions: List<String>) {
                        Log.e("PermissionsRequest" , "onGranted $permissions")
                        activity.queryContacts()
                    }

                    override fun onDenied(permissions: List<String>) {
                        Log.e("PermissionsRequest" , "onDenied $permissions");
                    }
                })
        }

        private fun onStartTeClick(activity: PermissionsRequestActivity, it: View) {
            // TeActivity reads this "name" extra and returns it as "name_after" with "_123"
            // appended, so "Tester" comes back as "Tester_123".
            val data = Intent(activity , TeActivity::class.java)
            data.putExtra("name" , "Tester")
            // 300 is the request code handed to PermissionUtil. The callback then receives the
            // request code, the result code TeActivity set (500 on confirm) and the returned
            // Intent.
            PermissionUtil.startActivityForResultWithCallback(activity , data , {
                    requestCode: Int ,
                    resultCode: Int ,
                    data: Intent?,  ->
                this.onTeActivityResult(requestCode , resultCode , data)
            } , 300)
        }

        @JvmStatic
        private fun onTeActivityResult(
            requestCode: Int , resultCode: Int , data: Intent?
        ) {
            // If no Intent comes back, for example when TeActivity is left without pressing its
            // button, nothing is logged.
            data?.run {
                Log.e(
                    "onActivityResult" ,
                    "requestCode $requestCode  resultCode $resultCode name_after ${
                        data.getStringExtra(
                            "name_after"
                        )
                    } "
                );
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permissions_request)

        findViewById<Button>(R.id.requestPermissionsBn).setOnClickListener {
            onRequestContactsClick(this , it)
        }

        findViewById<Button>(R.id.forResultBn).setOnClickListener {
            onStartTeClick(this , it)
        }
    }

    private fun queryContacts() {
        // Only the row count of this projection is used, never the column values.
        val objectArray = arrayOf("_id" , "display_name")
        val cursor = contentResolver.query(
            ContactsContract.Contacts.CONTENT_URI , objectArray , null , null , null
        )
        // This message is logged before the cursor is checked, even when the query returns null.
        LogUtils.log("获取到了通讯录x")
        cursor?.run {
            // use closes the cursor after the count is read. A null cursor skips the block
            // entirely.
            use {
                if (count > 0) {
                    LogUtils.log("获取到了通讯录")
                } else {
                    LogUtils.log("获取到了通讯录长度为0")
                }
            }
        }

    }
}
