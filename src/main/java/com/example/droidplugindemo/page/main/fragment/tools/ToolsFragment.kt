package com.example.droidplugindemo.page.main.fragment.tools

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.example.droidplugindemo.R
import com.example.droidplugindemo.data.ToolsBean
import com.example.droidplugindemo.databinding.FragmentPrivacyBinding
import com.example.droidplugindemo.page.deep_hide.DeepHideActivity
import com.example.droidplugindemo.page.dp_list.DpListActivity
import com.example.droidplugindemo.page.hide_tasks.HideTasksActivity
import com.example.droidplugindemo.page.main.MainViewModel
import com.example.droidplugindemo.page.main.fragment.tools.adapter.Tools2Adapter
import com.example.droidplugindemo.page.pay.PayActivity
import com.example.droidplugindemo.utils.AppUtils
import magic.BaseViewModelFragment

/**
 * Tools tab: entries to hide apps, hide the task, deep hide, phone-info and location protection,
 * the VIP box and the list of VIP privileges.
 */
class ToolsFragment : BaseViewModelFragment<FragmentPrivacyBinding, MainViewModel>(R.layout.fragment_privacy),
    View.OnClickListener {

    private val tools = mutableListOf<ToolsBean>()

    override fun initView() {
        binding.btnAppHide.setOnClickListener(this)
        binding.btnHideTask.setOnClickListener(this)
        binding.btnHideTask1.setOnClickListener(this)
        binding.btnProtectPhoneInfo.setOnClickListener(this)
        binding.toLocationProtectionPage.setOnClickListener(this)
        binding.boxVip.setOnClickListener(this)
        AppUtils.getPreList(tools)
        binding.rvTools.layoutManager = GridLayoutManager(_this(), 5)
        binding.rvTools.adapter = Tools2Adapter(tools, _this())
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.btnAppHide -> DpListActivity.launch("应用隐藏")
            binding.btnHideTask -> HideTasksActivity.launch()
            binding.btnHideTask1 -> DeepHideActivity.launch()
            binding.btnProtectPhoneInfo -> DpListActivity.launch("手机信息保护")
            binding.toLocationProtectionPage -> DpListActivity.launch("位置隐私保护")
            binding.boxVip -> PayActivity.startPayPage()
        }
    }

    override fun onUserVisibilityChanged(isVisible: Boolean) {
    }
}
