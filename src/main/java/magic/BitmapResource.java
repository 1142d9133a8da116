/*
 * Wraps a Bitmap together with the BitmapPool it belongs to and exposes it as a Resource. get
 * hands out the bitmap, and getSize reports its byte size through Glide's Util. recycle puts the
 * bitmap back into the pool rather than freeing it.
 */
package magic;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 图片资源回收 默认的
 */
public class BitmapResource implements Resource<Bitmap>, Recyclable {

  private final Bitmap bitmap;
  private final BitmapPool pool;

  public BitmapResource(@NonNull Bitmap bitmap, @NonNull BitmapPool pool) {
    this.bitmap =
        Preconditions.checkNotNull(bitmap, "Bitmap must not be null");
    this.pool =
        Preconditions.checkNotNull(pool, "BitmapPool must not be null");
  }

  @Nullable
  public static BitmapResource wrap(@Nullable Bitmap bitmap,
      @NonNull BitmapPool pool) {
    // A null bitmap yields no resource, so callers of wrap must handle a null result; the
    // constructor is reached only with a non-null bitmap.
    if (bitmap == null) {
      return null;
    } else {
      return new BitmapResource(bitmap, pool);
    }
  }

  @Override public void prepareToDraw() {
    bitmap.prepareToDraw();
  }

  @NonNull @Override
  public Bitmap get() {
    return bitmap;
  }

  @Override public int getSize() {
    return com.bumptech.glide.util.Util.getBitmapByteSize(bitmap);
  }

  @NonNull @Override
  public Class<Bitmap> getResourceClass() {
    return Bitmap.class;
  }

  @Override public void recycle() {
    pool.put(bitmap);
  }
}
