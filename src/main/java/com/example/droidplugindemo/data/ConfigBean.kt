package com.example.droidplugindemo.data

/**
 * The payload the feedback upload answers with: the stored feedback's id.
 */
data class ConfigBean(
    var id: String? = null
)
