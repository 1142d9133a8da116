package com.example.droidplugindemo.data

/**
 * A row of a private space's menu: text, icon resource and the action it stands for.
 */
data class MenuInfoBean(
    var name: String = "",
    var icon: Int = 0,
    var type: Int = 0
)
