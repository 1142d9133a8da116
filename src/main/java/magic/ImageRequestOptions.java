/*
 * Static factories that each return an ImageRequestOptions carrying one Glide request setting, so
 * a caller can start an options chain with a single call. Most factories build a new instance on
 * every call and apply one builder method to it. Eight static fields instead hold shared
 * instances: one for each skipMemoryCacheOf value and one for each of six argument-free factories.
 * Each shared instance is built on first use and returned again on later calls.
 */
package magic;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ImageRequestOptions extends com.bumptech.glide.request.BaseRequestOptions<ImageRequestOptions> {
  /**
   * All eight shared fields start null and are filled the first time their factory runs; from then
   * on every caller receives that same object rather than a new one.
   */
  @Nullable
  private static ImageRequestOptions skipMemoryCacheTrueOptions;

  @Nullable
  private static ImageRequestOptions skipMemoryCacheFalseOptions;

  @Nullable
  private static ImageRequestOptions fitCenterOptions;

  @Nullable
  private static ImageRequestOptions centerInsideOptions;

  @Nullable
  private static ImageRequestOptions centerCropOptions;

  @Nullable
  private static ImageRequestOptions circleCropOptions;

  @Nullable
  private static ImageRequestOptions noTransformOptions;

  @Nullable
  private static ImageRequestOptions noAnimationOptions;

  @CheckResult
  @NonNull
  public static ImageRequestOptions sizeMultiplierOf(@FloatRange(from = 0.0, to = 1.0) float value) {
    return new ImageRequestOptions().sizeMultiplier(value);
  }

  @CheckResult
  @NonNull
  public static ImageRequestOptions diskCacheStrategyOf(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
    return new ImageRequestOptions().diskCacheStrategy(strategy);
  }

  @CheckResult
  @NonNull
  public static ImageRequestOptions priorityOf(@NonNull com.bumptech.glide.Priority priority) {
    return new ImageRequestOptions().priority(priority);
  }

  @CheckResult
  @NonNull
  public static ImageRequestOptions placeholderOf(@DrawableRes int resourceId) {
    return new ImageRequestOptions().D0(resourceId);
  }

  @CheckResult
  @NonNull
  public static ImageRequestOptions placeholderOf(@Nullable Drawable drawable) {
    return new ImageRequestOptions().E0(drawable);
  }

  @CheckResult
  @NonNull
  public static ImageRequestOptions errorOf(@DrawableRes int resourceId) {
    return new ImageRequestOptions().y(resourceId);
  }

  @CheckResult
  @NonNull
  public static ImageRequestOptions errorOf(@Nullable Drawable drawable) {
    return new ImageRequestOptions().z(drawable);
  }

  @CheckResult
  @NonNull
  public static ImageRequestOptions skipMemoryCacheOf(boolean skip) {
    // Each boolean value has its own field, so skipMemoryCacheOf(true) and
    // skipMemoryCacheOf(false) never return the same instance, and each first call fills only its
    // own field.
    if (skip) {
      if (skipMemoryCacheTrueOptions == null)
        skipMemoryCacheTrueOptions = new ImageRequestOptions().N0(true).i();
      return skipMemoryCacheTrueOptions;
    }
    if (skipMemoryCacheFalseOptions == null)
      skipMemoryCacheFalseOptions = new ImageRequestOptions().N0(false).i();
    return skipMemoryCacheFalseOptions;
  }

  @CheckResult
  @NonNull
  public static ImageRequestOptions overrideOf(int width, int height) {
    return new ImageRequestOptions().override(width, height);
  }

  @CheckResult
  @NonNull
  public static ImageRequestOptions overrideOf(int size) {
    // Square shortcut: overrideOf(64) builds the same options as overrideOf(64, 64), as a new
    // instance each time.
    return overrideOf(size, size);
  }

  @CheckResult
  @NonNull
  public static ImageRequestOptions signatureOf(@NonNull com.bumptech.glide.load.Key signature) {
    return new ImageRequestOptions().signature(signature);
  }

  @CheckResult
  @NonNull
  public static ImageRequestOptions fitCenterTransform() {
    // The pattern shared by the shared factories below: test the field for null, build it once
    // through the chain that ends in i(), then return the stored object on every later call.
    if (fitCenterOptions == null)
      fitCenterOptions = new ImageRequestOptions().C().i();
    return fitCenterOptions;
  }

  @CheckResult
  @NonNull
  public static ImageRequestOptions centerCropTransform() {
    if (centerCropOptions == null)
      centerCropOptions = new ImageRequestOptions().k().i();
    return centerCropOptions;
  }

  @CheckResult
  @NonNull
  public static ImageRequestOptions centerInsideTransform() {
    if (centerInsideOptions == null)
      centerInsideOptions = new ImageRequestOptions().l().i();
    return centerInsideOptions;
  }

  @CheckResult
  @NonNull
  public static ImageRequestOptions circleCropTransform() {
    if (circleCropOptions == null)
      circleCropOptions = new ImageRequestOptions().n().i();
    return circleCropOptions;
  }

  @CheckResult
  @NonNull
  public static ImageRequestOptions noTransformation() {
    if (noTransformOptions == null)
      noTransformOptions = new ImageRequestOptions().u().i();
    return noTransformOptions;
  }

  @CheckResult
  @NonNull
  public static ImageRequestOptions noAnimation() {
    if (noAnimationOptions == null)
      noAnimationOptions = new ImageRequestOptions().t().i();
    return noAnimationOptions;
  }

  @CheckResult
  @NonNull
  public static ImageRequestOptions bitmapTransform(@NonNull ImageTransformation<Bitmap> transformation) {
    // Not shared, because the transformation differs from call to call; a fresh instance wraps
    // each one.
    return new ImageRequestOptions().T0(transformation);
  }

  @CheckResult
  @NonNull
  public static <T> ImageRequestOptions option(@NonNull com.bumptech.glide.load.Option<T> option, @NonNull T value) {
    // The type parameter T ties the value to the option's declared type, so a mismatched value
    // fails at compile time rather than at load time.
    return new ImageRequestOptions().set(option, value);
  }

  @CheckResult
  @NonNull
  public static ImageRequestOptions frameOf(@IntRange(from = 0L) long frameTime) {
    return new ImageRequestOptions().frame(frameTime);
  }

  @CheckResult
  @NonNull
  public static ImageRequestOptions formatOf(@NonNull Bitmap.CompressFormat format) {
    return new ImageRequestOptions().encodeFormat(format);
  }

  @CheckResult
  @NonNull
  public static ImageRequestOptions decodeTypeOf(@NonNull Class<?> clazz) {
    return new ImageRequestOptions().decode(clazz);
  }

  @CheckResult
  @NonNull
  public static ImageRequestOptions downsampleOf(@NonNull com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
    return new ImageRequestOptions().downsample(strategy);
  }

  @CheckResult
  @NonNull
  public static ImageRequestOptions timeoutOf(@IntRange(from = 0L) int timeout) {
    // The range annotations here and on frameOf and encodeQualityOf are checked by lint, not at
    // runtime. An out-of-range value such as a quality of 150 still reaches the builder call.
    return new ImageRequestOptions().P0(timeout);
  }

  @CheckResult
  @NonNull
  public static ImageRequestOptions encodeQualityOf(@IntRange(from = 0L, to = 100L) int quality) {
    return new ImageRequestOptions().x(quality);
  }

  @CheckResult
  @NonNull
  public static ImageRequestOptions decodeOption(@NonNull com.bumptech.glide.load.DecodeFormat format) {
    // Sets the DecodeFormat used when decoding. formatOf is separate: it sets the
    // Bitmap.CompressFormat used for encoding.
    return new ImageRequestOptions().format(format);
  }
}
