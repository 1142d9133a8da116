/*
 * Tracks whether a sticker view's overlay is showing, caches the sticker's on-screen frame, and
 * forwards change, touch and removal events to a single listener. show and dismiss flip the
 * showing flag, then call onStickerTouched or onStickerChanged for the held sticker. Both calls
 * invalidate the view and notify the listener. A change also drops the cached frame so that
 * getFrame recomputes it.
 */
package magic;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public class StickerController<StickerView extends View & MediaCallbacks> implements Overlay, Overlay.OverlayListener {
    private RectF frame;
    private boolean showing = false;
    private Overlay.OverlayListener listener;
    private StickerView sticker;

    public StickerController(StickerView sticker) {
        this.sticker = sticker;
    }

    @Override
    public <V extends View & MediaCallbacks> void onStickerChanged(V v) {
        frame = null;
        v.invalidate();
        if (listener != null) {
            listener.onStickerChanged(v);
        }
    }

    @Override
    public void draw(Canvas canvas) {

    }


    @Override
    public <V extends View & MediaCallbacks> void onStickerTouched(V v) {
        v.invalidate();
        if (listener != null) {
            listener.onStickerTouched(v);
        }
    }

    @Override
    public boolean dismiss() {
        if (isShowing()) {
            showing = false;
            onStickerChanged(sticker);
            return true;
        }
        return false;
    }

    @Override
    public void addListener(OverlayListener listener) {
        // Only one listener is kept: adding another replaces it, and removeListener clears it
        // whatever argument is passed.
        this.listener = listener;
    }

    @Override
    public void removeListener(OverlayListener listener) {
        this.listener = null;
    }

    @Override
    public RectF getFrame() {
        if (frame == null) {
            // The frame starts as the view's local bounds, is moved to its x and y, then is scaled
            // about the pivot in parent coordinates. For width 100 at x 50, pivot 50 and scale 2,
            // the pivot lands at 100 and the frame spans 0 to 200.
            frame = new RectF(0, 0, sticker.getWidth(), sticker.getHeight());
            float px = sticker.getX() + sticker.getPivotX();
            float py = sticker.getY() + sticker.getPivotY();
            Matrix matrix = new Matrix();
            matrix.setTranslate(sticker.getX(), sticker.getY());
            matrix.postScale(sticker.getScaleX(), sticker.getScaleY(), px, py);
            matrix.mapRect(frame);
        }
        return frame;
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public boolean remove() {
        return confirmRemove(sticker);
    }

    @Override
    public <V extends View & MediaCallbacks> boolean confirmRemove(V sticker) {
        // With no listener, removal is refused and returns false.
        if (listener != null) {
            return listener.confirmRemove(sticker);
        }
        return false;
    }

    @Override
    public boolean show() {

        boolean isShowing;
        if (!isShowing()) {
            showing = true;
            isShowing = true;
        } else {
            isShowing = false;
        }
        if (isShowing) {
            onStickerTouched(sticker);
            return true;
        }
        return false;
    }
}
