package com.example.droidplugindemo.data

/**
 * A phone brand (showname) and its models, read from assets/phones.json for the device-info
 * picker.
 */
data class PhoneDveBean(
    var showname: String = "",
    var phones: MutableList<PhonesBean> = mutableListOf()
) {
    data class PhonesBean(
        var phoneName: String = ""
    )
}
