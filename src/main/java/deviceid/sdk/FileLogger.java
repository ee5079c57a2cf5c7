/*
 * Appends timestamped log lines to an optional shared FileOutputStream. logInfo and logVerbose
 * prefix the message with the current time and TAG, then hand the line to writeLog, which writes
 * and flushes only when logStream is set.
 */
package deviceid.sdk;

import java.io.FileOutputStream;
import java.io.IOException;

import constant.TimePattern;
import core.base.report.util.ReportEncryptor;

/**
 * 文件日志。
 */
public final class FileLogger {
    /**
     * While null, writeLog drops every line.
     */
    public static FileOutputStream logStream;

    public static int logLevel = 1;

    public static boolean debugEnabled;

    /**
     * 写日志。
     * @param content 写入文件内容
     */
    public static void writeLog(String content) {
        try {
            if (logStream != null) {
                logStream.write(content.getBytes());
                logStream.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void logInfo(String TAG, String msg) {
        // Lines reach the file only when debugEnabled is true, whatever logLevel is. For example,
        // logLevel 5 passes this check but still writes nothing unless debugEnabled is set.
        if (logLevel < 3 && !debugEnabled) {
            return;
        }

        // A null message becomes empty, so the line is still written with its timestamp and tag.
        if (msg == null) {
            msg = "";
        }

        // 只有调试模式下才写入文件
        if (debugEnabled) {
            msg = ReportEncryptor.formatCurrentTime(TimePattern.PATTERN2.value) + " " + TAG + " : " + msg + "\n";
            writeLog(msg);
        }
    }

    public static void logVerbose(String TAG, String msg) {
        if (logLevel < 6 && !debugEnabled) {
            return;
        }

        if (debugEnabled) {
            // Unlike logInfo, a null msg is written here as the text null, as string concatenation
            // does.
            msg = ReportEncryptor.formatCurrentTime(TimePattern.PATTERN2.value) + " " + TAG + " : " + msg + "\n";
            writeLog(msg);
        }
    }

}
