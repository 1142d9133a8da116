package magic

import java.security.MessageDigest

object Md5Utils {

    /**
     * Lower-case hex MD5 of the UTF-8 bytes, e.g. md5("") = "d41d8cd98f00b204e9800998ecf8427e".
     */
    fun md5(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        val sb = StringBuilder(digest.size * 2)
        for (b in digest) {
            sb.append(String.format("%02x", b.toInt() and 0xff))
        }
        return sb.toString()
    }
}
