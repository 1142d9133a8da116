package com.lansarix.utils

import android.content.Context

/**
 * Typed access to the library's shared preferences file. The type of the default value (or of the
 * value stored) picks the getter/putter; other types are stored as their toString().
 */
object SharedPreferencesUtils {

    private const val FILE_NAME = "share_data"

    private fun prefs(context: Context) =
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    fun setParam(context: Context, key: String, value: Any?) {
        val editor = prefs(context).edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            null -> editor.remove(key)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    /**
     * The stored value of key, or defaultValue when it is absent; the result has the type of
     * defaultValue.
     */
    fun getParam(context: Context, key: String, defaultValue: Any): Any {
        val sp = prefs(context)
        return when (defaultValue) {
            is String -> sp.getString(key, defaultValue) ?: defaultValue
            is Int -> sp.getInt(key, defaultValue)
            is Boolean -> sp.getBoolean(key, defaultValue)
            is Float -> sp.getFloat(key, defaultValue)
            is Long -> sp.getLong(key, defaultValue)
            else -> sp.getString(key, defaultValue.toString()) ?: defaultValue
        }
    }

    /** Removes key from the file. */
    fun clear(context: Context, key: String) {
        prefs(context).edit().remove(key).apply()
    }
}
