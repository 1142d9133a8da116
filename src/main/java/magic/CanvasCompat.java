/*
 * Picks the right Canvas.saveLayerAlpha overload for the running Android version, for both
 * coordinate and RectF bounds.
 */
package magic;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class CanvasCompat {

    private CanvasCompat() {
    }


    /**
     * Returns the save count from the canvas; pass it to restoreToCount to drop the layer.
     */
    public static int saveLayerAlpha(@NonNull Canvas canvas, float left, float top, float right,
                                           float bottom, int alpha){

        // The test is strictly greater than LOLLIPOP, so API 21 itself still takes the branch with
        // ALL_SAVE_FLAG.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            return canvas.saveLayerAlpha(left, top, right, bottom, alpha);
        }else{
            return canvas.saveLayerAlpha(left, top, right, bottom, alpha,Canvas.ALL_SAVE_FLAG);
        }
    }


    /**
     * Bounds may be null, which the canvas treats as an unbounded layer.
     */
    public static int saveLayerAlpha(@NonNull Canvas canvas, @Nullable RectF bounds, int alpha){
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            return canvas.saveLayerAlpha(bounds, alpha);
        }else {
            return canvas.saveLayerAlpha(bounds, alpha, Canvas.ALL_SAVE_FLAG);
        }
    }
}
