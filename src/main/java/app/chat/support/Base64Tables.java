package app.chat.support;

/**
 * The standard Base64 alphabet that AesUrlEncoder encodes with before API 26.
 */
public final class Base64Tables {

    public static final char[] ENCODE_TABLE = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
}
