package com.example.droidplugindemo.data

/**
 * Body of the "bind an invitation code" request.
 */
data class CodeReqBean(
    var invitationCode: String = ""
)
