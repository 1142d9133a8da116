/*
 * Holds a fixed-capacity heap buffer set to little-endian order, with a ByteSink around it; flush
 * passes the buffer to the sink and returns this so calls can be chained.
 */
package magic;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class LittleEndianWriter {
    public ByteSink bufferWriter;
    public ByteBuffer buffer;

    public LittleEndianWriter(int capacity) {
        this.buffer = ByteBuffer.allocate(capacity);
        this.buffer.order(ByteOrder.LITTLE_ENDIAN);
        this.bufferWriter = new ByteSink(this.buffer);
    }

    public final LittleEndianWriter flush() {
        this.bufferWriter.write(this.buffer);
        return this;
    }

}
