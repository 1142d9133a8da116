package com.example.droidplugindemo.data

/**
 * A start of a hidden app: its package and name.
 */
data class AppStartInfo(
    var packageName: String = "",
    var appName: String = ""
)
