/*
 * A Runnable that appends one string to a file and logs success or failure under the given tag.
 * Being a Runnable, it can be handed to a thread or executor so the disk write stays off the
 * caller's thread.
 */
package app.chat.support;

import android.util.Log;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

public final class FileLogWriter implements Runnable{

    public final String filePath;
    public final String content;
    public final String tag;

    public FileLogWriter(String filePath, String content, String tag) {
        this.filePath = filePath;
        this.content = content;
        this.tag = tag;
    }

    @Override
    public void run() {
        String tag = this.tag;
        String filePath = this.filePath;
        BufferedWriter writer = null;
        try {
            // The true argument opens the file in append mode, so earlier content is kept and a
            // missing file is created; no newline is added, so content must carry its own
            // separators.
            writer = new BufferedWriter(new FileWriter(filePath,true));
            writer.write(content);
            Log.d(tag, "log to " + filePath + " success!");
        } catch (IOException e) {
            e.printStackTrace();
            Log.e(tag, "log to " + filePath + " failed!");
        } finally {
            // Closing in finally flushes the buffered text to disk and releases the file on both
            // the success and the IOException path; a failure during close is only printed.
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
