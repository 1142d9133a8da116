/*
 * Converts between JSON strings and objects with Gson, including bodies wrapped in BaseResponse.
 * fromJsonObject and fromJsonArray parse with a runtime type built by ParameterizedTypeImpl,
 * either BaseResponse<T> or BaseResponse<List<T>>. Empty input, or any exception while parsing, is
 * replaced by parsing a fixed fallback body with code 201 and null data. Callers therefore get a
 * response object instead of an exception.
 */
package com.lansarix.utils.gson

import android.text.TextUtils
import com.google.gson.Gson
import magic.BaseResponse

/**
 * json字符串转bean
 * bean类转字符串
 */
object GsonUtils {

    /**
     * Fallback bodies; msg names the cause, either empty input or failed parsing.
     */
    private const val bodyEmpty =
        "{\"code\":201,\"data\":null,\"msg\":\"bodyEmpty\"}"
    private const val bodyJsonSyntaxException =
        "{\"code\":201,\"data\":null,\"msg\":\"JsonSyntaxException\"}"
    var gson: Gson = Gson()

    fun Any.toJsonString(): String = Gson().toJson(this)

    fun <T> String.strToJavaBean(classOfT: Class<T>): T = Gson().fromJson(this, classOfT)

    /**
     * Builds the type BaseResponse<List<clazz>>; with clazz = User, data parses as a list of User.
     */
    private fun <T> fromJsonArrayBase(reader: String, clazz: Class<T>): BaseResponse<List<T>> =
        Gson().fromJson<BaseResponse<List<T>>>(
            reader, ParameterizedTypeImpl(
                BaseResponse::class.java, arrayOf(
                    ParameterizedTypeImpl(
                        MutableList::class.java, arrayOf(clazz)
                    )
                )
            )
        )

    private fun <T> fromJsonObjectBase(reader: String, clazz: Class<T>): BaseResponse<T> =
        Gson().fromJson(reader, ParameterizedTypeImpl(BaseResponse::class.java, arrayOf(clazz)))

    fun <T> String.fromJsonObject(clazz: Class<T>): BaseResponse<T> {
        // The receiver is non-null, so this only catches the empty string.
        if (TextUtils.isEmpty(this)) return fromJsonObjectBase(bodyEmpty, clazz)
        return try {
            fromJsonObjectBase(this, clazz)
        } catch (e: Exception) {
            fromJsonObjectBase(bodyJsonSyntaxException, clazz)
        }
    }

    fun <T> String.fromJsonArray(clazz: Class<T>): BaseResponse<List<T>> {
        if (TextUtils.isEmpty(this)) return fromJsonArrayBase(bodyEmpty, clazz)
        return try {
            fromJsonArrayBase(this, clazz)
        } catch (e: Exception) {
            fromJsonArrayBase(bodyJsonSyntaxException, clazz)
        }
    }
}
