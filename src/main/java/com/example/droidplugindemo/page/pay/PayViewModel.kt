package com.example.droidplugindemo.page.pay

import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.droidplugindemo.data.ActiveBean
import com.example.droidplugindemo.data.BaseNetBean
import com.example.droidplugindemo.data.BuyVipDataBean
import com.example.droidplugindemo.data.OrderRequest
import com.example.droidplugindemo.data.PayButtonBean
import com.example.droidplugindemo.data.UserReviewsBean
import com.example.droidplugindemo.data.WechatOrderBean
import com.example.droidplugindemo.utils.NetAppUtils
import com.google.gson.JsonElement
import com.lansarix.baselibrary.viewmodel.BaseViewModel
import com.lansarix.netlibrary.NetUtils
import com.lansarix.utils.gson.GsonUtils
import com.lansarix.utils.log.LogUtils
import ikidou.reflect.TypeBuilder
import java.lang.reflect.Type
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import magic.MetaDataReader
import magic.PayManager

/**
 * The pay page's data: the VIP packages, user reviews and banner texts from the backend, the offer
 * countdown, the offered pay methods, and the pay attempt (backend order, then the payment service).
 */
class PayViewModel : BaseViewModel() {

    private val vipList = mutableListOf<BuyVipDataBean>()
    private val reviews = mutableListOf<UserReviewsBean>()
    private val bannerTexts = mutableListOf<String>()

    private val countdownEvent = MutableLiveData<Long>()
    private val vipDataEvent = MutableLiveData<Long>()
    private val payButtonEvent = MutableLiveData<PayButtonBean>()

    private var countdownJob: Job? = null

    fun vipList(): MutableList<BuyVipDataBean> = vipList

    fun reviews(): MutableList<UserReviewsBean> = reviews

    fun bannerTexts(): List<String> = bannerTexts

    /** Milliseconds left of the current offer, once a second. */
    fun countdownEvent(): LiveData<Long> = countdownEvent

    /** The time the package list was refreshed. */
    fun vipDataEvent(): LiveData<Long> = vipDataEvent

    fun payButtonEvent(): LiveData<PayButtonBean> = payButtonEvent

    private fun envelope(data: Class<*>): Type =
        TypeBuilder.newInstance(BaseNetBean::class.java).addTypeParam(data).build()

    private fun listEnvelope(item: Class<*>): Type =
        TypeBuilder.newInstance(BaseNetBean::class.java).beginSubType(List::class.java).addTypeParam(item).endSubType().build()

    /** Packages, reviews and the offer's end time. */
    fun loadData() {
        loadVipList()
        viewModelSuspend {
            val info: BaseNetBean<List<UserReviewsBean>> =
                NetAppUtils.get(NetAppUtils.getBaseUrl() + REVIEWS_PATH, listEnvelope(UserReviewsBean::class.java), this)
            if (info.isOk() && info.data != null) {
                reviews.clear()
                reviews.addAll(info.data)
            }
        }
        viewModelSuspend {
            val info: BaseNetBean<ActiveBean> =
                NetAppUtils.get(NetAppUtils.activeUrl(), envelope(ActiveBean::class.java), this)
            if (info.isOk() && info.data != null) {
                startCountdown(info.data.endTime)
            }
        }
    }

    /** Reloads the packages, e.g. when the page comes back after a payment. */
    fun refresh() {
        loadVipList()
    }

    private fun loadVipList() {
        viewModelSuspend {
            val info: BaseNetBean<List<BuyVipDataBean>> =
                NetAppUtils.get(NetAppUtils.getBaseUrl() + VIP_LIST_PATH, listEnvelope(BuyVipDataBean::class.java), this)
            if (info.isOk() && info.data != null) {
                vipList.clear()
                vipList.addAll(info.data)
                vipDataEvent.value = System.currentTimeMillis()
            } else {
                LogUtils.d("vip list ${info.code} ${info.msg}")
            }
        }
    }

    private fun startCountdown(endTime: Long) {
        countdownJob?.cancel()
        countdownJob = null
        if (endTime <= System.currentTimeMillis()) {
            return
        }
        viewModelSuspend {
            countdownJob = coroutineContext[Job]
            while (true) {
                val left = endTime - System.currentTimeMillis()
                if (left <= 0) {
                    countdownEvent.value = 0L
                    break
                }
                countdownEvent.value = left
                delay(1000)
            }
        }
    }

    /** The pay methods on offer and the banner texts. */
    fun loadPayButtons() {
        viewModelSuspend {
            val info: BaseNetBean<JsonElement> =
                NetAppUtils.get(NetAppUtils.getBaseUrl() + PAY_CONFIG_PATH, envelope(JsonElement::class.java), this)
            if (info.isOk() && info.data != null && info.data.isJsonObject) {
                val config = info.data.asJsonObject
                val banners = config.getAsJsonArray("banners")
                bannerTexts.clear()
                banners?.forEach { bannerTexts.add(it.asString) }
                payButtonEvent.value = GsonUtils.gson.fromJson(config, PayButtonBean::class.java)
            }
        }
    }

    /**
     * payType 0 is WeChat, 1 is Alipay. The agreement has to be accepted first. The backend issues
     * the order, the payment service pays it; VIP comes only from the backend.
     */
    fun pay(vip: BuyVipDataBean, payType: Int, agreed: Boolean) {
        if (!agreed) {
            toast("请先阅读并同意《会员服务协议》")
            return
        }
        val orderRequest = OrderRequest()
        orderRequest.channel = MetaDataReader.getAppChannel()
        orderRequest.shoppingId = vip.id.toString()
        viewModelSuspend {
            val paid: Boolean
            if (payType == 0) {
                val info: BaseNetBean<WechatOrderBean> =
                    NetAppUtils.post(NetAppUtils.wechatOrderUrl(), orderRequest, envelope(WechatOrderBean::class.java), this)
                if (!info.isOk()) {
                    toast(info.msg)
                    return@viewModelSuspend
                }
                paid = PayManager.startWechatPay(info.data)
            } else {
                val info: BaseNetBean<String> =
                    NetAppUtils.post(NetAppUtils.alipayOrderUrl(), orderRequest, envelope(String::class.java), this)
                if (!info.isOk()) {
                    toast(info.msg)
                    return@viewModelSuspend
                }
                paid = PayManager.startAlipayPay(info.data)
            }
            toast(if (paid) "支付成功" else "支付未完成")
        }
    }

    private fun toast(msg: String?) {
        if (msg.isNullOrEmpty()) return
        Toast.makeText(NetUtils.requireApplication(), msg, Toast.LENGTH_SHORT).show()
    }

    companion object {
        const val VIP_LIST_PATH = "api/pay/vip/list"
        const val REVIEWS_PATH = "api/pay/reviews"
        const val PAY_CONFIG_PATH = "api/pay/config"
    }
}
