package com.lansarix.netlibrary.bean

import okhttp3.Protocol

/**
 * A stored HTTP answer (status, headers, body text), kept by the offline cache so a failed call
 * can be answered with the last answer to the same request.
 */
class BaseResponse {
    var code: Int = 200
    var headerMap: HashMap<String, String> = HashMap()
    var message: String = ""
    var protocol: Protocol = Protocol.HTTP_1_1
    var mediaType: String = "application/json"
    var formatJson: String = ""
 * A stored HTTP response (status, headers, media type and body text), kept so a failed request
 * can be answered from the last response of the same request.
    var code: Int = 0
    var mediaType: String = ""
    var headerMap: MutableMap<String, String> = HashMap()
}
