package com.lansarix.utils.gson

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * A generic type built at run time, raw<args...>, e.g. BaseResponse<List<T>> for a T known only
 * as a Class, for Gson to parse into.
 */
class ParameterizedTypeImpl(
    private val raw: Class<*>,
    private val args: Array<out Type>
) : ParameterizedType {

    override fun getRawType(): Type = raw

    override fun getActualTypeArguments(): Array<Type> = arrayOf(*args)

    override fun getOwnerType(): Type? = null
}
