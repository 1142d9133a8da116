package com.example.droidplugindemo.data

/**
 * How many folders each private space holds, for the home page.
 */
data class PrivateNum(
    var photoCount: Int = 0,
    var videoCount: Int = 0,
    var audioCount: Int = 0,
    var docCount: Int = 0
)
