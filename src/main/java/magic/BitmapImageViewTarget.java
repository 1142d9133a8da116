package magic;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Displays {@link Bitmap}s in an {@link ImageView}.
 */
public class BitmapImageViewTarget extends AnimatableImageTarget<Bitmap> {

    /**
     * @param view  the view
     */
    public BitmapImageViewTarget(ImageView view) {
        super(view);
    }

    @Deprecated
    public BitmapImageViewTarget(ImageView view, boolean waitForLayout) {
        super(view, waitForLayout);
    }

    @Override
    public void onResourceReady(Bitmap resource) {
        // Each ready bitmap replaces whatever the image view currently shows.
        view.setImageBitmap(resource);
    }

}
