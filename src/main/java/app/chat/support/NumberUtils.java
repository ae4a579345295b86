/*
 * Number helpers that parse text leniently, yielding 0 for null, empty or malformed input after
 * printing the exception, and that print whole values without a decimal part.
 */
package app.chat.support;

public final class NumberUtils {

    public static String doubleToString(double aDouble) {
        // A whole value prints in its long form, e.g. 3.0 gives "3" while 3.5 gives "3.5".
        return Math.round(aDouble) - aDouble == 0 ? String.valueOf((long) aDouble) : String.valueOf(aDouble);
    }

    public static double parseDoubleSafe(String text) {

        double a = 0;
        if (null != text && !text.equalsIgnoreCase("")) {
            try {
                a = Double.parseDouble(text);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        return a;
    }

    public static int parseIntSafe(String text) {

        int a = 0;
        // Only this parser trims its input; parseLongSafe passes " 5" to Long.parseLong, which
        // rejects it, so it returns 0.
        if (null != text) text = text.trim();
        if (null != text && !text.equalsIgnoreCase("")) {
            try {

                a = Integer.parseInt(text.trim());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        return a;
    }

    public static long parseLongSafe(String text) {

        long a = 0;
        if (null != text && !text.equalsIgnoreCase("")) {
            try {

                a = Long.parseLong(text);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        return a;
    }


    public static String formatNumber(String giftPriceInput) {
        double price = parseDoubleSafe(giftPriceInput);
        // Unlike doubleToString, a fractional value returns the caller's text unchanged, e.g.
        // "12.50" stays "12.50" while "12.0" becomes "12"; malformed text parses to 0 and returns
        // "0".
        return Math.round(price) - price == 0 ? String.valueOf((long) price) : String.valueOf(giftPriceInput);
    }
}
