/*
 * Wraps a decoded Bitmap resource as a BitmapDrawable resource bound to one Resources object,
 * which all three constructors resolve to. The deprecated constructor ignores its pool argument.
 */
package magic;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A {@link Transcoder} that converts {@link Bitmap}s into {@link BitmapDrawable}s.
 */
public class BitmapDrawableTranscoder implements Transcoder<Bitmap, BitmapDrawable> {
    private final Resources resources;

    public BitmapDrawableTranscoder(@NonNull Context context) {
        this(context.getResources());
    }

    @Deprecated
    public BitmapDrawableTranscoder(@NonNull Resources resources, zb bitmapPool) {
        this(resources);
    }

    public BitmapDrawableTranscoder(@NonNull Resources resources) {
        // Resources is required and checked once here, so transcode can use it with no further
        // null check.
        this.resources = Preconditions.checkNotNull(resources);
    }

    @Nullable
    @Override
    public Resource<BitmapDrawable> transcode(
            @NonNull Resource<Bitmap> toTranscode, @NonNull bs0 options) {
        // The options argument is not read; the factory builds the result from the stored
        // Resources and the input resource alone.
        return BitmapDrawableResourceFactory.create(resources, toTranscode);
    }
}
