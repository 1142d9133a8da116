package magic

class FilteringSequence<T>(
    private val sequence: Sequence<T>,
    private val predicate: (T) -> Boolean
) : Sequence<T> {

    override public fun iterator(): Iterator<T> = object : Iterator<T> {
        val iterator = sequence.iterator()
        // The state drives hasNext and next, not nextItem, because a yielded T may itself be null.
        var state = -1 // -1 for unknown, 0 for done, 1 for continue
        var nextItem: T? = null

        // Stops at the first item that fails the predicate
        private fun calcNext() {
            // Only one item is examined, so the first failing item ends the whole sequence rather
            // than being skipped.
            if (iterator.hasNext()) {
                val item = iterator.next()
                if (predicate(item)) {
                    nextItem = item
                    state = 1
                    return
                }
            }
            state = 0
        }

        override fun next(): T {
            if (state == -1)
                calcNext()
            if (state == 0)
                throw NoSuchElementException()
            val result = nextItem as T

            // Clean next to avoid keeping reference on yielded instance
            nextItem = null
            // Resetting to unknown makes the next hasNext or next pull a fresh item.
            state = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (state == -1)
                calcNext()
            return state == 1
        }
    }
}
