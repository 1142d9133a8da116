/*
 * Iterates a FloatArray in order, one element per nextFloat call.
 */
package magic

import java.util.NoSuchElementException

class FloatArrayIterator(private val values: FloatArray) : FloatIterator() {
    private var index = 0

    override fun hasNext(): Boolean = index < values.size

    override fun nextFloat(): Float {
        try {
            return values[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment so that index stays at values.size after a failed call.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
