/*
 * Builds a screen with a tab bar above a view pager, where a subclass fills four parallel lists
 * (unselected icons, selected icons, titles, fragments) in loadTabData and this class turns them
 * into tab entries and pager pages. initView loads and checks the lists first, then reads the two
 * text colors, then wires the tab bar and pager. The lists must be filled before setupTabLayout,
 * because both the tab entries and the adapter index them by position. Tab taps and pager swipes
 * keep each other in step through the shared currentTab field. When shouldShowTabLayout returns
 * false, the tab bar is collapsed to zero height and the lists are not checked.
 */
package magic

import android.graphics.Color
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.CommonTabLayout
import com.lansarix.baselibrary.R
import com.lansarix.baselibrary.viewpager.BaseViewPager

/**
 * 包含ViewPager+CommonTabLayout的指定Activity
 * 子类只需要实现loadTabData()方法即可自由配置Tab页签
 */
abstract class BaseTabPagerActivity(private var isSafeDis: Boolean = true) : BaseBindingActivity<ActivityTabPagerBinding>(R.layout.activity_tab_pager, isSafeDis) {

    /**
     * Last accepted page position, used to snap the tab bar back when a tap is blocked.
     */
    private var currentTab = 0
    private val titles: MutableList<String> = ArrayList()
    private val unselectedIcons: MutableList<Int> = ArrayList()
    private val selectedIcons: MutableList<Int> = ArrayList()
    private val fragments: MutableList<Fragment> = ArrayList()
    private val tabEntities: ArrayList<CustomTab> = ArrayList()

    private var selectedTextColor = Color.parseColor("#fff000")
    private var unselectedTextColor = Color.parseColor("#ff0000")

    override fun initView() {
        // isValidTabData also fills the lists, so this line must run before setupTabLayout; a
        // failed check throws and stops the rest of the setup.
        if (!isValidTabData()) throw Exception("滑动页面数据异常") // 验证数据完整性 确保Tab资源配置正确
        // These calls replace the field initializers, so subclasses choose the colors by
        // overriding getDefaultSelectedColor and getDefaultUnselectedColor.
        selectedTextColor = getDefaultSelectedColor() // 获取主体颜色
        unselectedTextColor = getDefaultUnselectedColor() // 获取辅颜色
        setupTabLayout()
    }

    /*
     * 是否需要包含Tab页
     */
    protected open fun shouldShowTabLayout(): Boolean {
        return true
    }

    protected open fun getDefaultSelectedColor(): Int {
        return Color.parseColor("#fff000")
    }

    protected open fun getDefaultUnselectedColor(): Int {
        return Color.parseColor("#000000")
    }

    /**
     * 验证Tab数据并准备选项卡数据
     */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    private fun isValidTabData(): Boolean {
        // The lists are passed as read-only List types, but they are MutableList instances here,
        // so a subclass has to cast them to add entries.
        loadTabData(unselectedIcons, selectedIcons, titles, fragments)
        if (!shouldShowTabLayout()) {
            // The layout params are cast to LinearLayout.LayoutParams, so the tab layout must sit
            // inside a LinearLayout or this cast throws.
            val params = findViewById<CommonTabLayout>(R.id.tab_layout).layoutParams as LinearLayout.LayoutParams
            params.height = 0
            findViewById<CommonTabLayout>(R.id.tab_layout).layoutParams = params
            return true
        }
        // For example, 3 titles, 3 fragments and 3 of each icon give true, while 3 titles with 2
        // fragments give false and initView throws; titles and selectedIcons end up equal in size
        // through the other comparisons.
        return unselectedIcons.size != 0 && selectedIcons.size != 0 && fragments.size != 0 && titles.size != 0 && unselectedIcons.size == selectedIcons.size && unselectedIcons.size == fragments.size && titles.size == fragments.size
    }

    /**
     * Fragment加载数据接口（需子类实现）
     * 子类需要实现这个方法自由配置Tab页
     * @param tabUnSelector 未选中图标列表
     * @param tabSelector 选中图标列表
     * @param titles 标题列表
     * @param fragments 关联Fragment列表
     */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    abstract fun loadTabData(
        tabUnSelector: List<Int>,
        tabSelector: List<Int>,
        titles: List<String>,
        fragments: List<Fragment>
    )

