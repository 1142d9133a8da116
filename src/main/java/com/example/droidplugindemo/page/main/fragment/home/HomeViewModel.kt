/*
 * Backs the home screen by fetching remote content (active data, weekly and lucky dialogs,
 * banners), counting files per private-space category from the local database, listing apps with a
 * leading add entry, and starting orders. Each loader runs inside viewModelSuspend and publishes
 * its result through LiveData or an observable list rather than returning it. loadActive alone
 * chains into loadWeek when the active response carries no data. pay picks one of two order paths,
 * and each path shows a loading message, posts an order request, then hands the response on or
 * shows its message.
 */
package com.example.droidplugindemo.page.main.fragment.home

import androidx.lifecycle.MutableLiveData
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.data.ActiveBean
import com.example.droidplugindemo.data.AppItemEx
import com.example.droidplugindemo.data.BaseNetBean
import com.example.droidplugindemo.data.HomeBannerInfo
import com.example.droidplugindemo.data.OrderRequest
import com.example.droidplugindemo.data.PrivateNum
import com.example.droidplugindemo.data.PrivateSpaceBean
import com.example.droidplugindemo.data.WeekDialogInfo
import com.example.droidplugindemo.data.WechatOrderBean
import com.example.droidplugindemo.greendao.StealthDaoManager
import com.example.droidplugindemo.utils.AppUtils
import com.example.droidplugindemo.utils.NetAppUtils
import com.example.droidplugindemo.vmos.VMOSLiteManager
import com.lansarix.baselibrary.viewmodel.BaseViewModel
import com.lansarix.utils.log.LogUtils
import ikidou.reflect.TypeBuilder
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import magic.AppDispatchers
import magic.MetaDataReader
import magic.ObservableList
import magic.PayManager

class HomeViewModel : BaseViewModel() {

    /**
     * Filled only by loadCalviTiaCoreApp; its first element is always the synthetic add entry
     * built there.
     */
    val appItems = ObservableList<AppItemEx>()

    /**
     * Plain list holding the banners; observers learn of changes through updateTime, because this
     * list is not observable itself.
     */
    val updateTime: MutableLiveData<Long> = MutableLiveData()

    val banners = mutableListOf<HomeBannerInfo>()

    val privateNum: MutableLiveData<PrivateNum> = MutableLiveData()


    val activeData = MutableLiveData<BaseNetBean<ActiveBean>>()

    //周弹
    val weekDialogData = MutableLiveData<WeekDialogInfo>()


    private fun loadWeek() {
        viewModelSuspend {
            // Builds the generic type BaseNetBean<WeekDialogInfo> at runtime so the response can
            // be read into the wrapper despite type erasure; each loader builds its own such type.
            val table = TypeBuilder.newInstance(BaseNetBean::class.java)
                .addTypeParam(WeekDialogInfo::class.java)
                .build()
            val info: BaseNetBean<WeekDialogInfo> =
                NetAppUtils.get(url = NetAppUtils.weekUrl(), table, this)
            LogUtils.d("getActive  ${info.code}")
            // A response that is not ok or has no data leaves weekDialogData untouched, so
            // observers see nothing.
            if (info.isOk() && info.data != null) {
                weekDialogData.postValue(info.data)
            }
        }
    }

    private fun payWechat(shoppingId: Int) {
        // The order request is filled on the caller's thread before the coroutine starts; the
        // channel and shoppingId are both sent as strings.
        val orderRequest = OrderRequest()
        orderRequest.channel = MetaDataReader.getAppChannel()
        orderRequest.shoppingId = shoppingId.toString()
        viewModelSuspend {
            StealthApplication.stealthApplication.showLoading("支付中....")
            val table = TypeBuilder.newInstance(BaseNetBean::class.java)
                .addTypeParam(WechatOrderBean::class.java)
                .build()
            val info: BaseNetBean<WechatOrderBean> =
                NetAppUtils.post(url = NetAppUtils.wechatOrderUrl(), orderRequest, table, this)
            // On success the whole data object goes to the pay step; on failure only the server
            // message is shown as a toast.
            if (info.isOk()) {
                PayManager.startWechatPay(info.data)
            } else {
                AppUtils.showLayoutToast(info.msg)
            }
            // Runs after either branch, so the current activity is refreshed whether the order
            // succeeded or not.
            StealthApplication.stealthApplication.refreshCurrentActivity()
        }
    }

    private fun payAlipay(shoppingId: Int) {
        val orderRequest = OrderRequest()
        orderRequest.channel = MetaDataReader.getAppChannel()
        orderRequest.shoppingId = shoppingId.toString()
        viewModelSuspend {
            StealthApplication.stealthApplication.showLoading("支付中....")
            // Here the order response data is read as a plain String, unlike the object returned
            // by the other order path.
            val table = TypeBuilder.newInstance(BaseNetBean::class.java)
                .addTypeParam(String::class.java)
                .build()
            val info: BaseNetBean<String> =
                NetAppUtils.post(url = NetAppUtils.alipayOrderUrl(), orderRequest, table, this)
            if (info.isOk()) {
                PayManager.startAlipayPay(info.data)
            } else {
                AppUtils.showLayoutToast(info.msg)
            }
            StealthApplication.stealthApplication.refreshCurrentActivity()
        }
    }


