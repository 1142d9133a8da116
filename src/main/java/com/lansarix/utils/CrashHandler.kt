package com.lansarix.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Looper
import android.os.Process
import android.util.Log
import android.widget.Toast
import com.lansarix.utils.log.LogUtils
import java.io.PrintWriter
import java.io.StringWriter
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlin.system.exitProcess

/**
 * The private constructor means the only instance is the one in the companion.
 */
class CrashHandler private constructor() : Thread.UncaughtExceptionHandler {
    private lateinit var mContext: Context
    private var mDefaultHandler: Thread.UncaughtExceptionHandler? = null
    private val infos: MutableMap<String, String> = HashMap<String, String>()
    private val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault())


    /**
     * init crashHandler
     */
    fun init(context: Context) {
        mContext = context
        // The previous handler is kept so it can take the crash when handleException returns
        // false.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(thread: Thread, ex: Throwable) {
        if (!handleException(ex) && mDefaultHandler != null) {
            //custom exception handling failure, using the default system to handle anomalies

            mDefaultHandler!!.uncaughtException(thread, ex)
            return
        } else {
            //wait for the toast to be shown
            try {
                // Gives the toast thread time to display before the process is killed.
                Thread.sleep(3000)
            } catch (e: InterruptedException) {
                Log.e(TAG, "error : ", e)
            }

             // Kill program exit
            Process.killProcess(Process.myPid())
            // Exits with status 1 after killProcess.
            exitProcess(1)
        }
    }

    /**
     * custom error handling: shows a toast and writes the device info and the stack trace to the crash log
     *
     * @param ex throwable
     * @return true: The exception has been handled, or false on the contrary.
     */
    private fun handleException(ex: Throwable?): Boolean {
        if (ex == null) {
            return false
        }
        //To be used to prompt the user
        object : Thread() {
            override fun run() {
                Looper.prepare()
                Toast.makeText(mContext, "很抱歉,程序出现异常,即将退出.", Toast.LENGTH_LONG).show()
                Looper.loop()
            }
        }.start()
        //To collect the device information
        val deviceInfo = collectDeviceInfo(mContext)
        //build the crash report
        val crashContent = saveCrashInfo2File(ex)
        // Device info and the report are logged as one entry.
        LogUtils.crash(deviceInfo + "\n" + crashContent)
        return true
    }

    /**
     * collect device info and application info
     *
     * @param ctx context
     */
    private fun collectDeviceInfo(ctx: Context): String {
        var info = ""
        try {
            val pm = ctx.packageManager
            val pi = pm.getPackageInfo(ctx.packageName, PackageManager.GET_ACTIVITIES)
            if (pi != null) {
                // versionName may be null, so the text "null" is stored instead.
                val versionName: String = if (pi.versionName == null) "null" else pi.versionName
                val versionCode: String = "" + pi.versionCode
                infos.put("versionName", versionName)
                infos.put("versionCode", versionCode)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            info = "an error occurred when collect package info  " + e
        }
        // Build's fields are read with get(null), which works for static fields. Each field has
        // its own try, so one failure does not stop the rest.
        val fields = Build::class.java.declaredFields
        for (field in fields) {
            try {
                field.setAccessible(true)
                // infos is a member map, so entries remain between calls and a repeated key
                // overwrites the earlier value.
                infos.put(field.getName(), field.get(null).toString())
                info += (field.getName()
                        + " : "
                        + field.get(null) + "\n")
            } catch (e: Exception) {
                info += "an error occured when collect crash info  " + e
            }
        }
        return info + "\n"
    }

    /**
     * format the collected info and the stack trace into a crash report
     *
     * @param ex throwable
     * @return report text, headed by a crash log name
     */
    private fun saveCrashInfo2File(ex: Throwable): String {
        val sb: StringBuffer = StringBuffer()
        for (entry in infos.entries) {
            val key = entry.key
            val value = entry.value
            sb.append(key + "=" + value + "\n")
        }
        val writer = StringWriter()
        val printWriter = PrintWriter(writer)
        ex.printStackTrace(printWriter)
        var cause = ex.cause
        while (cause != null) {
            cause.printStackTrace(printWriter)
            cause = cause.cause
        }
        printWriter.close()
        val result = writer.toString()
        sb.append(result)
        val timestamp = System.currentTimeMillis()
        val time = formatter.format(Date())
        // The millisecond suffix separates two crashes in the same second. The name only heads the
        // returned text; nothing is written to a file here.
        val fileName = "crash-" + time + "-" + timestamp + ".log"
        return "${fileName}:\n$sb"
    }

    companion object {
        const val TAG: String = "CrashHandler"

        private val instance = CrashHandler()

        fun getInstance(): CrashHandler {
            return instance
        }
    }

}
