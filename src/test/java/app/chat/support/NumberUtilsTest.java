/*
 * Checks NumberUtils formatting and safe integer parsing against fixed inputs.
 */
package app.chat.support;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NumberUtilsTest {

    @Test
    public void pricesDropOnlyWholeFractionsAndBadTextCountsAsZero() {
        assertEquals("5", NumberUtils.formatNumber("5.00"));
        assertEquals("5.50", NumberUtils.formatNumber("5.50"));
        assertEquals("0", NumberUtils.formatNumber("abc"));
        // Surrounding spaces are ignored when parsing.
        assertEquals(12, NumberUtils.parseIntSafe(" 12 "));
        // 3000000000 is outside the int range, so the expected result is 0 rather than an
        // exception.
        assertEquals(0, NumberUtils.parseIntSafe("3000000000"));
    }
}