    /**
     * Has the same type as weekDialogData but is filled from a different URL and only when
     * loadLucky is called.
     */
    val luckyData = MutableLiveData<WeekDialogInfo>()
    fun loadLucky() {

        viewModelSuspend {
            val table = TypeBuilder.newInstance(BaseNetBean::class.java)
                .addTypeParam(WeekDialogInfo::class.java)
                .build()
            val info: BaseNetBean<WeekDialogInfo> =
                NetAppUtils.get(url = NetAppUtils.luckyUrl(), table, this)
            LogUtils.d("getActive  ${info.code}")
            if (info.isOk() && info.data != null) {
                luckyData.postValue(info.data)
            }
        }
    }

    fun loadActive() {

        viewModelSuspend {
            val table = TypeBuilder.newInstance(BaseNetBean::class.java)
                .addTypeParam(ActiveBean::class.java)
                .build()
            val info: BaseNetBean<ActiveBean> =
                NetAppUtils.get(url = NetAppUtils.activeUrl(), table, this)
            LogUtils.d("getActive  ${info.code}")
            if (info.isOk() && info.data != null) {
                // Posts the whole wrapper, not just data, so observers can also read code and msg.
                activeData.postValue(info)
            }
            // Checks only for null data, not isOk, so a failed response with no data also triggers
            // loadWeek, while a success carrying data never does.
            if (info.data == null) loadWeek()
        }
    }

    fun loadBanner() {

        viewModelSuspend {
            val table = TypeBuilder.newInstance(BaseNetBean::class.java)
                .beginSubType(List::class.java)
                .addTypeParam(HomeBannerInfo::class.java)
                .endSubType()
                .build()
            val info: BaseNetBean<List<HomeBannerInfo>> =
                NetAppUtils.get(url = NetAppUtils.bannerUrl(), table, this)
            LogUtils.d("getBanner  ${info.code}")
            // On failure the previous banners and updateTime stay as they were.
            if (info.isOk()) {
                banners.clear()
                banners.addAll(info.data)
                // The timestamp acts as a change signal; two refreshes always post distinct
                // values, so observers fire each time.
                updateTime.postValue(System.currentTimeMillis())
            }
        }

    }

    //加载私密空间数据
    fun loadPrivateInfo() {
        viewModelSuspend {
            // All four database reads and the sums run off the caller's dispatcher; the result is
            // delivered with postValue.
            withContext(AppDispatchers.io()) {
                //加载首页数据
                val photoList = StealthDaoManager.loadFileList(
                    PrivateSpaceBean(
                        "私密相册",
                        1,
                        "相册",
                        "album",
                        "导入图片",
                        "拍照"
                    )
                )
                // Total is the sum of num across every entry of the list: entries with num 3 and 5
                // give 8, and an empty list gives 0.
                var photoCount = 0
                photoList.forEach { item ->
                    photoCount += item.num
                }
                val videoList = StealthDaoManager.loadFileList(
                    PrivateSpaceBean(
                        "私密视频",
                        2,
                        "文件夹",
                        "video",
                        "导入视频",
                        "录像"
                    )
                )
                var videoCount = 0
                videoList.forEach { item ->
                    videoCount += item.num
                }
                val audioList = StealthDaoManager.loadFileList(
                    PrivateSpaceBean(
                        "私密音频",
                        3,
                        "文件夹",
                        "audio",
                        "导入音频",
                        "录音"
                    )
                )
                var audioCount = 0
                audioList.forEach { item ->
                    audioCount += item.num
                }
                val docList = StealthDaoManager.loadFileList(
                    PrivateSpaceBean(
                        "私密文档",
                        4,
                        "文件夹",
                        "doc",
                        "导入文档",
                        "导入其他文件"
                    )
                )
                var docCount = 0
                docList.forEach { item ->
                    docCount += item.num
                }
                // Argument order is photo, video, audio, doc, matching the four categories loaded
                // above.
                val privateNumTmp = PrivateNum(
                    photoCount,
                    videoCount,
                    audioCount,
                    docCount,
                )

                privateNum.postValue(privateNumTmp)
            }
        }
    }


    fun loadCalviTiaCoreApp() {
        viewModelSuspend {
            // Starts a child coroutine on the IO dispatcher, so the surrounding block returns
            // without waiting for the app list.
            launch(AppDispatchers.io()) {
                val all = VMOSLiteManager.getInstance().refreshGetAllInstalledAppInfo().toMutableList()
                val add = AppItemEx()
                add.isAddIcon = true
                add.isDevInstall = true
                add.appName = "添加应用"
                // The add entry goes at index 0, ahead of all installed apps, so the list is never
                // empty even when no apps are returned.
                all.add(0, add)
                // Replaces the whole content of appItems rather than merging, so entries from an
                // earlier load are dropped.
                appItems.replaceAllAndNotify(all)
            }
        }
    }

    fun pay(shoppingId: Int, payType: Int) {
        // Only 0 picks the first order path; any other value, such as 1 or -1, falls through to
        // payAlipay.
        if (payType == 0) {
            payWechat(shoppingId)
        } else {
            payAlipay(shoppingId)
        }
    }
}
