/*
 * Keeps a two-way index between coroutine scopes and the Retrofit calls started under them, so
 * that every call tied to one scope can be cancelled at once. addCall records a call in both maps,
 * removeCall undoes one call and drops a scope once its list is empty, and cancelByVm cancels and
 * forgets all calls of a scope. All three are synchronized on the object, so both maps are changed
 * together under one lock.
 */
package com.lansarix.netlibrary

import com.lansarix.utils.log.LogUtils
import kotlinx.coroutines.CoroutineScope
import retrofit2.Call

object CallRegistry {

    /**
     * 一对多的关系
     * 一个vm对应多个call
     */
    private val vmCallMap = mutableMapOf<CoroutineScope, MutableList<Call<*>>>()

    /**
     * 一对一的关系
     * call对应不到2个vm
     */
    private val callVmMap = mutableMapOf<Call<*>, CoroutineScope?>()

    /**
     * 删除 vm call 对应关系
     *
     * @param call Call<*>
     */
    @Synchronized
    internal fun removeCall(call: Call<*>) {
        if (!callVmMap.containsKey(call)) {
            LogUtils.d("NetStackLin call 没有加入监听")
            return
        }

        // The scope's list is found through the call's own entry, so this step must run before
        // callVmMap.remove below; in the other order the lookup would find no scope and the call
        // would stay in the list.
        vmCallMap[callVmMap[call]]?.apply {
            remove(call)
            if (size == 0) {
                // 移除该vm 对应的空的 call List
                vmCallMap.remove(callVmMap[call])
            }
        }

        // 移除该 call 与vm的关系
        callVmMap.remove(call)
    }

    /**
     * 通过 CoroutineScope 取消所有关联的Call
     *
     * @param vm CoroutineScope
     */
    @Synchronized
    fun cancelByVm(vm: CoroutineScope) {

        if (!vmCallMap.containsKey(vm)) {
            LogUtils.d("NetStackLin 这vm 没有加入监听或者没有任何网络请求，请检查业务")
            return
        }

        // Each call is cancelled whether or not it still has an entry in callVmMap.
        vmCallMap[vm]?.forEach {
            if (callVmMap.containsKey(it)) {
                callVmMap.remove(it)
            }
            it.cancel()
        }

        // 移除 vm callList
        vmCallMap.remove(vm)

        LogUtils.d("NetStackLin clearByVm后  vmMapCall 长度 " + vmCallMap.size)
        LogUtils.d("NetStackLin clearByVm后  callMapVm 长度 " + callVmMap.size)

    }

    /**
     * 添加 vm call 对应关系
     *
     * @param vm CoroutineScope
     * @param call Call<*>
     */
    @Synchronized
    internal fun addCall(vm: CoroutineScope, call: Call<*>) {
        if (!vmCallMap.containsKey(vm)) {
            val callList = mutableListOf<Call<*>>()
            callList.add(call)
            vmCallMap[vm] = callList
        } else {
            // Adding the same call again appends a second list entry, while callVmMap keeps the
            // scope it was first added with.
            vmCallMap[vm]?.add(call)
        }

        if (!callVmMap.containsKey(call)) {
            callVmMap[call] = vm
        } else {
            LogUtils.d("NetStackLin call 对应重复的 vm")
        }

    }

}
