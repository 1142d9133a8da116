package com.lansarix.baselibrary.expand

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * A list that reports its own changes: every change through clearAndAll, clear, add or removeAt
 * posts the time of the change (ms) to changedLiveData, so an observer can redraw the list.
 */
class MutableListLiveData<E> : ArrayList<E>() {

    private val changed = MutableLiveData<Long>()

    fun changedLiveData(): LiveData<Long> = changed

    private fun notifyChanged() {
        changed.postValue(System.currentTimeMillis())
    }

    /** Replaces the whole content with items (one change). */
    fun clearAndAll(items: Collection<E>) {
        val copy = ArrayList(items)
        super.clear()
        super.addAll(copy)
        notifyChanged()
    }

    override fun clear() {
        super.clear()
        notifyChanged()
    }

    override fun add(element: E): Boolean {
        val added = super.add(element)
        notifyChanged()
        return added
    }

    override fun removeAt(index: Int): E {
        val removed = super.removeAt(index)
        notifyChanged()
        return removed
    }
}
