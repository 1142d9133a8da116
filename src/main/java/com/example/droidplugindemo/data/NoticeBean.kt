package com.example.droidplugindemo.data

/**
 * A notice from the backend; timeCode identifies it, so one already shown is not shown again.
 */
data class NoticeBean(
    var timeCode: String = "",
    var title: String? = null,
    var content: String? = null
)
