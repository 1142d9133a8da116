/*
 * Builds a tab bar over a ViewPager of fragments. initContent first calls validateData, which asks
 * the subclass to fill the title, icon and fragment lists through loadTabs and checks they line
 * up, and throws if they do not. It then reads the colour hooks and calls setupTabsAndPager. That
 * method builds one TabEntity per title and installs an adapter over the fragments list. It also
 * keeps the two views in step both ways: swipes move the bar, and accepted taps move the pager.
 * When isTabLayoutEnabled is false, the bar is collapsed to zero height and the list checks are
 * skipped.
 */
package com.lansarix.baselibrary.activity.style

import android.graphics.Color
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.lansarix.baselibrary.R
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import magic.TabEntity
import magic.TabLayoutBinding

abstract class TabPagerActivity(override var safeAreaPadding: Boolean = true): ContentBindingActivity<TabLayoutBinding>(R.layout.tab_layout,safeAreaPadding,true) {

    private val titles = mutableListOf<String>()
    private val selectedIcons = mutableListOf<Int>()
    private val unselectedIcons = mutableListOf<Int>()
    private val fragments = mutableListOf<Fragment>()
    private val tabEntities = ArrayList<CustomTabEntity>()
    /**
     * Both colours are overwritten by the getDefault hooks in initContent before setupTabsAndPager
     * reads them.
     */
    private var selectedTextColor = Color.parseColor("#fff000")
    private var unselectedTextColor = Color.parseColor("#ff0000")
    private var selectedTab: Int = 0

    @Throws(IllegalAccessException::class, InstantiationException::class)
    private fun validateData(): Boolean {

        // The lists are not cleared first, so loadTabs adds to whatever they already hold.
        loadTabs(selectedIcons, unselectedIcons, titles, fragments)

        if (!isTabLayoutEnabled()) {
            // The cast requires the tab bar's layout params to be LinearLayout.LayoutParams,
            // otherwise it throws ClassCastException.
            val layoutParams = contentViewBinding.tabLayout.layoutParams as LinearLayout.LayoutParams
            layoutParams.height = 0
            contentViewBinding.tabLayout.layoutParams = layoutParams
            return true
        }

        // Every list must be non-empty. The equalities chain so that all four sizes match: 3
        // titles, 3 selected icons, 3 unselected icons and 3 fragments pass, but 3 titles with 2
        // fragments fail.
        return if (selectedIcons.size == 0 || unselectedIcons.size == 0 || fragments.size == 0 || titles.size == 0){
            false
        }else{
            selectedIcons.size == unselectedIcons.size && selectedIcons.size == fragments.size && titles.size == fragments.size
        }

    }

    private fun setupTabsAndPager() {

        contentViewBinding.tabLayout.setTextSelectColor(selectedTextColor)
        contentViewBinding.tabLayout.setTextUnselectColor(unselectedTextColor)

        if (isTabLayoutEnabled()){
            // Titles drive the loop. Validation has already made both icon lists the same length,
            // so get(index) stays in range.
            for ((index, title) in titles.withIndex()) {

                val unselected: Int = unselectedIcons.get(index)
                val selected: Int = selectedIcons.get(index)
                val tabEntity = TabEntity(title, selected, unselected)
                tabEntities.add(tabEntity)
            }
            contentViewBinding.tabLayout.setTabData(tabEntities)
        }

        contentViewBinding.viewPager.adapter =  TabFragmentAdapter(supportFragmentManager)
        // The limit equals the number of titles, so with 4 tabs every fragment page is kept alive
        // rather than recreated.
        contentViewBinding.viewPager.setOffscreenPageLimit(titles.size)
            contentViewBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(i: Int, v: Float, i1: Int) {

                }

                // Swipes and selectPage calls reach the bar only here, and they bypass
                // interceptTabSelect.
                override fun onPageSelected(i: Int) {

                    if (isTabLayoutEnabled()){
                        contentViewBinding.tabLayout.currentTab = i
                    }
                }

                override fun onPageScrollStateChanged(i: Int) {}
            })

        if (isTabLayoutEnabled()){
            contentViewBinding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    // A rejected tap puts the bar back on the pager's current page and leaves the
                    // pager where it is. selectedTab changes only on accepted taps, not on swipes.
                    if (interceptTabSelect(position)) {
                        contentViewBinding.tabLayout.currentTab = contentViewBinding.viewPager.currentItem
                        return
                    }
                    selectedTab = position
                    contentViewBinding.viewPager.currentItem = position
                }

                override fun onTabReselect(position: Int) {

                }
            })
        }

    }

    open fun isTabLayoutEnabled(): Boolean {
        return true
    }

    /**
     * Returning true rejects a tap on that tab. The listener above then restores the bar to the
     * pager's current page.
     */
    open fun interceptTabSelect(position: Int): Boolean {
        return false
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    abstract fun loadTabs(selectedIcons:MutableList<Int>, unselectedIcons:MutableList<Int>, titles:MutableList<String>, fragments:MutableList<Fragment>)

    override fun initContent() {

        if (!validateData()){
            // A failed check stops startup with an exception from initContent.
            throw Exception("滑动页面数据异常")
        }
        selectedTextColor = getDefaultSelectedColor()
        unselectedTextColor = getDefaultUnselectedColor()
        setupTabsAndPager()
    }

    fun getContentLayout():RelativeLayout{
        return contentViewBinding.rlContent
    }

    open fun getDefaultSelectedColor(): Int {
        return Color.parseColor("#fff000")
    }

    open fun getDefaultUnselectedColor(): Int {
        return Color.parseColor("#000000")
    }

    /**
     * Moves the pager directly. onPageSelected then updates the bar, without consulting
     * interceptTabSelect.
     */
    fun selectPage(position:Int){
        contentViewBinding.viewPager.setCurrentItem(position)
    }

    fun setScrollEnabled(b: Boolean){
        contentViewBinding.viewPager.setScroll(b)
    }

    /**
     * The adapter reads the activity's fragments and titles lists live, by position. Page i shows
     * fragments[i] titled titles[i].
     */
    inner class TabFragmentAdapter(fm: FragmentManager): FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(i: Int): Fragment {
            return fragments[i]
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }
    }

}
