/*
 * Loads a whole asset file into memory as UTF-8 text, logging and returning null on any failure.
 */
package com.misalia.gamelibrary.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class CFJSUtil {
    /** The text of an asset file, or null when it cannot be read. */
    public static String getJSFromAsset(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            // read returns -1 at end of stream; each pass copies at most 4096 bytes, so a
            // 10000-byte asset takes at least three reads.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (Exception e) {
            CFL.error("CFGame_CFJSUtil", "read asset " + name + " failed: " + e);
            return null;
        }
    }
}
