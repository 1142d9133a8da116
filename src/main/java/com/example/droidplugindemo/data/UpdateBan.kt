package com.example.droidplugindemo.data

import java.io.Serializable

/**
 * The newest build the backend offers: its version, download url and change notes.
 */
data class UpdateBan(
    var versionCode: Long = 0,
    var versionName: String? = null,
    var url: String? = null,
    var content: String? = null
) : Serializable
