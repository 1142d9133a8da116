/*
 * Steps from first toward last by step and always ends by yielding last itself, even when step
 * would overshoot it; a range that is empty in the step's direction yields nothing.
 */
package magic

class IntProgressionIterator(first: Int, private val last: Int, val step: Int) : IntIterator() {
    private var hasNextValue: Boolean = if (step > 0) first <= last else first >= last
    private var next = if (hasNextValue) first else last

    override fun hasNext(): Boolean = hasNextValue

    override fun nextInt(): Int {
        val value = next
        if (value == last) {
            if (!hasNextValue) throw NoSuchElementException()
            hasNextValue = false
        }
        else {
            // Adding as Long keeps the sum from overflowing Int near its limits.
            val following = value.toLong() + step
            if (if (step > 0) following > last else following < last) {
                hasNextValue = false
                next = last
            }
            else {
                next += step
            }
        }
        return value
    }
}
