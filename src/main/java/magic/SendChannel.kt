package magic

/**
 * A [ListSource] that also accepts items.
 */
interface SendChannel<T> : ListSource<T>, ItemSink<T> {
    @ExperimentalApi
    fun reset()

    val count: Counter<Int>
    /**
     * Returns a Boolean so callers can tell whether the element was taken.
     */
    fun offer(element: T): Boolean
}
