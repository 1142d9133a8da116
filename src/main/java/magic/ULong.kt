package magic

/**
 * An unsigned 64-bit integer, stored in a signed [Long].
 *
 * @property data Underlying [Long] value of the [ULong].
 */
@Suppress("EXPERIMENTAL_FEATURE_WARNING")
@SinceKotlin("1.5")
@FormerlyExperimental(kotlin.j::class)
public inline class ULong @ExposedMember @PublishedApi internal constructor(@ExposedMember @PublishedApi internal val data: Long): Comparable<ULong> {

    /**
     * Compares this value with the specified value for order.
     * Returns zero if this value is equal to the specified other value, a negative number if it's less than other,
     * or a positive number if it's greater than other.
     */
    @InlineOnlyMember
    public inline operator fun compareTo(other: UByte): Int =

        ulongCompare((this).data, (other).toULong().data)

    /**
     * Compares this value with the specified value for order.
     * Returns zero if this value is equal to the specified other value, a negative number if it's less than other,
     * or a positive number if it's greater than other.
     */
    @InlineOnlyMember
    public inline operator fun compareTo(other: UInt): Int =

        ulongCompare((this).data, (other).toULong().data)

    /**
     * Compares this value with the specified value for order.
     * Returns zero if this value is equal to the specified other value, a negative number if it's less than other,
     * or a positive number if it's greater than other.
     */
    @InlineOnlyMember
    public override inline operator fun compareTo(other: ULong): Int =

        ulongCompare((this).data, (other).data)

    /**
     * Compares this value with the specified value for order.
     * Returns zero if this value is equal to the specified other value, a negative number if it's less than other,
     * or a positive number if it's greater than other.
     */
    @InlineOnlyMember
    public inline operator fun compareTo(other: UShort): Int =

        ulongCompare((this).data, (other).toULong().data)

    /** Adds the other value to this value. */
    @InlineOnlyMember
    public inline operator fun plus(other: UByte): ULong = ULong((this).data + (other).toULong().data)

    /** Adds the other value to this value.
     * The result always has the same type as this operand. */
    @InlineOnlyMember
    public inline operator fun plus(other: UInt): ULong = ULong((this).data + (other).toULong().data)

    /** Adds the other value to this value.
     * The result always has the same type as this operand. */
    @InlineOnlyMember
    public inline operator fun plus(other: ULong): ULong = ULong((this).data + (other).data)

    /** Adds the other value to this value. */
    @InlineOnlyMember
    public inline operator fun plus(other: UShort): ULong = ULong((this).data + (other).toULong().data)

    /** Subtracts the other value from this value. */
    @InlineOnlyMember
    public inline operator fun minus(other: UByte): ULong = ULong((this).data - (other).toULong().data)

    /** Subtracts the other value from this value.
     * The result always has the same type as this operand. */
    @InlineOnlyMember
    public inline operator fun minus(other: UInt): ULong = ULong((this).data - (other).toULong().data)

    /** Subtracts the other value from this value.
     * The result always has the same type as this operand. */
    @InlineOnlyMember
    public inline operator fun minus(other: ULong): ULong = ULong((this).data - (other).data)

    /** Subtracts the other value from this value. */
    @InlineOnlyMember
    public inline operator fun minus(other: UShort): ULong = ULong((this).data - (other).toULong().data)

    /** Multiplies this value by the other value. */
    @InlineOnlyMember
    public inline operator fun times(other: UByte): ULong = ULong((this).data * (other).toULong().data)

    /** Multiplies this value by the other value.
     * The result always has the same type as this operand. */
    @InlineOnlyMember
    public inline operator fun times(other: UInt): ULong = ULong((this).data * (other).toULong().data)

    /** Multiplies this value by the other value.
     * The result always has the same type as this operand. */
    @InlineOnlyMember
    public inline operator fun times(other: ULong): ULong = ULong((this).data * (other).data)

    /** Multiplies this value by the other value. */
    @InlineOnlyMember
    public inline operator fun times(other: UShort): ULong = ULong((this).data * (other).toULong().data)

    /**
     * Divides this value by the other value.
     *
     * @throws ArithmeticException if the [other] value equals zero.
     */
    @InlineOnlyMember
    public inline operator fun div(other: UByte): ULong = ulongDivide(this, (other).toULong())

    /**
     * Divides this value by the other value.
     *
     * The result always has the same type as this operand.
     * @throws ArithmeticException if the [other] value equals zero.
     */
    @InlineOnlyMember
    public inline operator fun div(other: UInt): ULong = ulongDivide(this, (other).toULong())

    /**
     * Divides this value by the other value.
     *
     * The result always has the same type as this operand.
     * @throws ArithmeticException if the [other] value equals zero.
     */
    @InlineOnlyMember
    public inline operator fun div(other: ULong): ULong = ulongDivide(this, other)

    /**
     * Divides this value by the other value.
     *
     * @throws ArithmeticException if the [other] value equals zero.
     */
    @InlineOnlyMember
    public inline operator fun div(other: UShort): ULong = ulongDivide(this, (other).toULong())

    /**
     * Calculates the remainder of dividing this value by the other value.
     *
     * @throws ArithmeticException if the [other] value equals zero.
     */
    @InlineOnlyMember
    public inline operator fun rem(other: UByte): ULong = ulongRemainder(this, (other).toULong())

    /**
     * Calculates the remainder of dividing this value by the other value.
     *
     * The result always has the same type as this operand.
     * @throws ArithmeticException if the [other] value equals zero.
     */
    @InlineOnlyMember
    public inline operator fun rem(other: UInt): ULong = ulongRemainder(this, (other).toULong())

    /**
     * Calculates the remainder of dividing this value by the other value.
     *
     * The result always has the same type as this operand.
     * @throws ArithmeticException if the [other] value equals zero.
     */
    @InlineOnlyMember
    public inline operator fun rem(other: ULong): ULong = ulongRemainder(this, other)

    /**
     * Calculates the remainder of dividing this value by the other value.
     *
     * @throws ArithmeticException if the [other] value equals zero.
     */
    @InlineOnlyMember
    public inline operator fun rem(other: UShort): ULong = ulongRemainder(this, (other).toULong())

    /** Divides this value by the other value; for unsigned values this is the same as [div]. */
    @InlineOnlyMember
    public inline fun floorDiv(other: UByte): ULong = ulongDivide(this, (other).toULong())

    /** Divides this value by the other value; for unsigned values this is the same as [div]. */
    @InlineOnlyMember
    public inline fun floorDiv(other: UInt): ULong = ulongDivide(this, (other).toULong())

    /** Divides this value by the other value; for unsigned values this is the same as [div]. */
    @InlineOnlyMember
    public inline fun floorDiv(other: ULong): ULong = ulongDivide(this, other)

    /** Divides this value by the other value; for unsigned values this is the same as [div]. */
    @InlineOnlyMember
    public inline fun floorDiv(other: UShort): ULong = ulongDivide(this, (other).toULong())

    /** Calculates the remainder of dividing this value by the other value, in the type of [other]. */
    @InlineOnlyMember
    public inline fun mod(other: UByte): UByte = ulongRemainder(this, (other).toULong()).toUByte()

    /** Calculates the remainder of dividing this value by the other value. */
    @InlineOnlyMember
    public inline fun mod(other: ULong): ULong = ulongRemainder(this, other)

    /** Calculates the remainder of dividing this value by the other value, in the type of [other]. */
    @InlineOnlyMember
    public inline fun mod(other: UInt): UInt = ulongRemainder(this, (other).toULong()).toUInt()

    /** Calculates the remainder of dividing this value by the other value, in the type of [other]. */
    @InlineOnlyMember
    public inline fun mod(other: UShort): UShort = ulongRemainder(this, (other).toULong()).toUShort()

    /** Increments this value. */
    @InlineOnlyMember
    public inline operator fun inc(): ULong = ULong(this.data + 1L)

    /** Decrements this value. */
    @InlineOnlyMember
    public inline operator fun dec(): ULong = ULong(this.data + -1L)

    /** Creates a range from this value to the specified [other] value. */
    @InlineOnlyMember
    public inline operator fun rangeTo(other: ULong): ULongRange = ULongRange(this, other)

    /** Shifts this value left by the [bitCount] number of bits.
     *
     * Note that only six lowest-order bits of the [bitCount] are used as the shift distance.
     * The shift distance actually used is therefore always in the range `0..63`.
     */
    @InlineOnlyMember
    public inline infix fun shl(bitCount: Int): ULong = ULong(this.data shl (bitCount))

    /** Shifts this value right by the [bitCount] number of bits, filling the leftmost bits with zeros.
     *
     * Note that only six lowest-order bits of the [bitCount] are used as the shift distance.
     * The shift distance actually used is therefore always in the range `0..63`.
     */
    @InlineOnlyMember
    public inline infix fun shr(bitCount: Int): ULong = ULong(this.data ushr (bitCount))

    /** Performs a bitwise AND operation between the two values. */
    @InlineOnlyMember
    public inline infix fun and(other: ULong): ULong = ULong(this.data and (other).data)

    /** Performs a bitwise OR operation between the two values. */
    @InlineOnlyMember
    public inline infix fun or(other: ULong): ULong = ULong(this.data or (other).data)

    /** Performs a bitwise XOR operation between the two values. */
    @InlineOnlyMember
    public inline infix fun xor(other: ULong): ULong = ULong(this.data xor (other).data)

    /** Inverts the bits in this value. */
    @InlineOnlyMember
    public inline fun inv(): ULong = ULong(this.data.inv())

    /** Converts this [ULong] value to [Byte].
     * If this value is less than or equals to [Byte.MAX_VALUE], the resulting `Byte` value represents
     * the same numerical value as this `ULong`. The least significant 8 bits of this `ULong` value are retained.
     */
    @InlineOnlyMember
    public inline fun toByte(): Byte = this.data.toByte()

    /** Converts this [ULong] value to [Short].
     * If this value is less than or equals to [Short.MAX_VALUE], the resulting `Short` value represents
     * the same numerical value as this `ULong`. The least significant 16 bits of this `ULong` value are retained.
     */
    @InlineOnlyMember
    public inline fun toShort(): Short = this.data.toShort()

    /** Converts this [ULong] value to [Int].
     * If this value is less than or equals to [Int.MAX_VALUE], the resulting `Int` value represents
     * the same numerical value as this `ULong`. The least significant 32 bits of this `ULong` value are retained.
     */
    @InlineOnlyMember
    public inline fun toInt(): Int = this.data.toInt()

    /** Converts this [ULong] value to [Long].
     * If this value is less than or equals to [Long.MAX_VALUE], the resulting `Long` value represents
     * the same numerical value as this `ULong`. The least significant 64 bits of this `ULong` value are retained.
     */
    @InlineOnlyMember
    public inline fun toLong(): Long = this.data

    /** Converts this [ULong] value to [UByte].
     * If this value is less than or equals to [UByte.MAX_VALUE], the resulting `UByte` value represents
     * the same numerical value as this `ULong`. The least significant 8 bits of this `ULong` value are retained.
     */
    @InlineOnlyMember
    public inline fun toUByte(): UByte = UByte(this.data.toByte())

    /** Converts this [ULong] value to [UShort].
     * If this value is less than or equals to [UShort.MAX_VALUE], the resulting `UShort` value represents
     * the same numerical value as this `ULong`. The least significant 16 bits of this `ULong` value are retained.
     */
    @InlineOnlyMember
    public inline fun toUShort(): UShort = UShort(this.data.toShort())

    /** Converts this [ULong] value to [UInt].
     * If this value is less than or equals to [UInt.MAX_VALUE], the resulting `UInt` value represents
     * the same numerical value as this `ULong`. The least significant 32 bits of this `ULong` value are retained.
     */
    @InlineOnlyMember
    public inline fun toUInt(): UInt = UInt(this.data.toInt())

    /** Returns this value. */
    @InlineOnlyMember
    public inline fun toULong(): ULong = this

    /**
     * Converts this [ULong] value to [Float].
     *
     * The resulting value is the closest `Float` to this `ULong` value.
     * In case when this `ULong` value is exactly between two `Float`s,
     * the one having zero as the last significant bit of mantissa is selected.
     */
    @InlineOnlyMember
    public inline fun toFloat(): Float = this.toDouble().toFloat()

    /**
     * Converts this [ULong] value to [Double].
     *
     * The resulting value is the closest `Double` to this `ULong` value.
     * In case when this `ULong` value is exactly between two `Double`s,
     * the one having zero as the last significant bit of mantissa is selected.
     */
    @InlineOnlyMember
    public inline fun toDouble(): Double = ulongToDouble(this.data)

    /**
     * Prints the stored bits as an unsigned decimal. Signed Long.toString would print "-1" for
     * MAX_VALUE, whose 64 bits are all ones, instead of 18446744073709551615.
     */
    public override fun toString(): String = ulongToString(this.data)

    public companion object {
        /**
         * A constant holding the minimum value an instance of ULong can have.
         */
        public val MIN_VALUE: ULong = ULong(0)

        /**
         * A constant holding the maximum value an instance of ULong can have.
         */
        public val MAX_VALUE: ULong = ULong(-1L)

        /**
         * The number of bytes used to represent an instance of ULong in a binary form.
         */
        public const val SIZE_BYTES: Int = 8

        /**
         * The number of bits used to represent an instance of ULong in a binary form.
         */
        public const val SIZE_BITS: Int = 64
    }
}
