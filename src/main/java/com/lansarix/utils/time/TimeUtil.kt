/*
 * Formats timestamps, dates and second counts as strings, splits a millisecond gap into days,
 * hours, minutes and seconds, and runs countdowns and repeating tasks. Most formatters build a
 * pattern and route through formatDate, which creates a fresh SimpleDateFormat with Locale.ROOT in
 * the device's default time zone. countDown runs a Flow in the activity's lifecycleScope, so it
 * stops when that scope is cancelled; scheduleRepeating hands back its Timer so the caller can
 * stop it.
 */
package com.lansarix.utils.time

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

object TimeUtil {
    
    /**
     * Declared as a fun interface so a Kotlin lambda can be passed to scheduleRepeating.
     */
    fun interface Task {
        fun run()
    }

    /**
     * Shared by stampToDate13Alpha, getCurrentDate, nowWithMillis and datePattern, so changing it
     * changes all four.
     */
    private val DATE_PATTERN = "yyyy/MM/dd"

    /**
     * 获取dataTime毫秒数的几分钟内容
     * @param dataTime : 毫秒数
     * */
    @JvmStatic
    fun formatDateMinute(dataTime: Long): String {
        val format = "yyyy/MM/dd HH:mm"
        return formatDate(Date(dataTime), format)
    }

    /**
     * 13位毫秒时间戳转为日期 (yyyy/MM/dd)
     * */
    @JvmStatic
    fun stampToDate13Alpha(stamp: Long): String {
        return formatDate(Date(stamp), DATE_PATTERN)
    }

    fun getCurrentDate(): String {
        val format = DATE_PATTERN
        return formatDate(format = format)
    }

    @JvmStatic
    fun getCurrentYear(): String {
        val format = "yyyy"
        return formatDate(format = format)
    }


    fun getDayOfWeek() : Int {
        // Uses Calendar numbering, 1 for Sunday through 7 for Saturday.
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
    }

    /**
     * 倒计时
     * @param total 总数，默认30
     * @param start 开始的回调
     * @param next 执行的回调
     * @param end 结束的回调
     * */
    fun AppCompatActivity.countDown(total: Int = 30, start: (CoroutineScope) -> Unit,
                                    next: (String) -> Unit, end: () -> Unit) {
    lifecycleScope.launch {
        flow {
            // Emits total+1 values, each after a one-second delay, so the default 30 ticks 30 to 0
            // over about 31 seconds; a negative total emits nothing.
            for (i in total downTo 0) {
                // 延时1000毫秒
                delay(1000)
                emit(i)
            }
        }
            .onStart {
                // start gets the launched coroutine's scope, not the activity itself.
                start(this@launch)
            }
            .onCompletion {
                // Runs on normal finish, on error and on cancellation such as the activity being
                // destroyed.
                end()
            }
            .catch {
                // Placed after onCompletion, so end() has already run when an upstream error is
                // logged; exceptions thrown inside next are not caught here.
                Log.e("",it.message?:"Unkown Error")
            }
            .collect {
                // 回调当前值
                next("$it")
            }
    }
    }

    /**
     *  计算时间间隔 (单位：毫秒)
     *  用法：
     * 1、计算最近几分钟，就是传一个一直在变的时间戳减去固定的时间戳
     * 2、计算某个时间间隔，就是传两个固定的时间戳，会自动判断大小
     * */
    fun calculateTimeSpan(firstTime: Long, secondTime: Long) : TimeBean {
        val span = TimeBean.create()
        val millisInDay = 24 * 60 * 60 * 1000

        // Absolute difference, so argument order does not matter.
        val different: Long = if (firstTime >= secondTime) {
            firstTime - secondTime
        } else {
            secondTime - firstTime
        }

        // Each unit subtracts the larger units already taken; 90,061,000 ms gives 1 day, 1 hour, 1
        // minute, 1 second, and leftover milliseconds are dropped.
        val m: Long = (different / millisInDay).toLong() //转化为天
        span.days = m

        val m2: Long = different / 60 / 60 / 1000 - m * 24 //转化为小时
        span.hours = m2

        val m3: Long = different / 60 / 1000 - m * 24 * 60 - m2 * 60 //转化为分钟
        span.minutes = m3

        span.seconds = (different / 1000 - m * 24 * 60 * 60 - m2 * 60 * 60 - m3 * 60)//转化为秒
        return span

    }

