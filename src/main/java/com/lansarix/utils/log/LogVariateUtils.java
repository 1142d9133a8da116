package com.lansarix.utils.log;

/**
 * Settings shared by the log writers. A log file that grows past fileSize bytes is started over,
 * and readLogText returns at most the last fileSize characters.
 */
public class LogVariateUtils {

    private static final LogVariateUtils INSTANCE = new LogVariateUtils();

    // 单个日志文件的最大字节数，默认 1 MB
    private long fileSize = 1024 * 1024;

    private LogVariateUtils() {
    }

    public static LogVariateUtils getInstance() {
        return INSTANCE;
    }

    public long getFileSize() {
        return fileSize;
    }
}
