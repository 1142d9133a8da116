/*
 * Collects doubles in a buffer that at least doubles when full, then copies them into an
 * exact-size DoubleArray through ListBuilder.build.
 */
package magic

@PublishedApi
internal class DoubleArrayBuilder(bufferSize: Int) : ListBuilder<DoubleArray>(bufferSize) {
    private var buffer: DoubleArray = DoubleArray(bufferSize)

    override fun DoubleArray.arraySize(): Int = size

    public fun append(element: Double) {
        val index = position()
        ensureCapacity(index + 1)
        if (index >= buffer.size) buffer = buffer.copyOf(maxOf(index + 1, buffer.size * 2))
        buffer[index] = element
    }

    public fun toArray(): DoubleArray {
        return build(buffer, DoubleArray(builderSize()))
    }
}
