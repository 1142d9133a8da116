package magic;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter animation that fades in the view.
 */
public class AlphaFadeAdapterAnimation extends BaseAdapterAnimation {
    /**
     * Items start fully transparent unless the caller passes another alpha.
     */
    private static final float DEFAULT_ALPHA = 0f;

    private final float startAlpha;

    /**
     * Creates an {@code AlphaFadeAdapterAnimation} wrapping the given adapter, with an initial alpha
     * value of {@code 0f}.
     *
     * @param adapter Wrapped adapter
     */
    public AlphaFadeAdapterAnimation(RecyclerView.Adapter adapter) {
        this(adapter, DEFAULT_ALPHA);
    }

    /**
     * Creates an {@code AlphaFadeAdapterAnimation} wrapping the given adapter, with the specified initial
     * alpha value.
     *
     * @param adapter Wrapped adapter
     * @param alpha   Initial alpha of each item view, prior to animation
     */
    public AlphaFadeAdapterAnimation(RecyclerView.Adapter adapter, float alpha) {
        super(adapter);

        startAlpha = alpha;
    }

    @Override
    public Animator[] createAnimators(View view) {
        // Fades from startAlpha to fully opaque. With a start alpha of 1 there is no visible
        // change.
        return new Animator[]{ObjectAnimator.ofFloat(view, "alpha", startAlpha, 1f)};
    }
}
