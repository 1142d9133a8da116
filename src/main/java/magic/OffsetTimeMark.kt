/*
 * A time mark shifted by offset: elapsed time subtracts the offset, and plus adds the duration
 * into it.
 */
package magic

@ExperimentalTimeApi
class OffsetTimeMark(val mark: TimeMark, val offset: Long) : TimeMark() {
    override fun elapsedNow(): Long = add(mark.elapsedNow(), -offset)

    override fun plus(duration: Long): TimeMark = OffsetTimeMark(mark, addDuration(offset, duration))
}
