/*
 * Multiplies two doubles through BigDecimal built from their decimal strings, so 0.1 times 3 gives
 * 0.3 instead of 0.30000000000000004.
 */
package app.chat.support;

import java.math.BigDecimal;

public final class DoubleMath {

    public static double multiply2(double d1, double d2) {
        // Double.toString of NaN or an infinity is not a valid BigDecimal string, so those inputs
        // throw NumberFormatException here.
        BigDecimal bd1 = new BigDecimal(Double.toString(d1));
        BigDecimal bd2 = new BigDecimal(Double.toString(d2));
        return bd1.multiply(bd2).doubleValue();
    }
}
