package magic

import java.io.Serializable

/**
 * Represents a triad of values
 * @param first first value
 * @param second second value
 * @param third third value
 */
data class Triple3<out A, out B, out C>(
	val first: A,
	val second: B,
	val third: C
) : Serializable {
	/**
	 * Returns string representation of the [Triple3] including its [first], [second] and [third] values.
	 */
	override fun toString(): String = "($first, $second, $third)"
}
