/*
 * Drags a view by touch. DOWN records the touch point and the view's rotation. MOVE rotates the
 * finger's offset by that angle and sets the view's translation to the target's translation plus
 * the offset. Only DOWN and MOVE are consumed.
 */
package magic;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

/**
 * @ClassName StickerMoveHelper
 * @Description 移动操作辅助类
 */
public class StickerMoveHelper {

    private static final String TAG = "IMGStickerMoveHelper";
    /**
     * Static, so all helpers share one matrix, which each DOWN overwrites.
     */
    private static final Matrix tempMatrix = new Matrix();
    private View target;
    private float lastX;
    private float lastY;

    public StickerMoveHelper(View target) {
        this.target = target;
    }

    public boolean handleTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                Matrix old = tempMatrix;
                old.reset();

                old.setRotate(view.getRotation());

                return true;

            case MotionEvent.ACTION_MOVE:
                float[] pointF = new float[2];
                // Offsets are measured from the DOWN point, because lastX and lastY are not
                // updated while moving.
                pointF[0] = event.getX() - lastX;
                pointF[1] = event.getY() - lastY;
                tempMatrix.mapPoints(pointF);
                view.setTranslationX(target.getTranslationX() + pointF[0]);
                view.setTranslationY(target.getTranslationY() + pointF[1]);
                return true;

        }
        return false;
    }
}
