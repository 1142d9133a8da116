/*
 * A ValueAnimator that moves between two IMGHoming states along an accelerate-decelerate curve and
 * records whether the pair involves rotation.
 */
package com.example.droidplugindemo.page.imaging.core.anim;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.example.droidplugindemo.page.imaging.core.homing.IMGHoming;
import com.example.droidplugindemo.page.imaging.core.homing.IMGHomingEvaluator;

public class IMGHomingAnimator extends ValueAnimator {
    private IMGHomingEvaluator mEvaluator;
    private boolean isRotate = false;

    public IMGHomingAnimator() {
        setInterpolator(new AccelerateDecelerateInterpolator());
    }

    @Override
    public void setObjectValues(Object... values) {
        // Every call, including one made outside setHomingValues, installs the same lazily created
        // IMGHomingEvaluator, so values are always combined by it.
        super.setObjectValues(values);
        if (mEvaluator == null) {
            mEvaluator = new IMGHomingEvaluator();
        }
        setEvaluator(mEvaluator);
    }

    /**
     * 设置值。
     */
    public void setHomingValues(IMGHoming from, IMGHoming to) {
        setObjectValues(from, to);
        // Holds the result for the last pair set; it is false before any setHomingValues call.
        isRotate = IMGHoming.isRotate(from, to);
    }

    /**
     * 是否为旋转归位动画。
     */
    public boolean isRotate() {
        return isRotate;
    }
}
