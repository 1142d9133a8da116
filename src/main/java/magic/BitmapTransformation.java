/*
 * Adapts a bitmap-only transform to Glide's resource-level transform. It checks the requested
 * size, turns the original-size sentinel into the bitmap's real size, and asks the subclass for a
 * new bitmap, drawing from Glide's shared BitmapPool. It returns the input resource unchanged when
 * the subclass hands back the same bitmap.
 */
package magic;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;

public abstract class BitmapTransformation implements ContextTransformation<Bitmap>{
    @NonNull
    @Override
    public final Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        // Glide's check accepts positive sizes or Target.SIZE_ORIGINAL; zero or other negative
        // values throw here before any bitmap is touched.
        if (!Util.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth + " or height: " + outHeight + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }

        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();

        Bitmap toTransform = resource.get();
        // Integer.MIN_VALUE is Target.SIZE_ORIGINAL: for a 400x300 bitmap and outWidth MIN_VALUE,
        // targetWidth becomes 400.
        int targetWidth = outWidth == Integer.MIN_VALUE ? toTransform.getWidth() : outWidth;
        int targetHeight = outHeight == Integer.MIN_VALUE ? toTransform.getHeight() : outHeight;

        Bitmap transformed = transform(bitmapPool, toTransform, targetWidth, targetHeight);
        final Resource<Bitmap> result;
        // Reusing the incoming resource when the bitmap is unchanged keeps it from being wrapped a
        // second time.
        if (toTransform.equals(transformed)) {
            result = resource;
        } else {
            result = BitmapResource.wrap(transformed, bitmapPool);
        }
        return result;
    }

    /**
     * Subclasses get a pool for scratch bitmaps and real, positive target sizes; returning the
     * input bitmap signals no change.
     */
    public abstract Bitmap transform(@NonNull BitmapPool bitmapPool, @NonNull Bitmap bitmap, int outWidth, int outHeight);
}
