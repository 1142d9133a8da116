package com.example.droidplugindemo.data

/**
 * Body of a login request: WeChat (type "wechat" with the auth code) or Umeng one-tap (type
 * "oneClick" with the token as account).
 */
data class LoginReqBean(
    var type: String = "",
    var code: String? = null,
    var account: String? = null
) {
    companion object {
        const val TYPE_WECHAT = "wechat"
        const val TYPE_ONE_CLICK = "oneClick"

        fun buildWechatLogin(code: String): LoginReqBean = LoginReqBean(TYPE_WECHAT, code = code)

        fun buildOneClickLoginInfo(account: String): LoginReqBean =
            LoginReqBean(TYPE_ONE_CLICK, account = account)
    }
}
