/*
 * Records whether the observed lifecycle has reached onDestroy and exposes that flag through
 * isDestroyed. setDestroyed lets callers overwrite it. The other callbacks only call the default
 * implementations, so subclasses can override them.
 */
package com.lansarix.baselibrary.fragment

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lansarix.utils.log.LogUtils

open class BaseFragmentLifecycleObserver : DefaultLifecycleObserver {
    /**
     * Starts false. onDestroy sets it to true, and only setDestroyed can change it back.
     */
    private var isDestroyed = false

    fun isDestroyed():Boolean{
        return isDestroyed
    }

    fun setDestroyed(destroyed: Boolean) {
        isDestroyed = destroyed
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        LogUtils.d("执行onDestroy")
        isDestroyed = true;
    }
}
