package com.example.droidplugindemo.data

/**
 * A privacy protection row of the app detail page: what is protected and its state.
 */
data class PrivacyDetailBean(
    var label: String = "",
    var info: String = ""
)
