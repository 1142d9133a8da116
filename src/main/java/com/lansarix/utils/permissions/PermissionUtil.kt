/*
 * Reads runtime permission state and starts permission requests or result-returning activity
 * launches. The query helpers each call ContextCompat.checkSelfPermission once per permission, and
 * isPermanentlyDenied also consults shouldShowRequestPermissionRationale. The request helpers pass
 * the work to a PermissionFragment created for the given FragmentActivity, which reports back
 * through OnPermissionPageCallback or OnActivityResultCallback. requestPermissionsSimple checks
 * areAllPermissionsGranted first and only involves the fragment when at least one permission is
 * missing.
 */
package com.lansarix.utils.permissions

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.lansarix.utils.log.LogUtils

object PermissionUtil {

    /**
     * 检查 app 中的权限是否全部被允许
     */
    fun areAllPermissionsGranted(activity: Activity, vararg permission: String): Boolean {
        // Stops at the first denied permission and returns false; an empty vararg skips the loop
        // and yields true.
        permission.forEach {
            if (ContextCompat.checkSelfPermission(
                    activity, it
                ) == PackageManager.PERMISSION_DENIED
            ) {
                return false
            }
        }
        return true
    }

    /**
     * 得到所有的被拒绝权限（包括永久、暂时）
     */
    fun getDeniedPermissions(activity: Activity, permission: List<String>): List<String> {
        // Keeps the input order and any duplicates; an empty input list gives an empty result.
        val denied = mutableListOf<String>()
        permission.forEach {
            if (ContextCompat.checkSelfPermission(
                    activity, it
                ) == PackageManager.PERMISSION_DENIED
            ) {
                denied.add(it)
            }
        }
        return denied
    }

    /**
     * 所有已经允许的权限
     */
    fun getGrantedPermissions(activity: Activity, permission: List<String>): List<String> {
        // Mirrors getDeniedPermissions, so together the two lists split the input by current grant
        // state.
        val granted = mutableListOf<String>()
        permission.forEach {
            if (ContextCompat.checkSelfPermission(
                    activity, it
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                granted.add(it)
            }
        }
        return granted
    }

    /**
     * 是否存在被永久拒绝的权限
     */
    fun isPermanentlyDenied(activity: Activity, permission: List<String>): Boolean {
        // A denied permission whose rationale flag is false counts as permanently denied; that
        // flag is also false for a permission never requested yet, so such a permission makes this
        // return true as well.
        permission.forEach {
            if (ContextCompat.checkSelfPermission(
                    activity, it
                ) == PackageManager.PERMISSION_DENIED && !ActivityCompat.shouldShowRequestPermissionRationale(
                    activity, it
                )
            ) {
                return true
            }
        }
        return false
    }

    /**
     * 使用带原生界面一起请求权限
     * */
    fun requestPermissionsWithPage(
        activity: FragmentActivity,
        permissions: Array<String>,
        onPermissionPageCallback: OnPermissionPageCallback
    ) {
        for (stackTraceElement in Thread.currentThread().stackTrace) {
            Log.i("requestPermissions", stackTraceElement.toString())
        }
        // The array is copied into a list for the fragment, and the callback is attached in the
        // same chained call.
        PermissionFragment.newInstanceWithPermissions(activity, permissions.toMutableList() as ArrayList<String>)
            .requestPermissionsWithCallback(onPermissionPageCallback)
    }

    /**
     * 简单的请求权限，但仅用于无需感知是否开启手机原生授权界面
     * */
    fun requestPermissionsSimple(
        activity: FragmentActivity,
        permission: Array<String>,
        onPermissionPageCallback: OnPermissionPageCallback
    ) {
        LogUtils.log(
            "simpleRequestPermissions A：" + areAllPermissionsGranted(activity, *permission)
        )
        // When everything is already granted, no fragment is created and no system dialog appears.
        if (!areAllPermissionsGranted(activity, *permission)) {
            requestPermissionsWithPage(
                activity,
                permission,
                onPermissionPageCallback
            )
        } else {
            LogUtils.log("simpleRequestPermissions B：")
            // Reports every requested permission as granted synchronously, before this method
            // returns.
            onPermissionPageCallback.onGranted(permission.toMutableList() as ArrayList<String>)
        }
    }

    /**
     * 启动 Activity 并通过回调返回结果，requestCode 为 -1 时不单独设置请求码
     * */
    fun startActivityForResultWithCallback(
        activity: FragmentActivity,
        intent: Intent,
        onActivityResultCallback: OnActivityResultCallback,
        requestCode: Int = -1
    ) {
        val fragment = PermissionFragment.newInstance(activity)
        // -1 acts as a sentinel: the fragment keeps whatever request code it already has.
        if (requestCode != -1) {
            fragment.setRequestCode(requestCode)
        }
        fragment.startIntentForResult(
            intent,
            onActivityResultCallback
        )
    }

}
