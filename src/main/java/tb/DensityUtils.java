/*
 * Converts dp to whole pixels with the screen density; the +0.5 rounds, so 10 dp at density 2.625
 * gives (int)26.75 = 26.
 */
package tb;

import android.content.Context;

public final class DensityUtils {

	public static int dpToPx(Context context, double dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
	}
}
