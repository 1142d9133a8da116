package com.example.droidplugindemo.data

/**
 * Body of the "app started" statistics request.
 */
data class StatsPackageNameBean(
    var packageName: String = ""
)
