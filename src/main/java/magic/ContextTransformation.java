/*
 * A Glide Key whose transform also receives a Context, so implementations can reach app-wide
 * services such as Glide's bitmap pool.
 */
package magic;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

public interface ContextTransformation<T> extends Key {
    @NonNull
    Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight);
}
