/*
 * Builds an upload request for a zip payload. The constructor keeps its own copy of the bytes, and
 * buildUrl signs them by digesting the first 50 bytes plus key bytes. It then fills a URL template
 * with five values, the last being the hex signature, and getHeaders reports the payload size.
 */
package app.anr;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

public final class ZipUploadRequest extends DualStackUrlBase {
    public String type;
    public final byte[] zipData;

    public ZipUploadRequest(byte[] zipBytes, String type) {
        this.type = "1";
        // Cloning keeps later changes to the caller's array from altering what is signed and sent.
        this.zipData = zipBytes.clone();
        this.type = type;
    }

    @Override
    public final String buildUrl() {
        byte[] salt = Salt.BYTES;
        String template = CodecUtil.decodeString("IaHR0cDovL2xvZ3MuYW1hcC5jb20vd3MvbG9nL3VwbG9hZD9wcm9kdWN0PSVzJnR5cGU9JXMmcGxhdGZvcm09JXMmY2hhbm5lbD0lcyZzaWduPSVz");
        // The sign is the digest of the first 50 payload bytes followed by the key bytes.
        byte[] keyBytes = CodecUtil.toBytes("SIGN_KEY_PLACEHOLDER");
        // zipData needs at least 50 bytes, or arraycopy throws IndexOutOfBoundsException.
        byte[] buffer = new byte[50 + keyBytes.length];
        System.arraycopy(zipData, 0, buffer, 0, 50);
        System.arraycopy(keyBytes, 0, buffer, 50, keyBytes.length);

        String algorithm = CodecUtil.decodeString("ETUQ1");
        byte[] digest = null;
        try {
            MessageDigest md = MessageDigest.getInstance(algorithm);
            md.update(buffer);
            digest = md.digest();
        } catch (Throwable t) {
            ErrorReporter.logError("MD5", "gmb", t);
        }

        String hex = null;
        try {
            hex = CodecUtil.toHexString(digest);
        } catch (Throwable t) {
            ErrorReporter.logError("ut", "h2s", t);
        }
        // A null hex is written as the text "null" by String.format.
        return String.format(template, "1", this.type, "1", "open", hex);
    }

    @Override
    public final byte[] getZipData() {
        return this.zipData;
    }

    @Override
    public final Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/zip");
        // Content-Length is the zip array's byte count.
        headers.put("Content-Length", String.valueOf(this.zipData.length));
        return headers;
    }

    @Override
    public final Map<String, String> getParams() {
        return null;
    }
}
