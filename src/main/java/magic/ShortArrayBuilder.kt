/*
 * Collects shorts in a buffer that at least doubles when full, then copies them into an exact-size
 * ShortArray through ListBuilder.build.
 */
package magic

@PublishedApi
internal class ShortArrayBuilder(bufferSize: Int) : ListBuilder<ShortArray>(bufferSize) {
    private var buffer: ShortArray = ShortArray(bufferSize)

    override fun ShortArray.arraySize(): Int = size

    public fun append(element: Short) {
        val index = position()
        ensureCapacity(index + 1)
        if (index >= buffer.size) buffer = buffer.copyOf(maxOf(index + 1, buffer.size * 2))
        buffer[index] = element
    }

    public fun toArray(): ShortArray {
        return build(buffer, ShortArray(builderSize()))
    }
}
