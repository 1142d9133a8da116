package magic

/**
 * A sequence that returns at most [count] elements from the underlying [sequence].
 * If the underlying sequence returns fewer elements than [count],
 * then this sequence returns as many elements as the underlying sequence returned.
 * @param sequence the underlying sequence, see also [Sequence].
 * @param count the maximum number of elements to take from the underlying [sequence].
 * @throws IllegalArgumentException if [count] is negative.
 */
internal class TakeSequence<T>(
    private val sequence: Sequence<T>,
    private val count: Int
) : Sequence<T>, DropTakeable<T> {

    init {
        require(count >= 0) { "count must be non-negative, but was $count." }
    }

    override fun take(n: Int): Sequence<T> {
        // Taking count or more changes nothing, so take(5) on a take-3 sequence returns the same
        // sequence.
        return if (n >= count) this else TakeSequence(sequence, n)
    }

    override fun drop(n: Int): Sequence<T> {
        // Keeps elements from n up to count; dropping count or more leaves an empty sequence.
        return if (n >= count) emptySequence() else SubSequence(sequence, n, count)
    }

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var left = count
        val iterator = sequence.iterator()

        override fun next(): T {
            // Checked before the underlying iterator is touched, so it never advances past count
            // elements.
            if (left == 0) throw NoSuchElementException()
            left--
            return iterator.next()
        }

        override fun hasNext(): Boolean {
            // left is checked first, so the underlying hasNext is not called once count elements
            // are taken.
            return left > 0 && iterator.hasNext()
        }
    }
}
