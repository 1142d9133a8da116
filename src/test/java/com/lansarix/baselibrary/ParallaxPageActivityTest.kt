package com.lansarix.baselibrary

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import com.example.droidplugindemo.start.StartTest
import com.lansarix.baselibrary.activity.style.BaseParallaxPageActivity
import com.lansarix.baselibrary.databinding.LayoutActivityImmersiveBinding
import com.lansarix.baselibrary.viewmodel.BaseViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A screen on the library's parallax page (itself a ViewModelActivity on ImmersiveActivity): the page
 * puts the screen's content under its collapsing header, titles the toolbar, makes the ViewModel the
 * screen names, and the toolbar's back button closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class ParallaxPageActivityTest {

    class PageViewModel : BaseViewModel()

    class DemoPageActivity : BaseParallaxPageActivity<LayoutActivityImmersiveBinding, PageViewModel>(R.layout.layout_activity_immersive) {
        var loaded: LayoutActivityImmersiveBinding? = null
        override val toolbarTitle = "相册"
        override val tapImage: Drawable = ColorDrawable(0xFF3C7BFF.toInt())
        override fun loadContentLayout(contentViewBinding: LayoutActivityImmersiveBinding) {
            loaded = contentViewBinding
        }
    }

    @Test
    fun contentTitleViewModelAndBack() {
        com.example.droidplugindemo.TestSupport.createLibraryProviders()
        val activity = Robolectric.buildActivity(DemoPageActivity::class.java).setup().get()
        val page = activity.contentViewBinding
        assertSame(activity.loaded!!.root, page.layoutContent.getChildAt(0))
        assertEquals("相册", page.toolbar.title)
        assertTrue(activity.viewModel is PageViewModel)
        assertTrue(page.imgTop.drawable is ColorDrawable)

        (0 until page.toolbar.childCount).map { page.toolbar.getChildAt(it) }.first { it is android.widget.ImageButton }.performClick()
        assertTrue(activity.isFinishing)
    }
}
