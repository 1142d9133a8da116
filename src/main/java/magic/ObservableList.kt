package magic

import android.os.SystemClock
import androidx.lifecycle.MutableLiveData

class ObservableList<E> : ArrayList<E> {
	/**
	 * Changes time.
	 * To get updates, observe this LiveData.
	 */
	var changeTime = MutableLiveData<Long>()

	constructor() : super()

	override fun add(element: E): Boolean {
		return super.add(element).also {
			changeTime.postValue(SystemClock.elapsedRealtime())
		}
	}

	/**
	 * add already posts a time, and this posts another. Posts made before the main thread runs
	 * deliver only the latest value.
	 */
	fun addAndNotify(element: E) {
		this.add(element)
		changeTime.postValue(SystemClock.elapsedRealtime())
	}

	fun replaceAllAndNotify(c: Collection<E>) {
		// clear posts nothing, so observers get a single update for the whole replacement.
		clear()
		this.addAll(c)
		changeTime.postValue(SystemClock.elapsedRealtime())
	}

	fun addAllAndNotify(c: Collection<E>) {
		// addAll is not overridden, so this is the only post.
		this.addAll(c)
		changeTime.postValue(SystemClock.elapsedRealtime())
	}

	fun clearAndNotify() {
		this.clear()
		notifyChanged()
	}

	fun notifyChanged() {
		// 我们用此Listener可以创建List的update事件
		changeTime.postValue(SystemClock.elapsedRealtime())
	}

	/**
	 * Removes the element at the specified position in the receiver.
	 * Shifts any subsequent elements to the left (subtracts one from their indices).
	 * Returns the element that was removed from the list.
	 *
	 * @throws IndexOutOfBoundsException if the [index] is out of bounds of this collection.
	 */
	public override fun removeAt(index: Int): E {
		// Posts nothing; call notifyChanged afterwards if observers must hear of it.
		return super.removeAt(index)
	}

	override val size: Int
		get() = super.size

	/**
	 * Removes a single instance of the specified element from this
	 * collection, if it is present.
	 *
	 * @param element element to be removed from this collection, if present
	 * @return `true` if this list contained the specified element
	 */
	override fun remove(element: E): Boolean {
		// Posts even when the element was absent and nothing changed.
		return super.remove(element).also {
			changeTime.postValue(SystemClock.elapsedRealtime())
		}
	}
}
