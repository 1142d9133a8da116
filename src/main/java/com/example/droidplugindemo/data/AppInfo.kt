package com.example.droidplugindemo.data

/**
 * An app by package name and label.
 */
data class AppInfo(
    var packageName: String = "",
    var appName: String = ""
)
