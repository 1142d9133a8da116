/*
 * Plays a list of animators together in an AnimatorSet and adds a no-op animator whose duration is
 * the latest end time among them, so the set lasts as long as its longest item.
 */
package magic;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class AnimatorUtils {

    public static void playTogetherWithPlaceholder(
            @NonNull AnimatorSet animatorSet,
            @NonNull List<Animator> items) {
        int size = items.size();
        long duration = 0;
        for (int i = 0; i < size; i++) {
            Animator animator = items.get(i);
            // Example: start delays 100 and 0 with durations 300 and 250 give 400; an empty list
            // gives 0.
            duration = Math.max(duration, animator.getStartDelay() + animator.getDuration());
        }
        Animator occupiedTimeAnimator = ValueAnimator.ofInt(0, 0);
        occupiedTimeAnimator.setDuration(duration);
        // Inserts into the caller's list, so the list passed in must be mutable.
        items.add(0, occupiedTimeAnimator);
        animatorSet.playTogether(items);
    }
}
