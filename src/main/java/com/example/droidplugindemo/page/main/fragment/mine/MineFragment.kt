/*
 * Drives the account page of the main screen. It binds the stored user info, fills a five-column
 * tool grid and sends every registered tap to the login, account, payment, VIP, feedback,
 * settings, about, update-check or invitation-code flows. initView must run first, because it
 * registers this fragment as the click listener on each target. onClick then dispatches by
 * matching the tapped view against the binding's views. Login and VIP state are read again from
 * AppUtils on each tap, so a tap always acts on the latest stored user info.
 */
package com.example.droidplugindemo.page.main.fragment.mine

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.example.droidplugindemo.R
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.data.ToolsBean
import com.example.droidplugindemo.data.UserInfoBean
import com.example.droidplugindemo.page.about.AboutActivity
import com.example.droidplugindemo.page.account.AccountActivity
import com.example.droidplugindemo.page.feed_back.FeedbackActivity
import com.example.droidplugindemo.page.invitation_code.InvitationCodeActivity
import com.example.droidplugindemo.page.login.LoginActivity
import com.example.droidplugindemo.page.pay.PayActivity
import com.example.droidplugindemo.page.setting.SettingActivity
import com.example.droidplugindemo.utils.AppUtils
import com.example.droidplugindemo.utils.ConfigUtils
import com.lansarix.utils.log.LogUtils
import magic.BaseDataBinding
import magic.BaseViewModelFragment
import magic.BindingListAdapter
import magic.FragmentListener
import magic.ToolsAdapter
import magic.VipManager
import magic.ViewBindingAdapters

