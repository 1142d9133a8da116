/*
 * Supplies two animators that grow a view's scaleX and scaleY from a starting factor to 1.0 over
 * 300 ms, slowing toward the end. The array holds the X animator first, then the Y animator.
 */
package magic

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class ScaleInAnimator
@JvmOverloads constructor(
    private val from: Float = DEFAULT_FROM
) : AnimatorProvider {
    // Each call creates new animators, so one provider can serve many views. With the default of
    // 0.5, the view starts at half size.
    override fun createAnimators(view: View): Array<Animator> {
        val scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", from, 1.0f).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
        }
        val scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", from, 1.0f).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
        }
        return arrayOf(scaleXAnimator, scaleYAnimator)
    }

    companion object {
        const val DEFAULT_FROM = 0.5f
    }
}
