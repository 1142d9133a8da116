package com.example.droidplugindemo.data

/**
 * The backend's APK for a package: its version and download url.
 */
data class ReplaceAppBean(
    var packageName: String = "",
    var version: String = "",
    var url: String = ""
)
