/*
 * Turns JSON strings into ApiResponse objects with Gson. The generic types are built by hand so
 * that list and object payloads keep their element class. parseList and parseObject do not let
 * empty input or parse failures through. Instead they parse fixed error JSON with code 201 and
 * data null.
 */
package magic

import android.text.TextUtils
import com.google.gson.Gson

object ResponseParser {
    var gson: Gson = Gson()
    const val ERROR_SYNTAX_JSON = "{\"code\":201,\"data\":null,\"msg\":\"JsonSyntaxException\"}"
    const val ERROR_EMPTY_BODY = "{\"code\":201,\"data\":null,\"msg\":\"bodyEmpty\"}"

    fun <T> String.parseList(clazz: Class<T>): ApiResponse<List<T>> {
        return if (TextUtils.isEmpty(this)) {
            parseListInternal(ERROR_EMPTY_BODY, clazz)
        } else try {
            parseListInternal(this, clazz)
        } catch (e: Exception) {
            parseListInternal(ERROR_SYNTAX_JSON, clazz)
        }
    }

    fun <T> parseListInternal(reader: String, clazz: Class<T>): ApiResponse<List<T>> {
        val gson = Gson()
        val apiResponse = ApiResponse::class.java
        // Class alone cannot carry type arguments, so the type is nested by hand: for clazz User
        // this builds List<User>, then ApiResponse<List<User>>.
        val listType = ParameterizedTypeImpl(List::class.java, arrayOf(clazz))
        val type = ParameterizedTypeImpl(apiResponse, arrayOf(listType))
        return gson.fromJson(reader, type)
    }

    fun <T> String.parseObject(clazz: Class<T>): ApiResponse<T> {
        return if (TextUtils.isEmpty(this)) {
            parseObjectInternal(ERROR_EMPTY_BODY, clazz)
        } else try {
            parseObjectInternal(this, clazz)
        } catch (e: Exception) {
            parseObjectInternal(ERROR_SYNTAX_JSON, clazz)
        }
    }

    fun <T> parseObjectInternal(reader: String, clazz: Class<T>): ApiResponse<T> {
        return Gson().fromJson(reader, ParameterizedTypeImpl(ApiResponse::class.java, arrayOf(clazz)))
    }

    fun <T> String.fromJson2(classOfT: Class<T>): T {
        return Gson().fromJson(this, classOfT)
    }

    fun Any.toJson2(): String {
        return Gson().toJson(this)
    }
}
