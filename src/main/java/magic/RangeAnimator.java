/*
 * ValueAnimator with accelerate-decelerate timing that interpolates object values through a
 * PointEvaluator and records whether the last range given to setRange passed
 * RangeValue.isValidRange.
 */
package magic;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

public class RangeAnimator extends ValueAnimator {
    private PointEvaluator evaluator;
    private boolean resultValid = false;

    public RangeAnimator() {
        setInterpolator(new AccelerateDecelerateInterpolator());
    }

    public boolean isResultValid() {
        return resultValid;
    }

    public void setRange(RangeValue start, RangeValue end) {
        setObjectValues(start, end);
        if (RangeValue.isValidRange(start, end)) {
            resultValid = true;
        } else {
            resultValid = false;
        }
    }

    @Override
    public void setObjectValues(Object... values) {
        super.setObjectValues(values);
        // One evaluator is created lazily and installed again on every call, so each set of object
        // values goes through it.
        if (evaluator == null) {
            evaluator = new PointEvaluator();
        }
        setEvaluator(evaluator);
    }
}
