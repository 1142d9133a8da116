package magic

/**
 * 基于 System.nanoTime 的时间源
 */
public object NanoClock : TimeSource() {
    /**
     * Only differences between readings mean anything; the value is not wall-clock time.
     */
    override fun nanoTime(): Long = System.nanoTime()

}