    /**
     * 配置Tab的文字主体辅色
     */
    protected fun setupTabLayout() {
        // The colors are set even when the tab bar is hidden.
        contentViewBinding.tabLayout.setTextSelectColor(selectedTextColor)
        contentViewBinding.tabLayout.setTextUnselectColor(unselectedTextColor)
        if (shouldShowTabLayout()) {
            // 构建Tab实体列表
            for (i in titles.indices) tabEntities.add(
                TabEntity(
                    titles[i],
                    selectedIcons[i],
                    unselectedIcons[i]
                )
            )
            // Each entry takes position i from all three lists, which the size check in
            // isValidTabData keeps in range.
            contentViewBinding.tabLayout.setTabData(tabEntities)
        }

        // 配置ViewPager适配器
        val viewPager = findViewById<BaseViewPager>(R.id.view_pager)
        // The adapter reads the same fragments and titles lists by position, so page i matches tab
        // i.
        viewPager.adapter = TabFragmentPagerAdapter(supportFragmentManager)
        // With the limit equal to the page count, pages are kept alive rather than destroyed when
        // the user moves away from them.
        findViewById<BaseViewPager>(R.id.view_pager).setOffscreenPageLimit(titles.size)

        // 设置页面切换同步
        findViewById<BaseViewPager>(R.id.view_pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // A swipe updates currentTab here and moves the tab bar to match.
                currentTab = position
                if (shouldShowTabLayout()) findViewById<CommonTabLayout>(R.id.tab_layout).setCurrentTab(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // 设置Tab选择事件
        if (shouldShowTabLayout()) {
            findViewById<CommonTabLayout>(R.id.tab_layout).setOnTabSelectListener(object : TabSelectListener {
                override fun onTabSelect(position: Int) {
                    // 子类可以重写isTabSelectBlocked方法以阻止特定Tab的选择
                    if (isTabSelectBlocked(position)) {
                        // Restores the highlight to the last accepted tab, so the blocked tab does
                        // not appear selected.
                        findViewById<CommonTabLayout>(R.id.tab_layout).setCurrentTab(currentTab)
                        return
                    }
                    // currentTab changes here on an accepted tap, and in onPageSelected on swipes.
                    currentTab = position
                    // Changing currentItem also fires onPageSelected, which sets the same position
                    // again, so both paths agree.
                    findViewById<BaseViewPager>(R.id.view_pager).currentItem = position
                }
                override fun onTabReselect(position: Int) {}
            })
        }
    }

    // 允许子类阻止某些Tab的选择
    protected open fun isTabSelectBlocked(tabPosition: Int): Boolean {
        return false
    }

    // 获取内容布局
    fun getContentLayout(): RelativeLayout {
        return contentViewBinding.rlContent
    }

    // ViewPager适配器
    protected inner class TabFragmentPagerAdapter(fm: FragmentManager) : BaseFragmentPagerAdapter(fm) {
        /**
         * Returns the stored instances from loadTabData rather than creating new fragments.
         */
        override fun getItem(position: Int): Fragment = fragments[position]
        override fun getPageTitle(position: Int): CharSequence = titles[position]
        override fun getCount(): Int = fragments.size
    }

    protected fun setCurrentPage(position: Int) {
        // This goes through onPageSelected, so the tab bar follows, but isTabSelectBlocked is not
        // consulted.
        findViewById<BaseViewPager>(R.id.view_pager).currentItem = position
    }

    protected fun setScrollEnabled(enable: Boolean) {
        // Uses BaseViewPager's own setScroll switch; tab taps still change pages by setting
        // currentItem.
        contentViewBinding.viewPager.setScroll(enable)
    }

    override fun isSafeDisEnabled(): Boolean {
        // The same flag is also passed to the superclass constructor; the setter below changes
        // only this field.
        return isSafeDis
    }

    override fun setSafeDisEnabled(isSafeDis: Boolean) {
        this.isSafeDis = isSafeDis
    }
}
