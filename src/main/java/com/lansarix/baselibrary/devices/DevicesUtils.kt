/*
 * Reads the device identifier from TelephonyManager and returns an empty string when that is not
 * possible. Above Android Q it returns at once. Below M it reads deviceId directly. From M to Q it
 * suspends while PermissionUtil requests READ_PHONE_STATE, and a PhoneStateCallback resumes the
 * coroutine with the result.
 */
package com.lansarix.baselibrary.devices

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import androidx.fragment.app.FragmentActivity
import com.lansarix.utils.permissions.PermissionUtil
import kotlin.coroutines.suspendCoroutine

@SuppressLint("MissingPermission")
object DevicesUtils {

    /**
     * 获取设备唯一编码，失败时返回空字符串
     */
    @SuppressLint("HardwareIds")
    suspend fun getImei(activity: FragmentActivity): String {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            return ""
        }
        // A permission denial resumes requestImei with an exception, so this catch turns it into
        // an empty string, as it does any other failure.
        return try {
            val telephonyManager = activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                telephonyManager.deviceId
            } else {
                requestImei(activity, telephonyManager)
            }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Turns the callback-based permission request into a suspend call. The coroutine stays
     * suspended until PhoneStateCallback resumes the continuation it is handed here.
     */
    private suspend fun requestImei(
        activity: FragmentActivity,
        telephonyManager: TelephonyManager,
    ) = suspendCoroutine<String> {
        PermissionUtil.requestPermissionsWithPage(
            activity,
            arrayOf(Manifest.permission.READ_PHONE_STATE)
        ,PhoneStateCallback(it,telephonyManager))
    }

}
