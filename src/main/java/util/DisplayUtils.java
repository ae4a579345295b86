/*
 * Converts dp to pixels, rounding half up; for example, 10 dp at density 2.75 gives 28 px.
 */
package util;

import android.content.Context;

public final class DisplayUtils {
    public static final DisplayUtils INSTANCE = new DisplayUtils();

    public int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
