package com.example.droidplugindemo.data

/**
 * The running promotion: the package it sells (shoppingId), when it ends (ms), the home badge
 * image (entranceUrl), the dialog background (showUrl) and its buy button for non-VIP (btnUrl)
 * and for lifetime VIP (nbtnUrl) users.
 */
data class ActiveBean(
    var shoppingId: Int = 0,
    var endTime: Long = 0,
    var entranceUrl: String? = null,
    var showUrl: String? = null,
    var btnUrl: String? = null,
    var nbtnUrl: String? = null
)
