package com.example.droidplugindemo.data

/**
 * A search site of the browser disguise: its home url, the script that measures its search box
 * (jsStr) and the script that reports what is typed into it (inputJsStr).
 */
data class WebConfigBean(
    var url: String = "",
    var jsStr: String = "",
    var inputJsStr: String = ""
)
