/*
 * Rotates banner pages about their bottom-centre point by angle times page position. With the
 * default 15 degrees, offset 1 tilts 15 degrees and offset -0.5 tilts -7.5.
 */
package magic;

import android.view.View;

/**
 * 旋转特效
 */

public class RotateTransformer extends com.lansarix.uilibrary.xbanner.transformers.BaseTransformer {


    private float angle = 15f;


    public RotateTransformer() {
    }

    /**
     * 设置旋转角度
     */
    public RotateTransformer(float angle) {
        setAngle(angle);
    }

    @Override
    public void resetView(View view, float position) {
        view.setPivotX(view.getMeasuredWidth() * 0.5f);
        view.setPivotY(view.getMeasuredHeight());
        view.setRotation(0);
    }

    @Override
    public void applyTransform(View view, float position) {
        float rotate = angle * position;
        view.setPivotX(view.getMeasuredWidth() * 0.5f);
        view.setPivotY(view.getMeasuredHeight());
        view.setRotation(rotate);
    }


    @Override
    public void applyOtherSideTransform(View view, float position) {

        // Both sides use the same formula, so negative positions give negative rotation.
        applyTransform(view, position);
    }

    /**
     * 设置旋转的角度
     * 0~40
     */
    public void setAngle(float angle) {
        // Values outside 0 to 40 are ignored and the current angle, 15 unless set, stays.
        if (angle >= 0 && angle <= 40) {
            this.angle = angle;

        }
    }
}
