package com.lansarix.baselibrary

import android.os.Looper
import androidx.fragment.app.Fragment
import com.example.droidplugindemo.start.StartTest
import com.lansarix.baselibrary.activity.style.TabPagerActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A two-page screen on the library's TabPagerActivity: the selected tab shows its selected icon, a tab
 * tap turns the pager, a tap the screen rejects puts the bar back on the last accepted tab, and a
 * swipe moves the bar with the pager.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class TabPagerActivityTest {

    class TwoTabsActivity : TabPagerActivity() {
        var locked = -1
        override fun preInit() = setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        override fun loadTabs(selectedIcons: MutableList<Int>, unselectedIcons: MutableList<Int>,
                              titles: MutableList<String>, fragments: MutableList<Fragment>) {
            for (title in listOf("首页", "我的")) {
                selectedIcons.add(android.R.drawable.star_on)
                unselectedIcons.add(android.R.drawable.star_off)
                titles.add(title)
                fragments.add(Fragment())
            }
        }
        override fun interceptTabSelect(position: Int) = position == locked
        override fun initListeners() {}
    }

    /** The bar's tab views sit in its first child, the tab container. */
    private fun tabView(tabs: android.view.ViewGroup, i: Int) = (tabs.getChildAt(0) as android.view.ViewGroup).getChildAt(i)

    @Before
    fun createLibraryProviders() {
        com.example.droidplugindemo.TestSupport.createLibraryProviders()
    }

    @Test
    fun tabsAndPagerFollowEachOther() {
        val activity = Robolectric.buildActivity(TwoTabsActivity::class.java).setup().get()
        val tabs = activity.contentViewBinding.tabLayout
        val pager = activity.contentViewBinding.viewPager
        assertEquals(2, tabs.tabCount)
        assertEquals(2, pager.adapter!!.count)
        fun icon(i: Int) = shadowOf(tabView(tabs, i).findViewById<android.widget.ImageView>(com.flyco.tablayout.R.id.iv_tab_icon).drawable).createdFromResId
        assertEquals("the selected tab shows its selected icon", android.R.drawable.star_on, icon(0))
        assertEquals(android.R.drawable.star_off, icon(1))

        tabView(tabs, 1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, pager.currentItem)

        activity.locked = 0
        tabView(tabs, 0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, pager.currentItem)
        assertEquals(1, tabs.currentTab)

        activity.selectPage(0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, tabs.currentTab)
    }
}
