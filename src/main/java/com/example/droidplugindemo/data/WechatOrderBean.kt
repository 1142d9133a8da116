package com.example.droidplugindemo.data

import com.google.gson.annotations.SerializedName

/**
 * A WeChat pay order as the backend signs it, with the fields of WeChat's PayReq.
 */
data class WechatOrderBean(
    var appid: String? = null,
    var partnerid: String? = null,
    var prepayid: String? = null,
    @SerializedName("package") var packageValue: String? = null,
    var noncestr: String? = null,
    var timestamp: String? = null,
    var sign: String? = null
)
