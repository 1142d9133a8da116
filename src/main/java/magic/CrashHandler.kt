/*
 * Installs a process-wide uncaught-exception handler that logs a crash report and then kills the
 * app. init stores the context and the previous default handler, then registers the singleton
 * instance. On a crash, handleException shows a toast from a helper thread, fills deviceInfo
 * through collectDeviceInfo, builds the report from that map plus the stack traces, and logs it.
 * init must run before any crash, because mContext is lateinit.
 */
package magic

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Looper
import android.util.Log
import android.widget.Toast
import com.lansarix.utils.log.LogUtils
import java.io.PrintWriter
import java.io.StringWriter
import java.io.Writer
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

class CrashHandler private constructor(): Thread.UncaughtExceptionHandler {

    private lateinit var mContext:Context
    //系统默认的UncaughtException处理类
    private var defaultHandler: Thread.UncaughtExceptionHandler? = null

    //用来存储设备信息
    private val deviceInfo: MutableMap<String, String> = HashMap()

    //用于格式化日期,作为日志文件名的一部分
    private val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault())


    /**
     * The single instance is created with the companion, and the private constructor keeps it the
     * only one.
     */
    companion object {
        val instance=CrashHandler()
        const val TAG = "CrashHandler"
    }


    /**
     * 收集设备信息
     */
    private fun collectDeviceInfo(context: Context): String {
        var msg = ""
        try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES)
            if (packageInfo != null) {
                val versionName = if (packageInfo.versionName == null) "null" else packageInfo.versionName
                val versionCode = packageInfo.versionCode.toString()+""
                deviceInfo["versionName"] = versionName
                deviceInfo["versionCode"] = versionCode
            }
        } catch (e: PackageManager.NameNotFoundException) {
            msg = "${"an error occurred when collect package info  "}$e"
        }
        // Reads each declared field of Build reflectively; field[null] works only for static
        // fields, and a field that fails is noted in the text rather than stopping the loop.
        val fields = Build::class.java.declaredFields
        for (field in fields) {
            try {
                field.isAccessible = true
                deviceInfo[field.name] = field[null].toString()
                msg += field.name + " : " + field[null].toString() + "\n"
            } catch (e: Exception) {
                msg += ( "an error occured when collect crash info  $e")
            }
        }
        return "$msg\n"
    }

    /**
     * 获取crash报告的文案
     */
    private fun buildCrashReport(e: Throwable): String {
        val sb = StringBuffer()
        // Only collectDeviceInfo fills deviceInfo, so handleException calls it first; without that
        // call the report would carry no device lines.
        for ((key, value) in deviceInfo) {
            sb.append("$key=$value\n")
        }
        val result: Writer = StringWriter()
        val printWriter = PrintWriter(result)
        e.printStackTrace(printWriter)
        var cause = e.cause
        while (cause != null) {
            cause.printStackTrace(printWriter)
            cause = cause.cause
        }
        printWriter.close()
        sb.append(result.toString())

        val now = System.currentTimeMillis()
        // The header has the form crash-yyyy-MM-dd-HH-mm-ss-<epoch millis>.log: and the map lines
        // and traces follow it.
        val msg = "${"crash-" + dateFormat.format(Date())}-$now.log:\n"
        return msg + sb.toString()
    }

    /**
     *  @return true 已经处理, false 没有处理
     */
    private fun handleException(e: Throwable?): Boolean {
        if (e == null) {
            return false
        }
        // A Toast needs a thread with a Looper, so this new thread prepares its own Looper and
        // loops it rather than relying on the crashing thread.
        object : Thread() {
            override fun run() {
                Looper.prepare()
                Toast.makeText(mContext, "很抱歉,程序出现异常,即将退出.", Toast.LENGTH_LONG).show()
                Looper.loop()
            }
        }.start()

        val msg = collectDeviceInfo(mContext)
        Log.e("打印错误日志",e.toString())
        val crashReport = buildCrashReport(e)

        LogUtils.logger.i(msg+"\n"+crashReport)
        return true
    }

    /**
     *  初始化
     */
    fun init(context: Context) {
        this.mContext=context
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(thread: Thread, ex: Throwable) {
        // ex is non-null, so handleException returns true here and the else branch runs: it waits
        // 3 seconds so the toast and log can go out, then kills the process.
        if (!handleException(ex) && defaultHandler != null) {
            defaultHandler!!.uncaughtException(thread, ex)
        } else {
            try {
                Thread.sleep(3000)
            } catch (e: InterruptedException) {
                Log.e(TAG, "error : ", e)
            }
            android.os.Process.killProcess(android.os.Process.myPid())
            System.exit(1)
        }
    }
}
