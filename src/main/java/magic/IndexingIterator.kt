/*
 * Pairs each element of the wrapped iterator with a zero-based counter. The next method throws
 * through throwIndexOverflow once the Int counter wraps negative.
 */
package magic

/**
 * 将数据集合与索引组合并返回的迭代器
 *
 * @property iterator 原始数据集合的迭代器
 */
@PublishedApi
internal class IndexingIterator<out T>(private val iterator: Iterator<T>) : Iterator<IndexedValue<T>> {
    private var index = 0
    final override fun next(): IndexedValue<T> {
        val current = index
        index += 1
        if (current < 0) throwIndexOverflow()
        val result = IndexedValue(current, iterator.next())
        return result
    }

    final override fun hasNext(): Boolean = iterator.hasNext()
}
