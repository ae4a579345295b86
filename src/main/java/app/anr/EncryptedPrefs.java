/*
 * Stores and reads string values in SharedPreferences namespaces encrypted with CryptoUtil, saved
 * as hex text. The key bytes come once from ConfigLoader and are cached, and a second array taken
 * from the first half of those bytes is cached as well. Both static caches are shared by
 * saveEncrypted and loadDecrypted, so whichever runs first fills them. The remaining helpers wrap
 * editor and boolean access so that failures are logged through ErrorReporter instead of thrown.
 */
package app.anr;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Arrays;

public final class EncryptedPrefs {
    public static void saveEncrypted(Context ctx, String namespace, String key, String plain) {
        // A null context or an empty key or value stores nothing at all.
        if (ctx == null || TextUtils.isEmpty(key) || TextUtils.isEmpty(plain)) return;
        try {
            SharedPreferences sp = ctx.getSharedPreferences(namespace, Context.MODE_PRIVATE);
            final SharedPreferences.Editor editor = sp.edit();
            byte[] plainBytes = CodecUtil.stringToBytes(plain);
            byte[] enc;
            try {
                byte[] keyBytes = getKeyBytes(ctx);
                byte[] ivBytes = derivedKey;
                if (ivBytes == null || ivBytes.length <= 0) {
                    // The second key is the first half of the key bytes
                    ivBytes = Arrays.copyOfRange(getKeyBytes(ctx), 0, getKeyBytes(ctx).length / 2);
                    derivedKey = ivBytes;
                }
                enc = CryptoUtil.encrypt(keyBytes, plainBytes, ivBytes);
            } catch (Throwable ignored) {
                // If encryption fails, an empty array is stored, which becomes an empty hex string
                // under the key.
                enc = new byte[0];
            }
            String hex = CodecUtil.bytesToHex(enc);
            editor.putString(key, hex);
            applyQuietly(editor);
        } catch (Throwable ignored) {
        }
    }

    public static String loadDecrypted(Context ctx, String namespace, String key) {
        if (ctx == null) return "";
        try {
            SharedPreferences sp = ctx.getSharedPreferences(namespace, Context.MODE_PRIVATE);
            // A missing key yields "", which parses to a zero-length array.
            String hex = sp.getString(key, "");

            byte[] data;
            {
                // Odd-length text gets a leading zero so that every pair forms one byte, for
                // example "abc" becomes "0abc" and parses to 0x0a, 0xbc.
                if (hex.length() % 2 != 0) {
                    hex = "0".concat(hex);
                }
                int len = hex.length() / 2;
                byte[] result = new byte[len];
                for (int i = 0; i < len; i++) {
                    int index = i * 2;
                    String byteStr = hex.substring(index, index + 2);
                    byte b = (byte) Integer.parseInt(byteStr, 16);
                    result[i] = b;
                }
                data = result;
            }

            byte[] dec;
            try {
                byte[] keyBytes = getKeyBytes(ctx);
                byte[] ivBytes = derivedKey;
                if (ivBytes == null || ivBytes.length <= 0) {
                    // Same derivation as in saveEncrypted, for example 32 key bytes give the first
                    // 16 as the second array.
                    ivBytes = Arrays.copyOfRange(getKeyBytes(ctx), 0, getKeyBytes(ctx).length / 2);
                    derivedKey = ivBytes;
                }
                dec = CryptoUtil.decrypt(keyBytes, data, ivBytes);
            } catch (Exception ignored) {
                dec = new byte[0];
            }

            // Any decryption failure falls through to an empty array, and any other failure
            // returns "".
            return CodecUtil.bytesToString(dec);
        } catch (Throwable ignored) {
            return "";
        }
    }

    public static void applyQuietly(SharedPreferences.Editor editor) {
        if (editor == null) return;
        try {
            editor.apply();
        } catch (Throwable t) {
            ErrorReporter.logError("sp", "cm", t);
        }
    }

    /**
     * Only sets the value on the editor, so the caller must still apply it, for example through
     * applyQuietly.
     */
    public static void putBooleanQuietly(SharedPreferences.Editor editor, String key, boolean value) {
        try {
            editor.putBoolean(key, value);
        } catch (Throwable e) {
            ErrorReporter.logError("csp", "setPrefsStr", e);
        }
    }

    public static boolean getBooleanQuietly(Context ctx, String key, boolean def) {
        try {
            // Always reads from the fixed "open_common" namespace and returns def on any failure.
            SharedPreferences sp = ctx.getSharedPreferences("open_common", Context.MODE_PRIVATE);
            return sp.getBoolean(key, def);
        } catch (Throwable e) {
            ErrorReporter.logError("csp", "gbv", e);
            return def;
        }
    }
    public static byte[] derivedKey;
    public static byte[] keyCache;
    public static byte[] getKeyBytes(Context ctx) {
        // A null context returns an empty array without filling the cache, so a later call can
        // still load the key.
        if (ctx == null) return new byte[0];
        if (keyCache != null && keyCache.length > 0) return keyCache;
        String key = ConfigLoader.getKeySource(ctx);
        // Uses the platform default charset, so the cached bytes depend on it.
        keyCache = key.getBytes();
        return keyCache;
    }

    /**
     * Returns null for a null context, an empty namespace or a failure, and applyQuietly accepts
     * that null.
     */
    public static SharedPreferences.Editor openEditor(Context context, String namespace) {
        try {
            if (context != null && !TextUtils.isEmpty(namespace)) {
                return context.getSharedPreferences(namespace, Context.MODE_PRIVATE).edit();
            }
        } catch (Throwable t) {
            ErrorReporter.logError("sp", "ge", t);
        }
        return null;
    }
}
