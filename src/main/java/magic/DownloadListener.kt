package magic

/**
 * Progress of one file download; url names the download in every callback.
 */
interface DownloadListener {
    fun onStart(url: String)

    /**
     * percent is 0..100; speed is already formatted for display.
     */
    fun onProgress(percent: Int, speed: String, url: String)

    fun onFinish(path: String, url: String)

    fun onError(msg: String, url: String)
}
