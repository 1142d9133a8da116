/*
 * Checks and requests Android runtime permissions for an Activity, and starts activities for a
 * result. The status queries call ContextCompat.checkSelfPermission for each permission on every
 * call and keep no state. Requests and result launches go through
 * PermissionsAndActivityResultFragment, which receives the caller's callback.
 * simpleRequestPermissions skips the fragment entirely when every permission is already granted.
 */
package com.lansarix.utils.permissions

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.lansarix.utils.log.LogUtils

object PermissionsUtils {

    /**
     * Returns true for empty input, because all() holds when there are no elements; a single
     * denied permission makes it false.
     */
    fun checkPermissions(activity: Activity, vararg permission: String): Boolean {
        return permission.all {
            PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                activity,
                it
            )
        }
    }

    /**
     * 检测被拒绝且不再询问的权限
     *
     */
    fun isDeclinedAndNotAsked(activity: Activity, permission: List<String>): Boolean {
        // Stops at the first permission that is denied and has no rationale to show. Android also
        // reports no rationale for a permission that has never been requested, so that case counts
        // as well.
        for (mPermission in permission) {
            // 没有授予并且没有询问过
            if (ContextCompat.checkSelfPermission(activity, mPermission)
                == PackageManager.PERMISSION_DENIED && !ActivityCompat
                    .shouldShowRequestPermissionRationale(activity, mPermission)
            ) {
                return true
            }
        }
        return false
    }


    /**
     * 获取授予的权限
     *
     */
    fun getGrantedPermissions(activity: Activity, permission: List<String>): List<String> {
        // Keeps the input order and any duplicates, and drops permissions that are not granted.
        val granted: MutableList<String> = ArrayList()
        for (mPermission in permission) {
            if (ContextCompat.checkSelfPermission(activity, mPermission)
                == PackageManager.PERMISSION_GRANTED
            ) {
                granted.add(mPermission)
            }
        }
        return granted
    }

    /**
     * 获取拒绝的权限列表
     *
     */
    fun getDeniedPermissions(activity: Activity, permission: List<String>): List<String> {
        // Mirrors getGrantedPermissions, keeping only PERMISSION_DENIED entries in input order.
        val unauthorized: MutableList<String> = ArrayList()
        for (mPermission in permission) {
            if (ContextCompat.checkSelfPermission(activity, mPermission)
                == PackageManager.PERMISSION_DENIED
            ) {
                unauthorized.add(mPermission)
            }
        }
        return unauthorized
    }

    fun requestPermissions(
        activity: FragmentActivity, permissions: Array<String>, onPermissionPageCallback: OnPermissionPageCallback
    ) {
        // Passes on the whole array, including permissions already granted, and the fragment
        // delivers the outcome to onPermissionPageCallback.
        PermissionsAndActivityResultFragment.permission(
            activity,
            permissions.toMutableList() as ArrayList<String>
        ).requestPermissions(onPermissionPageCallback)
    }


    fun simpleRequestPermissions(
        activity: FragmentActivity, permission: Array<String>, onPermissionPageCallback: OnPermissionPageCallback
    ) {
        LogUtils.json("simpleRequestPermissions A：" + checkPermissions(activity, *permission))
        // If any one permission is missing, every permission in the array is requested again, not
        // only the denied ones. If none is missing, the callback gets onGranted at once with the
        // full list and no fragment is involved.
        if (!checkPermissions(activity, *permission)) {
            requestPermissions(activity, permission, onPermissionPageCallback)
        } else {
            LogUtils.json("simpleRequestPermissions B：")
            onPermissionPageCallback.onGranted(permission.toMutableList())
        }
    }

    fun startActivityForResult(
        activity: FragmentActivity,
        intent: Intent,
        onActivityResultCallback: OnActivityResultCallback,
        requestCode:Int = -1
    ) {
        // The fragment is obtained first so that a custom code, for example 100, can be set on it
        // before the launch; the fragment then hands the result to onActivityResultCallback.
        val forActivityResult = PermissionsAndActivityResultFragment.forResult(activity)
        // -1 keeps the fragment's own request code
        if (requestCode != -1) forActivityResult.setRequestCode(requestCode)
        forActivityResult.startActivityForResult(intent, onActivityResultCallback)
    }





}
