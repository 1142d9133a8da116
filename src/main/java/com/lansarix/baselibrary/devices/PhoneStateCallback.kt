/*
 * Completes the coroutine suspended in DevicesUtils.requestImei. A granted READ_PHONE_STATE
 * resumes it with an identifier chosen by SDK level, and a denial resumes it with an exception. A
 * Continuation may be resumed only once, so each grant or denial must arrive at most once per
 * callback instance.
 */
package com.lansarix.baselibrary.devices

import android.annotation.SuppressLint
import android.os.Build
import android.telephony.TelephonyManager
import com.lansarix.utils.permissions.OnPermissionPageCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class PhoneStateCallback(private val continuation: Continuation<String>,
                         private val telephonyManager: TelephonyManager) : OnPermissionPageCallback {

    @SuppressLint("MissingPermission")
    override fun onGranted(permissions: MutableList<String>?) {
        // API 23–25 returns deviceId, and API 26–29 returns telephonyManager.imei. Other levels
        // leave the continuation unresumed.
        when(Build.VERSION.SDK_INT) {
            in Build.VERSION_CODES.M..Build.VERSION_CODES.N_MR1 -> {
                //6-7
                val deviceId = telephonyManager.deviceId
                continuation.resume(deviceId)
            }
            in Build.VERSION_CODES.O..Build.VERSION_CODES.Q -> {
                //8-10
                val method = telephonyManager.javaClass.getMethod("getImei", Int::class.java)
                val imei0 = method.invoke(telephonyManager, 0) as String?
                val imei1 = method.invoke(telephonyManager, 1) as String?
                continuation.resume(telephonyManager.imei)
            }
            else -> {}
        }
    }

    override fun onDenied(permissions: MutableList<String>?) {
        // A bare Exception carries no detail. getImei catches it and returns an empty string.
        continuation.resumeWithException(Exception())
    }

}
