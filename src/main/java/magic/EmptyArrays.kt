/*
 * Creates a zero-length array of any reified element type, holding no elements.
 */
package magic

inline fun <reified T> create(): Array<T> = arrayOfNulls<T>(0) as Array<T>
