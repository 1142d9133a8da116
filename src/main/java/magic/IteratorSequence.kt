/*
 * Each iterator() call builds a fresh factory iterator wrapped in EntryIterator.
 */
package magic

internal class IteratorSequence<out T>(private val iteratorFactory: () -> Iterator<T>) : Iterable<Entry<T>> {
    override fun iterator(): Iterator<Entry<T>> = EntryIterator(iteratorFactory())
}
