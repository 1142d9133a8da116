/*
 * Contract for loading images from a URL string into an ImageView, with sized, rounded and preview
 * variants, plus pause and resume hooks that take a Context.
 */
package magic;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void loadSized(Context context, ImageView mImageView, String imgUrl, int width, int height);

    void load(Context context, String imgUrl, ImageView image);

    void loadRound(Context context, String imgUrl, ImageView image);

    void loadPreview(Context context, String imgUrl, ImageView image);

    void resume(Context context);

    void pause(Context context);
}
