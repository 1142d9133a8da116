package com.example.droidplugindemo.data

/**
 * The weekend / lucky promotion: its title image, home badge image (entranceUrl), end time (ms)
 * and its offers.
 */
data class WeekDialogInfo(
    var title: String? = null,
    var entranceUrl: String? = null,
    var endTime: Long = 0,
    var activityList: MutableList<WeekEndAndLuckyBean> = mutableListOf()
)
