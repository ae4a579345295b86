package app.chat.support;

/**
 * Text of a nickname (or other user text) for display: null shows as an empty string.
 */
public final class NicknameFormatter {
    public static String format(String text) {
        return text == null ? "" : text;
    }

    public static String getSeatNumber(String text) {
        return format(text);
    }
}
