/*
 * Holds date and duration helpers plus a VIP-expiry watcher. setVipTimestampTimer parses the
 * user's VIP end time into expireTime. It then either resets the app's task flags at once or
 * starts a coroutine on scope that polls every five seconds until that time passes. On expiry it
 * sets the shared user info's vipType to 0, posts false on the EXPIRE_TYPE_KEY channel and calls
 * resetAppTasks. cancelTimer resets the flags and cancels scope.
 */
package com.example.droidplugindemo.utils

import android.app.ActivityManager
import android.content.Context
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.data.UserInfoBean
import com.jeremyliao.liveeventbus.LiveEventBus
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import magic.AppPrefs
import magic.AppDispatchers

object TimeUtils {
    // 过期时间
    private var expireTime = 0L

    // 过期类型通讯标志
    const val EXPIRE_TYPE_KEY = "EXPIRE_TYPE"

    // 轮询过期计时器
    private var scope = CoroutineScope(AppDispatchers.dispatcher())

    /**
     * Turns each preference switch off, then clears exclude-from-recents on the first app task;
     * this step is skipped when the task list is null or empty.
     */
    private fun resetAppTasks() {
        AppPrefs.setNoMsg(false)
        AppPrefs.setTurnOver(false)
        AppPrefs.setQuickExit(false)
        AppPrefs.setAllowUserLocation(false)
        // 任务切换标志恢复
        AppPrefs.applyHideFromRecents(false)
        val appContext = StealthApplication.stealthApplication
        val activityManager = appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appTask = activityManager.appTasks
        if (!appTask.isNullOrEmpty()) {
            appTask[0].setExcludeFromRecents(false)
        }
    }

    // 毫秒转为 时:分:秒
    @JvmStatic
    fun formatDuration(millis: Long): String {
        // The sub-second remainder is dropped and hours are not capped at 24; for example, 3725000
        // ms is 3725 s, which becomes 1 h 2 min 5 s and "01:02:05".
        val totalSeconds = (millis / 1000).toInt()
        val seconds = totalSeconds % 60
        val totalMinutes = totalSeconds / 60
        val minutes = totalMinutes % 60
        val hours = totalMinutes / 60
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    fun cancelTimer() {
        resetAppTasks()
        scope.cancel()
    }

    fun parseDateTime(dateTime: String): Long  {
        // Expects text with milliseconds and a zone offset in XXX form; a null parse result
        // becomes 0, while text that does not match throws ParseException.
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.getDefault())
        val date = formatter.parse(dateTime)
        return date?.time ?: 0L
    }

    fun formatTimeAgo(date: Date): String {
        val diffInMillis = System.currentTimeMillis() - date.time
        // Minutes are truncated toward zero. Above 60 the value is shown in whole hours, so 90
        // minutes gives 1小时前 and exactly 60 gives 60分钟前.
        val diffInMinutes = (diffInMillis / 1000 / 60).toInt()

        return if (diffInMinutes > 60) "${diffInMinutes / 60}小时前" else "${diffInMinutes}分钟前"
    }

    fun formatDateString(oldDateStr: String): String  {
        // Any exception from parsing or formatting is swallowed, and the method returns an empty
        // string.
        try {
            val time = parseDateTime(oldDateStr)
            val outputFormat = SimpleDateFormat("yyyy-MM-dd")
            return outputFormat.format(time)
        } catch (e: Exception) {
            // 解析失败时返回空字符串
        }
        return ""
    }

    fun millisUntilTomorrow(currentMillis: Long) : Long {
        val calendar = Calendar.getInstance()
        // Midnight is built from the current clock, not from currentMillis. A day past the month's
        // end rolls into the next month because Calendar fields are lenient.
        calendar.set(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH) + 1,
            0, 0, 0
        )
        return calendar.timeInMillis - currentMillis
    }

    fun isSameDay(time: Long): Boolean {
        // Compares year, month and day of month of the given time against now, both in the default
        // time zone.
        val cal1 = Calendar.getInstance()
        val cal2 = Calendar.getInstance().apply { timeInMillis = time }
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
                cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH)
    }

    fun setVipTimestampTimer(bean: UserInfoBean) {
        val vipTime = bean.vipTime
        // A null or empty vipTime skips parsing and only resets the flags.
        if (vipTime != null && vipTime != "") {
            expireTime = parseDateTime(vipTime)
            val currentTimeMillis = System.currentTimeMillis()
            // Stops any earlier watcher before a new decision is made.
            scope.cancel()
            // vipType 0 resets the flags without watching, even if expireTime lies in the future.
            if (bean.vipType == 0) {
                // 还原所有标志
                resetAppTasks()
            } else if (expireTime < currentTimeMillis) {
                // 已过期，手动取消VIP标志
                AppUtils.getUserInfo().vipType = 0
                LiveEventBus.get<Boolean>(EXPIRE_TYPE_KEY).post(false)
                resetAppTasks()
            } else {
                // 轮询过期计时器
                scope = CoroutineScope(AppDispatchers.dispatcher())
                scope.launch {
                    while (expireTime > System.currentTimeMillis()) {
                        // Expiry is therefore noticed up to five seconds late.
                        delay(5000)  // 每5秒检查一次
                    }
                    // 取消VIP标志
                    AppUtils.getUserInfo().vipType = 0
                    LiveEventBus.get<Boolean>(EXPIRE_TYPE_KEY).post(false)
                    resetAppTasks()
                }
            }
        } else {
            resetAppTasks()
        }
    }

}
