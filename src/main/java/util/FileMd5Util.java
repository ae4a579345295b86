package util;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * MD5 of text and files, as lowercase hex.
 */
public final class FileMd5Util {
    public static String md5(String text) {
        return CommonUtils.md5(text.getBytes(StandardCharsets.UTF_8));
    }

    /** MD5 of the file's content, or "" when it cannot be read. */
    public static String md5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                digest.update(buf, 0, n);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** A file name for a URL: the MD5 of the URL. */
    public static String toFileName(String url) {
        return md5(url);
    }
}
