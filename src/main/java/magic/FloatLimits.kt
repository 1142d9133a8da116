/*
 * Exposes Float limits, sizes and special values both as compile-time constants and as matching
 * computed properties that return the same numbers.
 */
package magic

object FloatLimits {
    @SinceKotlin("1.4")
    const val MIN_VALUE: Float = 1.4E-45F

    @SinceKotlin("1.4")
    const val MAX_VALUE: Float = 3.4028235E38F

    @SinceKotlin("1.4")
    const val POSITIVE_INFINITY: Float = 1.0F / 0.0F

    /**
     * Float division by zero yields infinity, and 0/0 yields NaN, instead of throwing.
     */
    @SinceKotlin("1.4")
    const val NEGATIVE_INFINITY: Float = -1.0F / 0.0F

    @SinceKotlin("1.4")
    const val NAN: Float = 0.0F / 0.0F

    @SinceKotlin("1.4")
    const val SIZE_BYTES: Int = 4

    @SinceKotlin("1.4")
    const val SIZE_BITS: Int = 32

    val maxValue: Float
        get() = 3.4028235E38F

    val minValue: Float
        get() = 1.4E-45F

    val negativeInfinity: Float
        get() = -1.0F / 0.0F

    val NaN: Float
        get() = 0.0F / 0.0F

    val positiveInfinity: Float
        get() = 1.0F / 0.0F
}
