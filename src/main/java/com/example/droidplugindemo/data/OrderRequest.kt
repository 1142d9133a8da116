package com.example.droidplugindemo.data

/**
 * Body of an order request: the package bought and the app channel.
 */
data class OrderRequest(
    var shoppingId: String = "",
    var channel: String = ""
)
