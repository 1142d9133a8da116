/*
 * Extends ArrayList so that each add, remove, bulk add, replace or clear posts
 * SystemClock.elapsedRealtime() to sizeLiveData. Observers therefore react to a new timestamp
 * rather than to the size itself. Because postValue is used, updates can come from any thread, but
 * observers may see only the latest of several rapid posts.
 */
package magic

import android.os.SystemClock
import androidx.lifecycle.MutableLiveData

/**
 * Des ObservableArrayList
 *
 * 能监听数量变化的集合
 */
public class ObservableArrayList<E> : ArrayList<E>(){
    var sizeLiveData = MutableLiveData<Long>()

    override fun add(elem:E):Boolean {
        val rs = super.add(elem)
        sizeLiveData.postValue(SystemClock.elapsedRealtime())
        return rs
    }

    public fun addAllItems(c: Collection<E>) {
        super.addAll(c)
        sizeLiveData.postValue(SystemClock.elapsedRealtime())
    }

    public fun addItem(c: E) {
        // The add call already posts a value, so addItem posts twice for each element.
        add(c)
        sizeLiveData.postValue(SystemClock.elapsedRealtime())
    }

    public fun replaceAll(c: Collection<E>) {
        super.clear()
        super.addAll(c)
        sizeLiveData.postValue(SystemClock.elapsedRealtime())
    }

    public fun clearAll() {
        super.clear()
        notifyChanged()
    }

    public override fun remove(elem:E):Boolean {
        val rs = super.remove(elem)
        sizeLiveData.postValue(SystemClock.elapsedRealtime())
        return rs
    }

    public override fun removeAt(position:Int):E {
        val rs = super.removeAt(position)
        sizeLiveData.postValue(SystemClock.elapsedRealtime())
        return rs
    }

    public override val size: Int
        get() {
            val rs = getRawSize()
            return rs
        }

    public fun notifyChanged() {
        sizeLiveData.postValue(SystemClock.elapsedRealtime())
    }

    /**
     * Unlike removeAt, removeAtRaw posts nothing to sizeLiveData.
     */
    public fun removeAtRaw(position:Int):Any? {
        return super.removeAt(position)
    }

    public fun getRawSize():Int{
        return super.size
    }

}
