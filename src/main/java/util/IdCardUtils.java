/*
 * Multiplies each of the first 17 digits by its weight and sums them. It then compares the last
 * character with the entry that the sum mod 11 picks from CHECKS.
 */
package util;

/**
 * Checks a mainland resident ID number: 18 characters, 17 digits and the ISO 7064 MOD 11-2 check character.
 */
public final class IdCardUtils {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECKS = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public static boolean isValid(String id) throws java.text.ParseException {
        // Null or any length other than 18 is rejected before any digit is read.
        if (id == null || id.length() != 18) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            char c = id.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
            sum += (c - '0') * WEIGHTS[i];
        }
        // Uppercasing lets a lowercase "x" match the 'X' check character.
        return Character.toUpperCase(id.charAt(17)) == CHECKS[sum % 11];
    }
}
