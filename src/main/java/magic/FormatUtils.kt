package magic

import java.util.Locale

object FormatUtils {

    /**
     * Bytes per second as text: 512 -> "512B/s", 2048 -> "2.00KB/s", 3145728 -> "3.00MB/s".
     */
    fun formatSpeed(bytesPerSecond: Long): String {
        return when {
            bytesPerSecond < 1024 -> "${bytesPerSecond}B/s"
            bytesPerSecond < 1024 * 1024 -> String.format(Locale.US, "%.2fKB/s", bytesPerSecond / 1024.0)
            else -> String.format(Locale.US, "%.2fMB/s", bytesPerSecond / (1024.0 * 1024.0))
        }
    }
}
