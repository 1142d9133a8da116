package magic;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An animator interface for views appearing in and disappearing from a scene root.
 */

public interface VisibilityAnimator {
    
    @Nullable
    Animator createAppearAnimator(@NonNull ViewGroup sceneRoot, @NonNull View view);

    @Nullable
    Animator createDisappearAnimator(@NonNull ViewGroup sceneRoot, @NonNull View view);
}
