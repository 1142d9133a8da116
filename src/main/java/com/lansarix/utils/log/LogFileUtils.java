/*
 * Writes timestamped text entries to files in a log or crash directory under PathUtils.obbPath,
 * and reads back the tail of a log file. initLogSavePath must run first: it creates both
 * directories and sets the static paths, and writes made before then are dropped with an error
 * log. writeLogFileExecutorService queues each write on one single-thread executor, so writes run
 * in submission order off the caller's thread. The size limit from LogVariateUtils decides both
 * when a file is overwritten and how many trailing bytes readLogText returns.
 */
package com.lansarix.utils.log;

import android.text.TextUtils;
import android.util.Log;

import com.lansarix.utils.PathUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class LogFileUtils {

    //日志地址
    private static String logPath = "";
    //崩溃日志地址
    private static String crashPath = "";

    /**
     * Held for the whole open, write and close in writeLogFile.
     */
    private static final Object lock = new Object();

    //线程池
    static ExecutorService cachedThreadPool= Executors.newSingleThreadExecutor();

    /**
     * 日志地址
     */
    public static String initLogSavePath(){
        // Directory creation failures are only logged, so both paths are still set, and a later
        // write into a missing directory fails inside writeLogFile's catch.
        File logFile =new File(PathUtils.obbPath+"/log");
        File crashFile =new File(PathUtils.obbPath+"/crash");

        if (!crashFile.exists()) {
            if (!crashFile.mkdirs()) {
                Log.e("LogFileUtils", "crashFile 没有创建成功 ");
            }
        }

        if (!logFile.exists()) {
            if (!logFile.mkdirs()) {
                Log.e("LogFileUtils", "logFile 没有创建成功 ");
            }
        }

        // Only logPath is returned, though both paths are stored for writeLogFile.
        logPath = logFile.getAbsolutePath();
        crashPath = crashFile.getAbsolutePath();
        Log.e("App包名", "logPath  " + logPath);
        Log.e("App包名", "crashPath  " + crashPath);
        return logPath ;
    }


    /**
     * 在单线程池中按顺序异步写入日志
     * @param logText 写入文本
     * @param fileName 文件名称
     * @param isCrash 是否为 崩溃日志
     */
    public static void writeLogFileExecutorService(final String logText ,final String fileName , final boolean isCrash){
        // The task captures only its arguments and reads the shared paths when it runs, so writes
        // queued before initLogSavePath finishes may still find logPath empty.
        cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                // The ".txt" suffix is added here, so callers pass a base name, while readLogText
                // takes a full path.
                writeLogFile(logText , fileName + ".txt", isCrash);
            }
        });
    }

    /**
     * 将日志写入文件
     * @param logText 写入文本
     * @param fileName 文件名称
     * @param isCrash 是否为 崩溃日志
     */
    private static void writeLogFile(String logText , String fileName , boolean isCrash) {
        // Only logPath is checked, because initLogSavePath sets crashPath in the same call.
        if (TextUtils.isEmpty(logPath)) {
            Log.e("LogFileUtils", "日志路径未初始化 请调用 initLogSavePath 初始化" );
            return;
        }
        synchronized (lock) {
            FileWriter fileWriter = null;
            try {
                File file = null;
                if (isCrash) {
                    file = new File(crashPath + "/" + fileName);
                }else {
                    file = new File(logPath + "/" + fileName);
                }

                if (file.exists()) {
                    // A file over the limit is overwritten rather than appended: with a limit of
                    // 1000, a 1200-byte file ends up holding just the new entry, while an 800-byte
                    // file is appended to and may pass the limit by that one entry.
                    if (file.length() > LogVariateUtils.getInstance().getFileSize()) {
                        //清空文件内容，然后重新写入
                        fileWriter = new FileWriter(file, false);
                    } else {
                        //可以直接写入
                        fileWriter = new FileWriter(file, true);
                    }
                } else {
                    //清空文件内容，然后重新写入
                    fileWriter = new FileWriter(file, false);
                }

                Date now = new Date();
                // Each entry starts with "[time] ", using a pattern that prints milliseconds with
                // the two-letter SS field.
                String time = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SS", Locale.getDefault())).format(now);
                fileWriter.write(String.format("[%s] %s", time, logText));

                //判断是否有特定标识符 不然搜索不到
                if (logText.contains("\u2539")) {
                    // Text containing this marker gets one more line break, so a blank line
                    // follows that entry.
                    fileWriter.write("\r\n");
                }

                // Every entry ends with CRLF, whether or not the marker was present.
                fileWriter.write('\r');
                fileWriter.write('\n');
                fileWriter.flush();
            } catch (Throwable e) {
                // Any failure is printed and swallowed, so the queued caller never learns that a
                // write was lost.
                e.printStackTrace();
            } finally {
                if (fileWriter != null) {
                    try {
                        fileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }


    }


    /**
     * 返回最新一部分日志的内容
     */
    public static String readLogText(String logFilePath) {
        FileInputStream fileReader = null;
        String content = "";
        try {
            File logFile = new File(logFilePath);
            if (!logFile.exists()) {
                return content;
            }

            // The same limit that triggers overwriting also caps how much is read back.
            long maxFileSize = LogVariateUtils.getInstance().getFileSize();
            long length = logFile.length();

            fileReader = new FileInputStream(logFile);
            // Skipping moves to the last maxFileSize bytes: a 1500-byte file with a limit of 1000
            // skips 500 and reads 1000; a 600-byte file skips 0 and reads 600.
            fileReader.skip(Math.max(0, length - maxFileSize));

            byte[] buffer = new byte[(int) Math.min(length, maxFileSize)];
            fileReader.read(buffer);

            // One read may fill less than the buffer. The unfilled bytes stay '\0', and trim
            // removes them.
            content = new String(buffer).trim();
        } catch (Throwable t) {
            // Errors are logged and the empty string or partial content is returned.
            Log.e("LogFileUtils", "readLogText 1 异常 " + t );
            t.printStackTrace();
        } finally {
            if (null !=fileReader) {
                try {
                    fileReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // An empty string means a missing file, an empty file or a read failure.
        return content;
    }

}
