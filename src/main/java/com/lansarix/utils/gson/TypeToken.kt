/*
 * Captures a generic type at runtime. A subclass such as object : TypeToken<List<User>>() {}
 * stores List<User> in type, read from its parameterized superclass. The companion getType returns
 * the same through Gson's TypeToken for a reified T.
 */
package com.lansarix.utils.gson

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Objects

abstract class TypeToken<T> {

    private val type: Type

    protected fun getType(): Type = type

    init {
        val superclass = this::class.java.genericSuperclass
        Objects.requireNonNull(superclass, "null cannot be cast to non-null type java.lang.reflect.ParameterizedType")
        type = (superclass as ParameterizedType).actualTypeArguments[0]
    }

    companion object {
        inline fun <reified T> getType(): Type = object : com.google.gson.reflect.TypeToken<T>() {}.type
    }

}
