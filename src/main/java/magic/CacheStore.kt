package magic

import android.content.Context

/**
 * The offline answer cache of the network layer, kept in its own SharedPreferences file.
 * Values are String, Int, Long, Float or Boolean; a read returns the type of its default.
 */
object CacheStore {
    private const val FILE_NAME = "net_offline_cache"

    private fun prefs(context: Context) = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    operator fun get(context: Context, key: String, defaultValue: Any): Any {
        val sp = prefs(context)
        return when (defaultValue) {
            is String -> sp.getString(key, defaultValue) ?: defaultValue
            is Int -> sp.getInt(key, defaultValue)
            is Long -> sp.getLong(key, defaultValue)
            is Float -> sp.getFloat(key, defaultValue)
            is Boolean -> sp.getBoolean(key, defaultValue)
            else -> throw IllegalArgumentException("unsupported type ${defaultValue.javaClass}")
        }
    }

    fun put(context: Context, key: String, value: Any) {
        val editor = prefs(context).edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> throw IllegalArgumentException("unsupported type ${value.javaClass}")
        }
        editor.apply()
    }
}
