/*
 * Shows one guide page: an image plus an animation that plays whenever visibility changes and,
 * when it ends, notifies the hosting AppGuideActivity. Layout type 2 narrows the image to 85% of
 * its constrained width.
 */
package magic

import android.animation.Animator
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.droidplugindemo.R
import com.example.droidplugindemo.page.splash.AppGuideActivity
import com.lansarix.baselibrary.fragment.BindingFragment
import com.lansarix.utils.log.LogUtils

class GuideFragment(imageResId1: Int, layoutType1: Int) :
    BindingFragment<GuideBinding>(R.layout.e2) {
    var imageResId = 0
    var title2 = ""
    var layoutType = 0

    init {
        imageResId = imageResId1
        layoutType = layoutType1
    }

    override fun setupBinding() {
        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // Only an AppGuideActivity host is notified; any other host, or a fragment with no
                // activity, is ignored.
                if (activity is AppGuideActivity)
                    (activity as AppGuideActivity?)?.onGuideAnimationEnd()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        binding.imageView.setImageResource(imageResId)
        // Any other layout type leaves the image's layout params unchanged.
        if(layoutType==2){
            val layoutParams=binding.imageView.layoutParams
            val mLayoutParams=layoutParams as ConstraintLayout.LayoutParams
            mLayoutParams.matchConstraintPercentWidth=0.85f
        }
    }

    override fun onUserVisibilityChanged(userVisible: Boolean) {
        LogUtils.log("GuideFragment===> $userVisible")
        // This runs for both true and false, so the animation also starts when the page becomes
        // hidden.
        binding.animationView.playAnimation()
    }

    override fun initView() {

    }
}
