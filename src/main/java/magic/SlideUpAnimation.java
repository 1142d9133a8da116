package magic;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Changes the view's translationY from its measured height back to its original place.
 */

public class SlideUpAnimation extends BaseAnimatorAdapter {

    public SlideUpAnimation(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    @Override
    public Animator[] createAnimators(View view) {
        // Uses the measured height, so the view must already be measured. A height of 0 produces
        // no visible movement.
        float originalY = view.getMeasuredHeight();
        return new Animator[]{
                ObjectAnimator.ofFloat(view, "translationY", originalY, 0)
        };
    }
}
