/*
 * Lets Glide read a ByteBuffer again from its start: the factory wraps each buffer in a rewinder
 * whose rewindAndGet sets the position back to zero and returns that same buffer.
 */
package magic;

import androidx.annotation.NonNull;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferFetcher implements com.bumptech.glide.load.data.DataRewinder<ByteBuffer> {
    public final ByteBuffer buffer;

    public ByteBufferFetcher(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public void cleanup() {
        // Do nothing.
    }



    /**
     * The cast binds the call to Buffer.position(int) rather than the covariant ByteBuffer
     * override in newer Java versions; the limit and contents are left as they were.
     */
    @NonNull
    @Override
    public ByteBuffer rewindAndGet() {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    public static class Factory implements com.bumptech.glide.load.data.DataRewinder.Factory<ByteBuffer> {

        @NonNull
        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @NonNull
        @Override
        public com.bumptech.glide.load.data.DataRewinder<ByteBuffer> build(ByteBuffer data) {
            return new ByteBufferFetcher(data);
        }
    }
}
