package com.lansarix.utils.log

import android.util.Log
import com.lansarix.utils.PathUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The library's logger. Every method is a no-op after setEnabled(false), except crash, which
 * always writes the crash file. Long texts (json, logText) are split into chunks because logcat
 * cuts a single entry at about 4 KB.
 */
class LogUtils {

    companion object {
        private const val TAG = "LogUtils"
        private const val CHUNK = 3000

        @Volatile
        private var enabled = true

        /** The PathUtils.obbPath the log folders were last set up under. */
        @Volatile
        private var logBase: String? = null

        @JvmStatic
        fun setEnabled(enabled: Boolean) {
            this.enabled = enabled
        }

        /**
         * Logs every part joined by a space; an array part is written as its elements, so
         * log("tag", "msg") and log(arrayOf("msg")) both read as text.
         */
        @JvmStatic
        fun log(vararg msg: Any?) {
            if (!enabled) return
            Log.i(TAG, msg.joinToString(" ") { part ->
                if (part is Array<*>) part.joinToString(" ") else part.toString()
            })
        }

        @JvmStatic
        fun d(msg: String) {
            if (enabled) Log.d(TAG, msg)
        }

        @JvmStatic
        fun e(msg: String) {
            if (enabled) Log.e(TAG, msg)
        }

        /**
         * Logs a long (usually pretty-printed JSON) text in chunks.
         */
        @JvmStatic
        fun json(msg: String) {
            if (!enabled) return
            chunks(msg).forEach { Log.d(TAG, it) }
        }

        /**
         * Logs a long text in chunks and appends it to the day's log file (log/yyyy-MM-dd.txt).
         */
        @JvmStatic
        fun logText(msg: String) {
            if (!enabled) return
            chunks(msg).forEach { Log.i(TAG, it) }
            if (ensureLogPath()) {
                LogFileUtils.writeLogFileExecutorService(msg, format("yyyy-MM-dd"), false)
            }
        }

        /**
         * Writes a crash report to its own file, crash/yyyy-MM-dd HH:mm:ss.txt.
         */
        @JvmStatic
        fun crash(msg: String) {
            Log.e(TAG, msg)
            if (ensureLogPath()) {
                LogFileUtils.writeLogFileExecutorService(msg, format("yyyy-MM-dd HH:mm:ss"), true)
            }
        }

        /**
         * Sets up the log and crash folders under PathUtils.obbPath (which FileUtils.init sets at
         * start-up), again whenever that folder changes; false while it is not known yet.
         */
        private fun ensureLogPath(): Boolean {
            val base = PathUtils.obbPath
            if (base.isEmpty()) return false
            if (base != logBase) {
                LogFileUtils.initLogSavePath()
                logBase = base
            }
            return true
        }

        private fun format(pattern: String): String =
            SimpleDateFormat(pattern, Locale.getDefault()).format(Date())

        private fun chunks(msg: String): List<String> =
            if (msg.isEmpty()) listOf(msg) else msg.chunked(CHUNK)
    }
}
