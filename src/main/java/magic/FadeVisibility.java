/*
 * A Visibility transition whose appear and disappear hooks both return a one-value ValueAnimator
 * instead of animating the view's properties.
 */
package magic;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.transition.TransitionValues;
import androidx.transition.Visibility;

/**
 * 出现和消失时都不做动画的 Visibility 过渡，用于跳过过渡动画
 */

public final class FadeVisibility extends Visibility {

    @NonNull
    @Override
    public Animator onAppear(@NonNull final ViewGroup sceneRoot, @NonNull final View view,
                             @Nullable final TransitionValues start, @Nullable final TransitionValues end) {
        // A new animator is built on each call, and since no update listener is attached here,
        // running it changes nothing on the view.
        return ValueAnimator.ofFloat(0F);
    }

    @NonNull
    @Override
    public Animator onDisappear(@NonNull final ViewGroup sceneRoot, @NonNull final View view,
                                @Nullable final TransitionValues start, @Nullable final TransitionValues end) {
        return ValueAnimator.ofFloat(0F);
    }
}
