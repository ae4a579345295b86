/*
 * Packs a byte array into an in-memory zip archive with a single entry named "log", as a
 * CipherStage step.
 */
package app.anr;

import java.io.ByteArrayOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class ZipCompressor extends CipherStage {
    @Override
    public final byte[] transform(byte[] input) {
        // Null or empty input returns null rather than an empty archive.
        if (input == null || input.length == 0) {
            return null;
        }
        ByteArrayOutputStream bos1 = null;
        ZipOutputStream zipout1 = null;
        try {
            bos1 = new ByteArrayOutputStream();
            zipout1 = new ZipOutputStream(bos1);
            ZipEntry entry = new ZipEntry("log");
            zipout1.putNextEntry(entry);
            zipout1.write(input);
            zipout1.closeEntry();
            // finish writes the central directory before toByteArray, otherwise the bytes would
            // not form a complete archive.
            zipout1.finish();
            input = bos1.toByteArray();
        } catch (Throwable t) {
            ErrorReporter.logError("ut", "zp", t);
            // A failure is logged and null is returned, matching the empty-input result.
            input = null;
        } finally {
            // Both streams are closed in finally whether zipping succeeded or not, each close
            // logged separately.
            if (zipout1 != null) {
                try {
                    zipout1.close();
                } catch (Throwable e) {
                    ErrorReporter.logError("ut", "zp1", e);
                }
            }
            if (bos1 != null) {
                try {
                    bos1.close();
                } catch (Throwable e) {
                    ErrorReporter.logError("ut", "zp2", e);
                }
            }
        }
        return input;
    }
}
