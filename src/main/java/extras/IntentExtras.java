/*
 * Reads request values from whatever Bundle an ExtrasProvider returns, through one private lookup
 * that every getter shares. Typed getters either cast the raw value or convert it with a fallback:
 * strings fall back to "" and ints to the caller's default. The remaining static methods are thin
 * string helpers built on + and StringBuilder.append. Several names are aliases that forward to
 * one implementation.
 */
package extras;

import android.os.Bundle;

import common.ExtrasProvider;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reads a screen's request values (intent extras or fragment arguments, missing ones give the default)
 * and the small string-building helpers the code shares.
 */
public final class IntentExtras {

    /**
     * A null bundle and a missing key both give null, which each getter turns into its own default
     * or passes on.
     */
    private static Object value(ExtrasProvider provider, String key) {
        Bundle bundle = provider.getRequestExtras();
        return bundle == null ? null : bundle.get(key);
    }

    public static <T> T get(ExtrasProvider provider, String key) {
        // The cast is unchecked, so a wrong type fails with ClassCastException only where the
        // caller assigns the result.
        return (T) value(provider, key);
    }

    public static <T> T getExtra(ExtrasProvider provider, String key) {
        return (T) value(provider, key);
    }

    public static Serializable getSerializable(ExtrasProvider provider, String key) {
        // Unlike the generic getters, this cast is checked here and throws at once if the stored
        // value is not Serializable.
        return (Serializable) value(provider, key);
    }

    public static <T> ArrayList<T> getList(ExtrasProvider provider, String key) {
        return (ArrayList<T>) value(provider, key);
    }

    public static ArrayList<String> getStringArrayList(ExtrasProvider provider, String key) {
        return (ArrayList<String>) value(provider, key);
    }

    public static String getString(ExtrasProvider provider, String key) {
        Object value = value(provider, key);
        // Missing gives "", and any other value uses its toString, so an Integer 5 becomes "5".
        return value == null ? "" : value.toString();
    }

    public static String getStringExtra(ExtrasProvider provider, String key) {
        return getString(provider, key);
    }

    public static String getArgString(ExtrasProvider provider, String key) {
        return getString(provider, key);
    }

    public static String getStringArgument(ExtrasProvider provider, String key) {
        return getString(provider, key);
    }

    public static int getInt(ExtrasProvider provider, String key, int defaultValue) {
        Object value = value(provider, key);
        // Any Number is narrowed by intValue, so a Long of 3000000000 becomes -1294967296. A
        // String "5" is not a Number and gives the default.
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    public static int getIntExtra(ExtrasProvider provider, String key, int defaultValue) {
        return getInt(provider, key, defaultValue);
    }

    public static int getIntArgument(ExtrasProvider provider, String key, int defaultValue) {
        return getInt(provider, key, defaultValue);
    }

    public static int getArgInt(ExtrasProvider provider, String key, int defaultValue) {
        return getInt(provider, key, defaultValue);
    }

    public static String concat(String first, Object second) {
        // A null second part is appended as the text "null", so concat("id=", null) gives
        // "id=null".
        return first + second;
    }

    public static String join(String first, Object second) {
        return first + second;
    }

    public static String concat(String first, Object second, String third) {
        return first + second + third;
    }

    public static String concat(StringBuilder builder, Object value, String suffix) {
        // The passed builder is mutated, so reusing it keeps adding to earlier text.
        return builder.append(value).append(suffix).toString();
    }

    public static String concatLong(StringBuilder builder, long value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendToString(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String buildString(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendCountAndText(StringBuilder builder, int count, String text) {
        return builder.append(count).append(text).toString();
    }

    public static String finish(StringBuilder builder, Object value, char last) {
        // The char is appended as a character, not as its numeric code.
        return builder.append(value).append(last).toString();
    }

    public static StringBuilder newBuilder(String first, String second) {
        // Returns a fresh builder seeded with both parts, ready for the append helpers above.
        return new StringBuilder().append(first).append(second);
    }
}