class MineFragment : BaseViewModelFragment<BaseDataBinding, MineViewModel>(R.layout.h2), View.OnClickListener,
    FragmentListener {
    private val tools = mutableListOf<ToolsBean>()
    /**
     * The adapter is built on first access, at rvTools.adapter in initView, which runs after
     * AppUtils.getPreList has filled tools.
     */
    private val adapterLazy = lazy { ToolsAdapter(tools, _this()) }
    private val toolsAdapter by adapterLazy

    class ToolClickListener : BindingListAdapter.ItemClickListener<ToolsBean> {
        override fun onItemClick(position: Int, item: ToolsBean, view: View?) {
        }
    }

    /**
     * A null bean shows only the login prompt and hides the account name and user-info block; a
     * non-null bean does the reverse and shows its account.
     */
    private fun updateUserInfo(userInfoBean: UserInfoBean?, url: Any?) {
        if (userInfoBean == null) {
            binding.tvLogin.visibility = View.VISIBLE
            binding.tvAccount.visibility = View.GONE
            binding.layoutUserInfo.visibility = View.GONE
        } else {
            binding.tvLogin.visibility = View.GONE
            binding.tvAccount.visibility = View.VISIBLE
            binding.layoutUserInfo.visibility = View.VISIBLE
            binding.tvAccount.text = userInfoBean.account
        }

        // The head image is set from url in both branches, so a logged-out state still gets
        // whatever url is passed.
        ViewBindingAdapters.setAnyImage(binding.imgHead, url)
    }

    override fun initView() {
        val userInfo = AppUtils.getUserInfo()
        LogUtils.log("initUI====> code " + userInfo)
        binding.run {
            // The user info is handed to the data-binding layout once here; later changes to
            // stored login info are not pushed by this method.
            setUserInfo(userInfo)
            ContextCompat.getDrawable(
                StealthApplication.stealthApplication,
                R.mipmap.T2
            )
            imgHead.setOnClickListener(this@MineFragment)
            tvLogin.setOnClickListener(this@MineFragment)
            btnAccount.setOnClickListener(this@MineFragment)
            btnTutorial.setOnClickListener(this@MineFragment)
            AppUtils.getPreList(tools)
            // Five columns: ten tools fill two rows.
            val linearLayoutManager = GridLayoutManager(_this(), 5)
            rvTools.layoutManager = linearLayoutManager
            rvTools.adapter = toolsAdapter
            btnOpenVip.setOnClickListener(this@MineFragment)
            toolsAdapter.setItemClickListener(ToolClickListener())

            btnFeedback.setOnClickListener(this@MineFragment)
            btnCheckUpdate.setOnClickListener(this@MineFragment)
            btnSetting.setOnClickListener(this@MineFragment)
            btnAbout.setOnClickListener(this@MineFragment)
            btnInvitationCode.setOnClickListener(this@MineFragment)

            btnVip.setOnClickListener(this@MineFragment)
            // Only non-customer configs get the alternate VIP button style; the same flag also
            // changes what the button does in onClick.
            if (!ConfigUtils.getAppConfig().isCustomer) {
                btnVip.applyNonCustomerStyle()
            }

            tvInvitationCode.setOnClickListener(this@MineFragment)
            btnCopyInvitationCode.setOnClickListener(this@MineFragment)
        }
    }


    override fun onClick(v: View?) {
        when (v) {
            // When compares by equality against each binding view, so a null view returns before
            // any branch is tested.
            null -> return
            binding.btnTutorial -> {
                val bean = ConfigUtils.getTutorial()

                val text = bean.content

                // Opens the tutorial config's content in the browser with a fixed title.
                AppUtils.toWebBrowser(text, "使用教程")
            }

            binding.btnAccount -> {
                AccountActivity.start()
            }

            // Both the code text and the copy button copy the current user's own code to the
            // clipboard along with a hint message.
            binding.tvInvitationCode, binding.btnCopyInvitationCode -> {
                AppUtils.copyStrClipboard(
                    AppUtils.getUserInfo().code,
                    "请将邀请码发送给您的好友，好友填写后您将获得奖励"
                )
            }

            binding.btnFeedback -> {
                FeedbackActivity.launch()
            }

            binding.btnCheckUpdate -> {
                AppUtils.checkAppVersion(true)
            }

            binding.btnSetting -> {
                SettingActivity.launch()
            }

            // Tapping the avatar or login text goes to the account page if logged in, otherwise to
            // login.
            binding.imgHead, binding.tvLogin -> {
                if (AppUtils.getUserInfo().isLogin) {
                    AccountActivity.start()
                } else {
                    LoginActivity.launch()
                }
            }

            binding.btnVip -> {
                // Not logged in goes to login first. A logged-in non-customer config always shows
                // the VIP dialog. A customer config shows it only when vipType is above zero, for
                // example 1, and opens the pay page when vipType is 0.
                if (!AppUtils.getUserInfo().isLogin) {
                    LoginActivity.launch()
                } else {
                    if (!ConfigUtils.getAppConfig().isCustomer) {
                        VipManager.showVip()
                    } else {
                        if (AppUtils.getUserInfo().isLogin && AppUtils.getUserInfo().vipType > 0) {
                            VipManager.showVip()
                        } else {
                            PayActivity.startPayPage()
                        }
                    }
                }
            }

            binding.btnOpenVip -> {
                PayActivity.startPayPage()
            }

            binding.btnAbout -> {
                AboutActivity.start()
            }

            binding.btnInvitationCode -> {
                if (!AppUtils.getUserInfo().isLogin) {
                    // Login is started from the top activity. If there is none, nothing opens and
                    // the method still returns.
                    StealthApplication.stealthApplication.getTopActivity()?.apply {
                        startActivity(Intent(this, LoginActivity::class.java))
                    }
                    return
                }
                // The invitation page opens only when bindIntegral exactly equals this message
                // text. Any other value, including one stored by MineViewModel.getInvitation,
                // shows the already-bound toast instead.
                if (!AppUtils.getUserInfo().bindIntegral.equals("绑定成功赠送一天vip")) {
                    AppUtils.showLayoutToast("已经绑定邀请码")
                    return
                }
                InvitationCodeActivity.launch()
            }
        }
    }


    override fun onResume() {
        super.onResume()
    }

    /**
     * Each call registers this fragment as the fragment listener again and reports the back press
     * as intercepted.
     */
    override fun shouldInterceptBackPress(): Boolean {
        setFragmentListener(this)
        return true
    }

    override fun onShow() {
    }

    override fun onHide() {
    }

    override fun onUserVisibilityChanged(isVisibleToUser: Boolean) {
    }
}
