/*
 * Keeps track of which coroutine scope owns each ApiCall, using a list of calls per scope plus a
 * reverse index from call to scope. addCall writes to both maps. removeCall drops a single call,
 * and clearByVm cancels and forgets every call of a scope.
 */
package magic

import kotlinx.coroutines.CoroutineScope

/**
 *   描述 网络请求管理
 */
object CallManager {


    /**
     * 管理 vm对应的 Call
     */
    private var callsByVm = mutableMapOf<CoroutineScope, MutableList<ApiCall<*>>>()

    /**
     * 反向索引 Call对应的vm
     */
    private var vmByCall = mutableMapOf<ApiCall<*>, CoroutineScope>()


    fun removeCall(call: ApiCall<*>) {
        if (!vmByCall.containsKey(call)) {
            logd("NetStackRowe call 没有加入监听")
            return
        }
        // Looks up the owning scope through the reverse index, so this must run before the
        // vmByCall entry is removed on the last line.
        callsByVm[vmByCall[call]]?.remove(call)
        // When a scope's list becomes empty its key is deleted, so clearByVm then takes its "not
        // registered" logging branch.
        if (callsByVm[vmByCall[call]]?.size == 0)
            callsByVm.remove(vmByCall[call])
        vmByCall.remove(call)
    }


    fun clearByVm(vm: CoroutineScope) {
        if (!callsByVm.containsKey(vm)) {
            logd("NetStackRowe 这vm 没有加入监听或者没有任何网络请求，请检查业务")
        } else {
            callsByVm[vm]?.let {
                it.forEach {
                    //将call对应的vm 也移除
                    if (vmByCall.containsKey(it)) vmByCall.remove(it)
                    // Cancels each call only after its reverse entry is gone, so the scope's whole
                    // record is dropped right after.
                    it.cancel()
                }
            }
            //删除所有记录
            callsByVm.remove(vm)
            logd("NetStackRowe clearByVm后  vmMapCall 长度 ${callsByVm.size}")
            logd("NetStackRowe clearByVm后  callMapVm 长度 ${vmByCall.size}")
        }
    }

    fun addCall(vm: CoroutineScope, call: ApiCall<*>) {
        if (!callsByVm.containsKey(vm)) {
            callsByVm.set(vm, mutableListOf(call))
        } else {
            callsByVm.get(vm)?.add(call)
        }
        // A call that is already indexed keeps its first scope, even though it was still appended
        // to this scope's list above.
        if (!vmByCall.containsKey(call)) {
            vmByCall.set(call, vm)
        } else {
            logd("NetStackRowe call 对应重复的 vm")
        }
    }

}
