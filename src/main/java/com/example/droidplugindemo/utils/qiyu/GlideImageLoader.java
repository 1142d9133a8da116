/*
 * Adapts Glide to the UnicornImageLoader interface, loading an image by URI either asynchronously
 * into an ImageLoaderListener or synchronously as a Bitmap. Both paths use the application context
 * stored at construction, so Glide requests are tied to the application and not to the caller's
 * Activity.
 */
package com.example.droidplugindemo.utils.qiyu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

import java.util.concurrent.ExecutionException;

import com.bumptech.glide.request.target.CustomTarget;

/**
 * 图片加载
 */
public class GlideImageLoader implements UnicornImageLoader {
    private Context context;

    public GlideImageLoader(Context context) {
        // Only the application context is kept, so holding this loader does not keep the passed
        // Activity or view context alive.
        this.context = context.getApplicationContext();
    }

    @Override
    public void loadImage(String uri, int width, int height, final ImageLoaderListener imageListener) {
        // A non-positive size means no bound was given. It becomes SIZE_ORIGINAL, so Glide keeps
        // the image's own size on that axis. For example, width 0 and height 200 become
        // SIZE_ORIGINAL by 200.
        if (width <= 0) {
            width = Target.SIZE_ORIGINAL;
        }
        if (height <= 0) {
            height = Target.SIZE_ORIGINAL;
        }
        // The image is decoded as a Bitmap into a CustomTarget of the resolved size, and the
        // callbacks below receive the result.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .into(
                        new CustomTarget<Bitmap>(width, height) {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                                // The listener may be null. In that case the bitmap is still
                                // loaded but is delivered to no one.
                                if (imageListener != null) {
                                    imageListener.onLoadComplete(resource);
                                }
                            }

                            // This target keeps no reference to the bitmap, so nothing needs to be
                            // done here when Glide clears the load.
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }

                            @Override
                            public void onLoadStarted(@Nullable Drawable placeholder) {

                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                // Failure is reported with a null argument, and the error drawable
                                // is not passed on.
                                if (imageListener != null) {
                                    imageListener.onLoadFailed(null);
                                }
                            }
                        });
    }

    @Nullable
    @Override
    public Bitmap loadImageSync(String uri, int width, int height) {
        try {
            // This call blocks until Glide finishes, so it must run off the main thread. The width
            // and height arguments are not used by this request.
            return Glide.with(context)
                    .asBitmap()
                    .load(uri)
                    .submit()
                    .get();
        } catch (ExecutionException e) {
            // Either failure is logged and turned into a null return, which is why the method is
            // marked @Nullable.
            e.printStackTrace();
            return null;
        } catch (InterruptedException e) {
            e.printStackTrace();
            return null;
        }
    }
}
