/*
 * Holds three int arrays, null until a caller assigns them, plus one Rect created with the object.
 */
package app.chat.support;

import android.graphics.Rect;

public final class LayoutBounds {
    public int[] xs;

    public int[] ys;
    public int[] sizes;
    public final Rect bounds = new Rect();
}
