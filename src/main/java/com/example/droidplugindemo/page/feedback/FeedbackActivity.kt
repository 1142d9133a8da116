/*
 * Lists five feedback categories in a three-column grid, and tapping one opens FeedbackEdActivity
 * with that entry's ToolsBean. initView fills the shared tools list before the lazy adapter is
 * first touched, so the adapter is built over the filled list. launch starts this screen from
 * whatever activity is on top.
 */
package com.example.droidplugindemo.page.feedback

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.example.droidplugindemo.R
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.data.ToolsBean
import com.example.droidplugindemo.databinding.ActivityFeedbackBinding
import com.example.droidplugindemo.page.splash.SplashViewModel
import com.lansarix.utils.statusBar.StatusBarUtils
import magic.BindingListAdapter
import magic.LoadingActivity
import magic.ToolsAdapter2

class FeedbackActivity : LoadingActivity<ActivityFeedbackBinding, SplashViewModel>(
    R.layout.activity_feedback
), View.OnClickListener {
    override fun initData2() {
        StatusBarUtils.setTransparent(this)
        initView()
    }
    private fun initView() {
        // The same drawable is used for every entry.
        val drawable = ContextCompat.getDrawable(StealthApplication.stealthApplication, R.mipmap.h0)
        // Each entry carries a label, a hint later shown in FeedbackEdActivity's content field,
        // and a number from 1 to 5 in list order.
        tools.add(ToolsBean(drawable, "会员问题","请具体描述在使用会员服务过程中遇到的问题，或者希望我们支持的新付费功能(必填)", 1))
        tools.add(ToolsBean(drawable, "广告问题","偷偷告诉您，点击黄色按钮开会员可以免除广告打扰哦~ 因广告问题给您带来的不便我们深表歉意(必填", 2))
        tools.add(ToolsBean(drawable, "功能问题","请具体描述在使用会员服务过程中遇到的问题，或者希望我们支持的新付费功能(必填)", 3))
        tools.add(ToolsBean(drawable, "使用建议","您的支持是我们产品改进的动力，欢迎提出宝贵建议我们会认真阅读(必填)", 4))
        tools.add(ToolsBean(drawable, "其他问题","请具体描述您所遇到的问题，越详细越好(必填)", 5))
        contentViewBinding.rvFeedback.layoutManager = GridLayoutManager(this, 3)
        contentViewBinding.rvFeedback.adapter = adapter
        adapter.setItemClickListener(object : BindingListAdapter.ItemClickListener<ToolsBean> {
            override fun onItemClick(position: Int, item: ToolsBean, view: View?) {
                // The bean is read back from the adapter by position, not taken from the item
                // argument.
                val bean = adapter.getItems()[position]
                FeedbackEdActivity.open(bean)
            }
        })
    }

    /**
     * Nothing in this class registers it as a click listener, so this body runs only if a listener
     * is set elsewhere.
     */
    override fun onClick(v: View?) {

    }

    //******************** 内部变量 ********************
    private val tools: MutableList<ToolsBean> = mutableListOf()
    /**
     * Being lazy, this is first built at the rvFeedback.adapter assignment, which runs after all
     * five entries are added.
     */
    private val adapter: ToolsAdapter2 by lazy { ToolsAdapter2(tools, context) }

    //******************** 启动器 ********************
    companion object {
        /**
         * Without a top activity, nothing is started.
         */
        fun launch() {
            val activity = StealthApplication.stealthApplication.getTopActivity()
            activity?.let {
                val intent = Intent(it, FeedbackActivity::class.java )
                it.startActivity(intent)
            }
        }
    }
}
