package com.example.droidplugindemo.page.splash

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.example.droidplugindemo.R
import com.example.droidplugindemo.databinding.ActivityAppGuideBinding
import com.example.droidplugindemo.utils.AppUtils
import magic.GuideFragment
import magic.LoadingActivity

/**
 * First-run guide: each page plays its animation and, when it ends, the next page follows; the
 * last page offers the button that opens the space. Skip opens it at once.
 */
class AppGuideActivity : LoadingActivity<ActivityAppGuideBinding, SplashViewModel>(R.layout.activity_app_guide),
    View.OnClickListener {

    private val pages: List<Fragment> = listOf(
        GuideFragment(R.drawable.guide_page_1, 1),
        GuideFragment(R.drawable.guide_page_2, 1),
        GuideFragment(R.drawable.guide_page_3, 2)
    )

    @Suppress("DEPRECATION")
    override fun initData2() {
        // The first run's configuration: shown after agreeing, the guide outlives the splash screen.
        viewModel.loadConfig()
        contentViewBinding.vpGuide.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int = pages.size
            override fun getItem(position: Int): Fragment = pages[position]
        }
        contentViewBinding.btnSkip.setOnClickListener(this)
        contentViewBinding.btnOpenZoom.setOnClickListener(this)
        contentViewBinding.btnOpenZoom.visibility = View.GONE
    }

    /**
     * Called by the shown GuideFragment when its animation has ended.
     */
    fun onGuideAnimationEnd() {
        val pager = contentViewBinding.vpGuide
        if (pager.currentItem < pages.size - 1) {
            pager.currentItem = pager.currentItem + 1
        } else {
            contentViewBinding.btnOpenZoom.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            contentViewBinding.btnSkip, contentViewBinding.btnOpenZoom -> {
                AppUtils.showMask(this)
                finish()
            }
        }
    }
}
