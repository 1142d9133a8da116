package com.example.droidplugindemo.data

/**
 * A change of a file list: its kind (2 removed, 3 item removed, 4 whole list), the position and
 * the path concerned ("" when none).
 */
data class ChangeTypeBean(
    var type: Int = 0,
    var index: Int = 0,
    var path: String = ""
)
