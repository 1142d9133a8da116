/*
 * Gives one entry point for network work: it holds the Application passed to init, lazily builds a
 * NetworkClient from it and exposes its two services, and turns Retrofit string calls into typed
 * results with Gson. getNet and getSuperNet register the call with CallRegistry under a scope
 * before running it, so cancelByVm on that scope can cancel it, while getNetCancel skips
 * registration and runs on Dispatchers.IO. An empty body is replaced by a fallback JSON and a
 * parse failure by an error JSON, and both can be swapped through the update functions. init must
 * run before repo or service is first read.
 */
package com.lansarix.netlibrary

import android.app.Application
import android.text.TextUtils
import android.util.Log
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import magic.ApiService
import magic.DataService
import magic.ResponseListener
import retrofit2.Call
import com.lansarix.utils.gson.GsonUtils

object NetUtils {

    private lateinit var application: Application

    private var bodyEmptyJson = "{\"code\":204,\"data\":null,\"msg\":\"bodyEmpty\"}"

    /**
     * String.format fills this with the exception text; the default has no format specifier, so
     * the message is dropped and the JSON is parsed as is.
     */
    private var typeErrorJson = "{\"code\":201,\"data\":null,\"msg\":\"类型异常\"}"

    /**
     *
     * @return Application
     */
    fun requireApplication() = application

    fun init(application: Application) {
        this.application = application
    }


    /**
     * The client is built on the first read of repo or service; before init that read throws,
     * because application is lateinit.
     */
    private val databaseLazy = lazy {
        NetworkClient.getInstance(application)
    }

    private val serviceLazy = lazy {
        database.apiService
    }

    private val repoLazy = lazy {
        database.dataService
    }

    private val database: NetworkClient by databaseLazy

    /**
     * 网络请求仓库 Repository
     */
    val repo: DataService by repoLazy

    /**
     * 普通请求方法
     */
    val service: ApiService by serviceLazy

    /**
     * 在 IO 线程执行 ioFunction，完成后回到原协程执行 mainFunction
     * @param viewModelScope CoroutineScope
     * @param ioFunction Function0<Unit>
     * @param mainFunction Function0<Unit>
     */
    fun async(viewModelScope: CoroutineScope, ioFunction: () -> Unit, mainFunction: () -> Unit) {
        // mainFunction runs on the scope's own dispatcher once the IO work returns; if ioFunction
        // throws, mainFunction is skipped.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                ioFunction.invoke()
            }
            mainFunction.invoke()
        }
    }


    suspend fun <T> getNet(
        call: Call<String>,
        vm: CoroutineScope, // 非密封网络请求栈-》释放vm->cancel 释放所有请求
        responseListener: ResponseListener<T>
    ): T {

        // 加入网络请求栈
        CallRegistry.addCall(vm, call)

        var json: String? = null

        // In Retrofit body() is null for a failed HTTP response, so an error status also ends up
        // as bodyEmptyJson.
        json = call.requestNet().body()
        if (TextUtils.isEmpty(json)) {
            json = bodyEmptyJson
        }

        //获取传入的类型
        val type2: Type =
            (responseListener.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        println("type1==> $type2")
        println("type2==> $json")
        //判断是否是返回String类型
        if (type2.toString() == "class java.lang.String") {
            return (json ?: "") as T
        }
        val type: Type = responseListener.responseType()
        return try {
            //将返回值转换成实体类对象
            GsonUtils.gson.fromJson(json, type) as T
        } catch (e: java.lang.Exception) {
            // If the error JSON does not fit type either, Gson's exception here is not caught and
            // leaves getNet.
            GsonUtils.gson.fromJson(String.format(typeErrorJson, e.toString()), type) as T
        }

    }

    /**
     * 扩展周期不可取消的请求
     *
     * 发起网络请求并返回数据
     *
     * @param call Call<String?> 外部创建call
     * @param responseListener ResponseListener<T> 返回数据类型
     * @return T
     */
    suspend fun <T> getNetCancel(
        call: Call<String>,
        responseListener: ResponseListener<T>
    ): T = withContext(Dispatchers.IO) {

        // This call is never added to CallRegistry, so cancelByVm does not reach it.
        var json: String? = call.requestNet().body()
        if (TextUtils.isEmpty(json)) {
            json = bodyEmptyJson
        }
        val type: Type = responseListener.responseType()
        return@withContext try {
            //将返回值转换成实体类对象
            GsonUtils.gson.fromJson(json, type) as T
        } catch (e: java.lang.Exception) {
            GsonUtils.gson.fromJson(String.format(typeErrorJson, e.toString()), type) as T
        }
    }


    /**
     *
     * @param call Call<String?> 外部请求call
     * @param vm CoroutineScope 绑定请求的作用域
     * @param type Type 返回数据类型
     * @return T 返回指定数据类型
     */
    suspend fun <T> getSuperNet(
        call: Call<String>,
        vm: CoroutineScope, // 非密封网络请求栈-》释放vm->cancel 释放所有请求
        type: Type
    ): T {

        // 加入网络请求栈
        CallRegistry.addCall(vm, call)

        val resp = call.requestNet()

        var body = resp.body()

        if (resp.isSuccessful) {
            Log.e("getSuperNet====>返回数据为空 A", TextUtils.isEmpty(body).toString())
        } else {
            Log.e("getSuperNet====>返回数据为空 B", TextUtils.isEmpty(body).toString())
            // The error body is read only for logging; the result is still parsed from body, which
            // falls back to bodyEmptyJson below.
            resp.errorBody()?.apply {
                try {
                    Log.e(
                        "getSuperNet====>返回数据为空 C",
                        "Error: " + string() + " Server responded with status code: " + resp.code()
                    )
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } ?: Log.e("getSuperNet====>返回数据为空 D", "Server responded with status code: " + resp.code())
        }

        if (TextUtils.isEmpty(body)) {
            body = bodyEmptyJson
        }

        return try {
            //将返回值转换成实体类对象
            GsonUtils.gson.fromJson(body, type)
        } catch (e: java.lang.Exception) {
            GsonUtils.gson.fromJson(String.format(typeErrorJson, e.toString()), type)
        }

    }


    /**
     * 打印一个元素的类型：
     *
     * @param element The element to print the type of.
     */
    inline fun <reified T> printType(element: T) {
        // T is the static type at the call site, not the element's runtime class:
        // printType<Any>("x") prints class java.lang.Object.
        println("$element 的类型是 ${T::class.java}")
    }

    /**
     * All three request methods read this field when they parse, so the new text applies to every
     * later request.
     */
    fun updateBodyEmptyJson(exStr: String) {
        bodyEmptyJson = exStr
    }

    fun updateTypeErrorJson(exStr: String) {
        typeErrorJson = exStr
    }

}
