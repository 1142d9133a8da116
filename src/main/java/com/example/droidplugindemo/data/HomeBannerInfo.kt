package com.example.droidplugindemo.data

/**
 * A home banner: its image (xBannerUrl), what a click does (type 0 app link, 1 web page, 3 pay
 * page) and the link it opens (url).
 */
data class HomeBannerInfo(
    var xBannerUrl: String? = null,
    var type: Int = 0,
    var url: String? = null
)
