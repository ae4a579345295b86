/*
 * Walks the zip's entries in order and writes each one under the target folder. It creates any
 * directories it needs and checks that every entry resolves inside the folder. The constructor
 * only stores its arguments, and run does all the work. The completion callback is called exactly
 * once.
 */
package task;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import download.CompletionCallback;
import listener.FileDownloadCallback;

/**
 * Unpacks a downloaded core zip into a folder beside it (its name without ".zip") and completes
 * with that folder's path, or with null when the zip cannot be unpacked.
 */
public final class SuccessTask implements Runnable {
    public final FileDownloadCallback owner;
    public final String filePath;
    public final File file;
    public final long bizID;
    public final Object payload;
    public final CompletionCallback completion;

    public SuccessTask(FileDownloadCallback owner, String filePath, File file, long bizID, Object payload, CompletionCallback completion) {
        this.owner = owner;
        this.filePath = filePath;
        this.file = file;
        this.bizID = bizID;
        this.payload = payload;
        this.completion = completion;
    }

    @Override
    public void run() {
        String name = file.getName();
        // For example, "core.zip" gives the folder "core". A name without that suffix gets
        // "_files" added, so "core.bin" gives "core.bin_files".
        File dir = new File(file.getParentFile(), name.endsWith(".zip") ? name.substring(0, name.length() - 4) : name + "_files");
        try (ZipFile zip = new ZipFile(file)) {
            java.util.Enumeration<? extends ZipEntry> entries = zip.entries();
            // Canonical paths resolve ".." and links, so the containment check compares real
            // locations.
            String dirPath = dir.getCanonicalPath();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File out = new File(dir, entry.getName());
                String outPath = out.getCanonicalPath();
                // An entry such as "../x" resolves outside the folder and aborts the whole
                // extraction. The exception thrown here reaches the catch below and completes with
                // null.
                if (!outPath.equals(dirPath) && !outPath.startsWith(dirPath + File.separator)) {
                    throw new IOException("Invalid zip entry: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // Zips may list a file without a separate entry for its directory, so the parent
                // folders are created here.
                out.getParentFile().mkdirs();
                try (InputStream in = zip.getInputStream(entry); FileOutputStream os = new FileOutputStream(out)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        os.write(buf, 0, n);
                    }
                }
            }
            // This is reached only after every entry has been written.
            completion.onResult(dir.getAbsolutePath());
        } catch (Exception e) {
            // Any failure gives null, whether the zip is unreadable, an entry is rejected or a
            // write fails. Files written before the failure are left on disk.
            completion.onResult(null);
        }
    }
}
