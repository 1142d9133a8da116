package magic;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import java.io.IOException;

/**
 * The picture on the screen: reads the wallpaper now shown and puts another bitmap in its place, for the
 * lock/unlock switch of ScreenReceiverHelper.
 */
public final class ScreenImageHelper {

    private ScreenImageHelper() {
    }

    /** The current wallpaper as a bitmap, or null when the system gives none. */
    public static Bitmap getCurrent(Context context) {
        Drawable drawable;
        try {
            drawable = WallpaperManager.getInstance(context).getDrawable();
        } catch (RuntimeException e) {
            Log.e("ScreenImageHelper", "wallpaper not readable", e);
            return null;
        }
        if (drawable == null) return null;
        if (drawable instanceof BitmapDrawable) return ((BitmapDrawable) drawable).getBitmap();
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /** Shows bitmap as the wallpaper; without a bitmap the wallpaper stays as it is. */
    public static void apply(Context context, Bitmap bitmap) {
        if (bitmap == null) return;
        try {
            WallpaperManager.getInstance(context).setBitmap(bitmap);
        } catch (IOException e) {
            Log.e("ScreenImageHelper", "wallpaper not set", e);
        }
    }
}
