/*
 * Adapts a BitmapPool and an optional ArrayPool to FrameDecoder.BufferProvider, so a frame decoder
 * takes its bitmaps and scratch arrays from pools instead of allocating them each time. Bitmaps
 * always go through the bitmap pool. Arrays use the array pool when one was given; otherwise they
 * are freshly allocated on obtain and left alone on release.
 */
package magic;

import android.graphics.Bitmap;

public final class BitmapPoolAdapter implements FrameDecoder.BufferProvider {
    public final BitmapPool pool;
    @Nullable3
    public final ArrayPool  arrayPool;

    public BitmapPoolAdapter(BitmapPool pool) {
        this(pool, null);
    }

    public BitmapPoolAdapter(BitmapPool pool, @Nullable3 ArrayPool arrayPool) {
        this.pool = pool;
        this.arrayPool = arrayPool;
    }

    @NonNull
    @Override
    public Bitmap obtainBitmap(int width, int height, @NonNull Bitmap.Config config) {
        return pool.get(width, height, config);
    }

    @Override
    public void releaseBitmap(@NonNull Bitmap bitmap) {
        pool.put(bitmap);
    }

    @NonNull
    @Override
    public byte[] obtainByteArray(int size) {

        ArrayPool arrayPool = this.arrayPool;
        if (arrayPool == null) {
            return new byte[size];
        }

        return arrayPool.get(size, byte[].class);
    }

    @NonNull
    @Override
    public int[] obtainIntArray(int size) {

        ArrayPool arrayPool = this.arrayPool;
        if (arrayPool == null) {
            return new int[size];
        }

        return arrayPool.get(size, int[].class);
    }

    @Override
    public void releaseByteArray(@NonNull byte[] bytes) {

        ArrayPool arrayPool = this.arrayPool;
        if (arrayPool == null) {
            // With no array pool there is nowhere to return the array, so it is simply left for
            // garbage collection.
            return;
        }

        arrayPool.put(bytes);
    }

    @Override
    public void releaseIntArray(@NonNull int[] bytes) {

        ArrayPool arrayPool = this.arrayPool;
        if (arrayPool == null) {
            return;
        }


        arrayPool.put(bytes);
    }
}
