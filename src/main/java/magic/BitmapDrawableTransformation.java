package magic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * A {@link ContextTransformation} for {@link BitmapDrawable}s that wraps a
 * transformation for {@link android.graphics.Bitmap}s and applies the wrapped transformation.
 */
@Deprecated
public class BitmapDrawableTransformation implements ContextTransformation<BitmapDrawable> {
  /**
   * All transform, digest and equality calls delegate to this wrapper built from the Bitmap
   * transformation.
   */
  private final ContextTransformation<Drawable> drawableTransformation;

  /**
   * Returns the given resource as a {@link BitmapDrawable} resource if it holds a
   * {@link BitmapDrawable}.
   *
   * @throws IllegalArgumentException If the given resource does not hold a {@link
   *                                  BitmapDrawable}.
   * @param toCheck The resource to check.
   */
  @NonNull
  private static Resource<BitmapDrawable> checkBitmapDrawable(Resource<Drawable> toCheck) {
    Drawable drawable = toCheck.get();
    if (!(drawable instanceof BitmapDrawable)) {
      throw new IllegalArgumentException("Wrapped transformation unexpectedly returned a non"
          + " BitmapDrawable resource: " + toCheck.get());
    }

    // Checked above.
    @SuppressWarnings("unchecked")
    Resource<BitmapDrawable> result = (Resource<BitmapDrawable>) (Resource<?>) toCheck;
    return result;
  }

  private static Resource<Drawable> toDrawableResource(Resource<BitmapDrawable> resource) {
    @SuppressWarnings("unchecked")
    Resource<Drawable> toReturn = (Resource<Drawable>) (Resource<?>) resource;
    return toReturn;
  }

  /**
   * Constructor for the BitmapDrawableTransformation.
   *
   * @param wrapped A {@link ContextTransformation} that acts on {@link android.graphics.Bitmap}s.
   */
  public BitmapDrawableTransformation(ContextTransformation<Bitmap> wrapped) {
    drawableTransformation = Preconditions.checkNotNull(
        new com.bumptech.glide.load.resource.bitmap.i(wrapped, false));
  }

  @NonNull
  @Override
  public Resource<BitmapDrawable> transform(
      @NonNull Context context, @NonNull Resource<BitmapDrawable> resource, int outWidth, int outHeight) {
    Resource<Drawable> toTransform = toDrawableResource(resource);
    Resource<Drawable> transformed = drawableTransformation.transform(context, toTransform, outWidth, outHeight);
    // Throws IllegalArgumentException if the wrapped transformation returned anything but a
    // BitmapDrawable.
    return checkBitmapDrawable(transformed);
  }

  @Override
  public void updateDigest(@NonNull MessageDigest messageDigest) {
    // The cache key comes entirely from the wrapped transformation. Wrappers of equal
    // transformations share digest, equals and hashCode.
    drawableTransformation.updateDigest(messageDigest);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof BitmapDrawableTransformation) {
      BitmapDrawableTransformation other = (BitmapDrawableTransformation) o;
      return drawableTransformation.equals(other.drawableTransformation);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return drawableTransformation.hashCode();
  }
}
