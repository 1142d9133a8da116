package com.example.droidplugindemo.page.modify

import android.content.Intent
import com.calvitia.sdk.CalviTia
import com.calvitia.sdk.model.DeviceEnvInfo
import com.example.droidplugindemo.R
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.data.AppItemEx
import com.example.droidplugindemo.data.DpPhoneDevInfo
import com.example.droidplugindemo.databinding.ActivityModifyDpInfoBinding
import com.example.droidplugindemo.greendao.StealthV2DaoManager
import com.example.droidplugindemo.utils.AppUtils
import com.example.droidplugindemo.view.TitleTopView
import com.example.droidplugindemo.view.picker.BrandPhoneDialog
import com.example.droidplugindemo.view.picker.phones.Brand
import com.example.droidplugindemo.view.picker.phones.Phone
import com.lansarix.baselibrary.viewmodel.BaseViewModel
import magic.LoadingActivity

/**
 * Sets the phone model one hidden app (package and user) sees: a brand and a model from
 * assets/phones.json chosen in BrandPhoneDialog, saved as its DpPhoneDevInfo row.
 */
class ModifyDpInfoActivity :
    LoadingActivity<ActivityModifyDpInfoBinding, BaseViewModel>(R.layout.activity_modify_dp_info) {

    companion object launcher {
        const val EXTRA_APP_ITEM = "appItem"

        fun launch(appItemEx: AppItemEx) {
            StealthApplication.stealthApplication.getTopActivity()?.let { activity ->
                activity.startActivity(Intent(activity, ModifyDpInfoActivity::class.java).putExtra(EXTRA_APP_ITEM, appItemEx))
            }
        }
    }

    private lateinit var appItemEx: AppItemEx

    /** The row being edited: the saved one, or a new one for this package and user. */
    private lateinit var devInfo: DpPhoneDevInfo

    override fun initData2() {
        appItemEx = intent.getParcelableExtra(EXTRA_APP_ITEM) ?: run {
            finish()
            return
        }
        devInfo = StealthV2DaoManager.getDpPhoneDevInfo(appItemEx.packageName, appItemEx.userId)
            ?: DpPhoneDevInfo(null, appItemEx.packageName, appItemEx.userId, "", "")

        contentViewBinding.tvTop.setTitleTopAction(object : TitleTopView.TitleTopAction {
            override fun onBackClick() = finish()

            override fun onRightClick() {}
        })
        contentViewBinding.tvAppName.text = appItemEx.appName
        appItemEx.appIcon?.let { contentViewBinding.ivAppIcon.setImageBitmap(it) }
        showDevInfo()

        contentViewBinding.btnModify.setOnClickListener { chooseBrand() }
        contentViewBinding.btnSub.setOnClickListener { save() }
    }

    private fun showDevInfo() {
        contentViewBinding.tvOne.setInfoStr(devInfo.brand ?: "")
        contentViewBinding.tvTwo.setInfoStr(devInfo.model ?: "")
        contentViewBinding.tvDpDevLabel.text = "${devInfo.brand ?: ""} ${devInfo.model ?: ""}".trim()
    }

    /** Brand and model from the two-wheel picker, starting at the saved brand. */
    private fun chooseBrand() {
        val brands = AppUtils.getPhoneDveList().map { bean ->
            Brand(bean.showname, bean.phones.map { Phone(it.phoneName, false) })
        }
        if (brands.isEmpty()) return
        val current = brands.firstOrNull { it.brandName == devInfo.brand }
        BrandPhoneDialog(this, brands, current, null, object : BrandPhoneDialog.OnPhoneSelectedListener {
            override fun onPhoneSelected(brand: Brand?, phone: Phone?) {
                if (brand == null || phone == null || phone.phoneName.isEmpty()) return
                devInfo.brand = brand.brandName
                devInfo.model = phone.phoneName
                showDevInfo()
            }
        }).show()
    }

    /** Saves the row and hands it to the SDK's device environment; nothing is saved until a model has been chosen. */
    private fun save() {
        if (devInfo.model.isNullOrEmpty()) return
        StealthV2DaoManager.createDpPhoneDevInfo(devInfo)
        CalviTia.get().setDeviceEnvInfo(DeviceEnvInfo(devInfo.packageName, devInfo.userId, devInfo.brand, devInfo.model))
        AppUtils.showLayoutToast(getString(R.string.device_saved))
        finish()
    }
}
