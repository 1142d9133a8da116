package com.example.droidplugindemo.data

import java.io.Serializable

/**
 * One private space (vault section): title shown in the bar, type (1 photos, 2 videos, 3 audio,
 * 4 documents), prompt (what a folder is called there: "相册" or "文件夹"), fileName (the
 * space's directory under filesDir), leftTv and rightTv (the two import actions of its menu).
 */
data class PrivateSpaceBean(
    var title: String = "",
    var type: Int = 0,
    var prompt: String = "",
    var fileName: String = "",
    var leftTv: String = "",
    var rightTv: String = ""
) : Serializable
