/*
 * Decodes URL-encoded text as UTF-8, so "a+b%21" gives "a b!"; null, empty or malformed input
 * comes back unchanged.
 */
package com.tencent.liteav.trtcvoiceroom.ui.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public final class EncodeUtils {
    private EncodeUtils() {
    }

    public static String urlDecode(String input) {
        if (input == null || input.isEmpty()) {
            return input;
        }
        try {
            return URLDecoder.decode(input, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return input;
        }
    }
}
