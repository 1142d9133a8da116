package com.lansarix.utils

import java.security.MessageDigest

object MD5Utils {

    /** Lower-case hex MD5 of the UTF-8 bytes of text (32 characters). */
    @JvmStatic
    fun md5(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }
}