    /**
     * 时间秒格式化为字符串，如：09:59
     */
     fun formatDuration(time: Long): String {
        // Input is in seconds, not milliseconds.
        val oneDay = (24 * 60 * 60).toLong()
         var timeNow = time
        val d: Long = timeNow / oneDay//天
        timeNow %= oneDay
        val h: Long = timeNow / 3600//小时
        timeNow %= 3600
        val m: Long = timeNow / 60//分
        val s: Long = timeNow % 60//秒
        // 90,061 gives "1天，1小时，1分，1秒"; 3,725 gives "01:02:05"; 125 gives "02:05" because a zero
        // hour is omitted.
        return if (d > 0) {
            d.toString() + "天，" + h + "小时，" + m + "分，" + s + "秒"
        } else {
            var str: String = ""
            val hour = if (h < 10) "0$h" else "" + h
            if (h != 0L) {
                str += "$hour:"
            }
            str += if (m < 10) "0$m:" else "$m:"
            str += if (s < 10) "0$s" else "" + s
            str
        }
    }

    /**
     * 格式化时间戳，自动判断是毫秒数还是秒数
     * */
    fun formatAutoTimestamp(formatTimestamp : Long) : String {
        return when {
            // Values of at least 10^12 are treated as milliseconds, those of at least 10^9 as
            // seconds, and anything smaller, including zero and negatives, yields "".
            formatTimestamp / 1000000000000L > 0 -> {
                formatMillisTimestamp(formatTimestamp)
            }
            formatTimestamp / 1000000000 > 0 -> {
                formatSecondsTimestamp(formatTimestamp)
            }
            else -> {
                ""
            }
        }
    }

    /**
     * 时间戳是秒为单位的格式化时间
     * 格式：yyyy/MM/dd HH:mm:ss
     * */
    fun formatSecondsTimestamp(
        formatTimestamp : Long
    ) : String {
        // Seconds are scaled to milliseconds because Date expects milliseconds.
        return formatDate(Date( formatTimestamp * 1000), "yyyy/MM/dd HH:mm:ss")
    }

    /**
     * 时间戳是毫秒数的格式化时间
     * 格式：yyyy/MM/dd HH:mm:ss
     * */
    fun formatMillisTimestamp(
        formatTimestamp : Long
    ) : String{
        return formatDate(Date( formatTimestamp), "yyyy/MM/dd HH:mm:ss")
    }


    /**
     * 按照指定的格式，格式化设置日期。
     *
     */
    @Synchronized
    fun formatDate(date: Date = Date(System.currentTimeMillis()), format: String): String {
        // A new formatter each call avoids sharing SimpleDateFormat state; Locale.ROOT keeps
        // output independent of the device language.
        val dateFormat = SimpleDateFormat(format, Locale.ROOT)
        return dateFormat.format(date)
    }

    @JvmStatic
    val nowWithMillis: String
        get() {
            // Produces strings such as 2020-style "yyyy/MM/dd-HH:mm:ss:SSS", with milliseconds
            // after the last colon.
            val format = "$DATE_PATTERN-HH:mm:ss:SSS"
            return formatDate(format = format)
        }


    /**
     * 获取时间日期配置
     * */
    val datePattern: String
        get() = DATE_PATTERN

    /**
     * 循环任务
     * */
    fun scheduleRepeating(period: Long = 1000, timerImp: Task) : Timer {
        // Each call starts a new Timer thread; the task runs at once and then every period
        // milliseconds on that thread, not the main thread, until the returned Timer is cancelled,
        // and a non-positive period makes schedule throw.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                // 在这里执行定时任务
                timerImp.run()
            }
        }, Date(), period)
        return timer
    }

}
