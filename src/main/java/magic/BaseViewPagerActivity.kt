package magic

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * Screen made of pages in a ViewPager with one tab view per page; the selected tab is marked
 * selected.
 */
abstract class BaseViewPagerActivity(@LayoutRes private val layoutId: Int) : AdHostFragment() {

    lateinit var viewPager: ViewPager
    private val tabViews = ArrayList<View>()
    private var loadingDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        initPages()
    }

    /**
     * Called after the content view is set; calls [setupPages].
     */
    abstract fun initPages()

    @Suppress("DEPRECATION")
    fun setupPages(pager: ViewPager, tabs: List<View>, fragments: List<Fragment>) {
        viewPager = pager
        tabViews.clear()
        tabViews.addAll(tabs)
        pager.offscreenPageLimit = fragments.size
        pager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int = fragments.size
            override fun getItem(position: Int): Fragment = fragments[position]
        }
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { selectPage(index) } }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = markTab(position)
        })
        markTab(pager.currentItem)
    }

    fun selectPage(index: Int) {
        viewPager.currentItem = index
        markTab(index)
    }

    private fun markTab(index: Int) {
        tabViews.forEachIndexed { i, tab -> tab.isSelected = i == index }
    }

    fun showLoadDialog(message: String = "") {
        val dialog = loadingDialog ?: ProgressDialog(this).also {
            it.setCancelable(false)
            loadingDialog = it
        }
        dialog.setMessage(message)
        if (!dialog.isShowing && !isFinishing) dialog.show()
    }

    fun dismissLoadingDialog() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    override fun onDestroy() {
        dismissLoadingDialog()
        super.onDestroy()
    }
}
