package com.example.droidplugindemo.data

/**
 * The failure payload of Umeng's one-tap login: its code and message.
 */
data class UmTokenResult(
    var code: String? = null,
    var msg: String? = null
)
