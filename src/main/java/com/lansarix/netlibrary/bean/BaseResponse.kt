package com.lansarix.netlibrary.bean

import okhttp3.Protocol

/**
 * A stored HTTP response (status, headers, media type and body text), kept so a failed request
 * can be answered from the last response of the same request.
 */
class BaseResponse {
    var code: Int = 0
    var message: String = ""
    var protocol: Protocol = Protocol.HTTP_1_1
    var mediaType: String = ""
    var formatJson: String = ""
    var headerMap: MutableMap<String, String> = HashMap()
}
