/*
 * Builds animators for a view appearing in or disappearing from a transition's scene root. Either
 * method may return null, as its annotation allows.
 */
package magic;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * Provides animators for transitions to use.
 */
@RequiresApi(21)
public interface TransitionAnimatorProvider {

  @Nullable
  Animator createAppearAnimator(
      @NonNull ViewGroup sceneRoot, @NonNull View view);

  @Nullable
  Animator createDisappearAnimator(
      @NonNull ViewGroup sceneRoot, @NonNull View view);
}
