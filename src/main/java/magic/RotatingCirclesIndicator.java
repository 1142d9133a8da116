/*
 * Loading indicator that draws five dots, two in a top row and three in a bottom row, and spins
 * its target view endlessly around the x axis.
 */
package magic;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.LinearInterpolator;

import com.lansarix.uilibrary.xrecycleview.xr.progressindicator.indicator.BaseIndicatorController;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName RotatingCirclesIndicator
 * @Description 小圆点指示器
 */
public class RotatingCirclesIndicator extends BaseIndicatorController {

    @Override
    public List<Animator> createAnimation() {
        // Animates the target's rotationX from 0 to 360 degrees. A repeat count of -1 with a
        // linear interpolator gives a steady spin of one turn every 1500 ms, and the animator is
        // started before the list is returned.
        PropertyValuesHolder rotationYHolder = PropertyValuesHolder.ofFloat("rotationX", 0, 360);
        ObjectAnimator rotCircleAnim = ObjectAnimator.ofPropertyValuesHolder(getTarget(), rotationYHolder);
        rotCircleAnim.setInterpolator(new LinearInterpolator());
        rotCircleAnim.setRepeatCount(-1);
        rotCircleAnim.setDuration(1500);
        rotCircleAnim.start();
        List<Animator> animators = new ArrayList<>();
        animators.add(rotCircleAnim);
        return animators;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        float circleRadius;
        float circleMarginY;
        // The radius is a tenth of the width, and the rows sit two radii in from the top and
        // bottom edges. For 100 by 100, the radius is 10, the top dots are at (25, 20) and (75,
        // 20), and the bottom dots are at (10, 80), (50, 80) and (90, 80).
        circleRadius = getWidth() / 10;
        circleMarginY = 2 * circleRadius;
        // First row, 2 circles
        canvas.drawCircle(getWidth() / 4, circleMarginY, circleRadius, paint);
        canvas.drawCircle(getWidth() * 3 / 4, circleMarginY, circleRadius, paint);
        // Second row, 3 circles
        canvas.drawCircle(circleRadius, getHeight() - circleMarginY, circleRadius, paint);
        canvas.drawCircle(getWidth() / 2, getHeight() - circleMarginY, circleRadius, paint);
        canvas.drawCircle(getWidth() - circleRadius, getHeight() - circleMarginY, circleRadius, paint);
    }
}
