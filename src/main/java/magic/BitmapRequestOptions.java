/*
 * Glide transition options for Bitmap loads, built either from a bitmap transition factory or from
 * a drawable transition wrapped in BitmapDrawableTransitionFactory. Each static method creates a
 * new instance and calls the matching instance method. The cross-fade variants all make a
 * CrossFadeFactory and pass it to withDrawableTransform, which sets the transition on this
 * instance.
 */
package magic;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.TransitionOptions;

public final class BitmapRequestOptions extends TransitionOptions<BitmapRequestOptions, Bitmap> {

    /**
     * Uses the bitmap factory directly, with no drawable wrapping.
     */
    @NonNull
    public static BitmapRequestOptions bitmapTransformOf(@NonNull ImageTransitionFactory<Bitmap> transitionFactory) {
        return new BitmapRequestOptions().transition(transitionFactory);
    }

    /**
     * See {@link #withCrossFade()}.
     *
     * @see #withCrossFade()
     */
    @NonNull
    public static BitmapRequestOptions crossFade() {
        return new BitmapRequestOptions().withCrossFade();
    }

    /**
     * See {@link #withCrossFadeDuration(int)}.
     *
     * @see #withCrossFadeDuration(int)
     */
    @NonNull
    public static BitmapRequestOptions crossFadeDuration(int i) {
        return new BitmapRequestOptions().withCrossFadeDuration(i);
    }

    /**
     * See {@link #withCrossFadeBuilder(CrossFadeFactory.Builder)}.
     *
     * @see #withCrossFadeBuilder(CrossFadeFactory.Builder)
     */
    @NonNull
    public static BitmapRequestOptions crossFadeBuilder(@NonNull CrossFadeFactory.Builder builder) {
        return new BitmapRequestOptions().withCrossFadeBuilder(builder);
    }

    /**
     * See {@link #withCrossFadeFactory(CrossFadeFactory)}.
     *
     * @see #withCrossFadeFactory(CrossFadeFactory)
     */
    @NonNull
    public static BitmapRequestOptions crossFadeFactory(@NonNull CrossFadeFactory factory) {
        return new BitmapRequestOptions().withCrossFadeFactory(factory);
    }

    /**
     * See {@link #withDrawableTransform(ImageTransitionFactory)}.
     *
     * @see #withDrawableTransform(ImageTransitionFactory)
     */
    @NonNull
    public static BitmapRequestOptions drawableTransformOf(@NonNull ImageTransitionFactory<Drawable> transitionFactory) {
        return new BitmapRequestOptions().withDrawableTransform(transitionFactory);
    }

    /**
     * Uses a builder made with no arguments.
     */
    @NonNull
    public BitmapRequestOptions withCrossFade() {
        return withCrossFadeBuilder(new CrossFadeFactory.Builder());
    }

    @NonNull
    public BitmapRequestOptions withCrossFadeDuration(int i) {
        // The int is passed unchanged to the builder's constructor.
        return withCrossFadeBuilder(new CrossFadeFactory.Builder(i));
    }

    @NonNull
    public BitmapRequestOptions withCrossFadeBuilder(@NonNull CrossFadeFactory.Builder builder) {
        return withDrawableTransform(
                builder.build()
        );
    }

    @NonNull
    public BitmapRequestOptions withCrossFadeFactory(@NonNull CrossFadeFactory factory) {
        return withDrawableTransform(factory);
    }

    /**
     * Wraps a drawable transition so it can be used for bitmaps.
     */
    @NonNull
    public BitmapRequestOptions withDrawableTransform(@NonNull ImageTransitionFactory<Drawable> transitionFactory) {
        // The transition call sets one factory, so chained with* calls keep only the last one.
        return transition(new BitmapDrawableTransitionFactory(transitionFactory));
    }
}
