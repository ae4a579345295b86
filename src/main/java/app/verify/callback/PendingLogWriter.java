/*
 * Writes pending log lines to a local file when an upload fails; onSuccess does nothing. onError
 * appends each entry of pendingLines to aliyun_log under the logger context's files directory. The
 * work is skipped when the listener or the logger's context is null.
 */
package app.verify.callback;

import android.text.TextUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import logging.Logger;
import logging.LoggerHolder;

/**
 * 上报失败时把待发日志追加写入本地 aliyun_log 文件；文件超过 1MB 时先删掉旧文件。
 */
public final class PendingLogWriter implements VerifyCallback{
    public final LogSink listener;
    public final List<String> pendingLines;

    public PendingLogWriter(LoggerHolder listener, ArrayList<String> pendingLines){
        this.listener = listener;
        this.pendingLines = pendingLines;
    }

    @Override
    public void onSuccess(int resultCode, String response, Object data) {

    }

    @Override
    public void onError(String message, Object data) {
        if(listener != null){
            Logger logger = ((LoggerHolder) listener).logger;
            // Holding the Logger.class monitor serialises this block with any other code that
            // locks the same class.
            synchronized (Logger.class) {
                if (logger.context != null) {
                    String path = logger.context.getFilesDir().getAbsolutePath() + "/aliyun_log";
                    if (!TextUtils.isEmpty(path)) {
                        File file = new File(path);
                        // A file over 1048576 bytes (1 MB) is deleted first, so the log restarts
                        // from empty instead of growing without bound; a file of exactly 1 MB is
                        // kept.
                        if (file.exists() && file.length() > 1048576L) {
                            file.delete();
                        }
                    }
                    BufferedWriter writer = null;
                    Writer fileWriter = null;
                    try {
                        // Append mode keeps earlier content, and lines are written as given with
                        // no separator added.
                        fileWriter = new FileWriter(path, true);
                        writer = new BufferedWriter(fileWriter);
                        for (String line : pendingLines) {
                            writer.write(line);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Closing the BufferedWriter flushes its buffered text into fileWriter;
                        // close errors are printed and otherwise ignored.
                        try {
                            if (writer != null) {
                                writer.close();
                            }
                            if (fileWriter != null) {
                                fileWriter.close();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }
}
