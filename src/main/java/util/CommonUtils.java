/*
 * Static helpers that hash bytes to hex MD5, close streams while ignoring failures, and encode
 * bitmaps as Base64 JPEG text.
 */
package util;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.security.MessageDigest;

public final class CommonUtils {
    /** Hex MD5 of the bytes, or "" when they cannot be hashed. */
    public static String md5(byte[] data) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data);
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // "%02x" pads each byte to two lowercase hex digits, so 0x0a gives "0a" and the
                // byte -1 gives "ff". The result is always 32 characters long.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            // Null data throws inside digest and ends up here as "".
            return "";
        }
    }

    /**
     * Null input is skipped, and any exception from close is swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }

    /** The picture as Base64 JPEG, or null without a picture. */
    public static String encodePicture(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG quality is 90 on a scale of 0 to 100.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        // NO_WRAP leaves no line breaks in the encoded text.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
