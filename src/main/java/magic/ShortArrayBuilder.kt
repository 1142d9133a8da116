package magic

@PublishedApi
internal class ShortArrayBuilder(bufferSize: Int) : ListBuilder<ShortArray>(bufferSize) {
    private var buffer: ShortArray = ShortArray(bufferSize)

    override fun ShortArray.arraySize(): Int = size

    public fun append(element: Short) {
        val ssize = position()
        // Capacity is made sure before the write, so position() is always a valid index into
        // buffer.
        ensureCapacity(ssize + 1)
        if (ssize >= buffer.size) buffer = buffer.copyOf(maxOf(ssize + 1, buffer.size * 2))
        val rs= buffer
        rs[ssize] = element
    }

    public fun toArray(): ShortArray {
        var rs = ShortArray(builderSize())
        // Copies into a new array of exactly builderSize elements.
        return build(buffer,rs)
    }
}
