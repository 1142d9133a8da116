/*
 * Gives view models a helper that launches suspend blocks in viewModelScope, and when the model is
 * cleared it asks CallRegistry to cancel the calls registered under that scope.
 */
package com.lansarix.baselibrary.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lansarix.netlibrary.CallRegistry
import com.lansarix.utils.log.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class BaseViewModel() : ViewModel() {

    fun viewModelSuspend(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch {
            block()
        }
    }

    override fun onCleared() {
        super.onCleared()
        LogUtils.d("BaseViewModel onCleared")
        CallRegistry.cancelByVm(viewModelScope)
    }

}
