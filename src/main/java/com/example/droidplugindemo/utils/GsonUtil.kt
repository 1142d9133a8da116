package com.example.droidplugindemo.utils

import com.google.gson.Gson

/**
 * JSON to bean conversion.
 */
object GsonUtil {
    private val gson = Gson()

    fun <T> gsonToBean(json: String, cls: Class<T>): T = gson.fromJson(json, cls)
}
