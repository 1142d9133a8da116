package magic

/**
 * Constants describing the 32-bit signed integer type.
 */
public object IntCompanion {
    /**
     * A constant holding the minimum value an instance of Int can have.
     */
    public const val MIN_VALUE: Int = Int.MIN_VALUE

    /**
     * A constant holding the maximum value an instance of Int can have.
     */
    public const val MAX_VALUE: Int = Int.MAX_VALUE

    /**
     * The number of bytes used to represent an instance of Int in a binary form.
     */
    @SinceKotlin("1.3")
    public const val SIZE_BYTES: Int = 4

    /**
     * The number of bits used to represent an instance of Int in a binary form.
     */
    @SinceKotlin("1.3")
    public const val SIZE_BITS: Int = 32
}
