/*
 * A RecyclerView decoration that reserves no extra space. It draws a line at the bottom of each
 * visible child except the last, using a default Paint (black, hairline). Each line runs from the
 * list's left padding plus 10px to its width minus right padding plus 10px.
 */
package com.mitezo.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class listViewDecoration extends RecyclerView.ItemDecoration {
    public float bottom;
    public int childCount;
    public int left, right;
    public View child;
    private final Paint paint = new Paint();

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        super.getItemOffsets(outRect, view, parent, state);
        // The bottom offset is forced to 0, so each line lies on the child's bottom edge rather
        // than in a gap.
        outRect.bottom = 0;
    }

    @Override
    public final void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Log.d("yyds", "onDraw: 绘制");
        // These fields act as scratch values that every onDraw overwrites.
        childCount = parent.getChildCount();
        left = parent.getPaddingLeft() + 10;
        right = parent.getWidth() - parent.getPaddingRight() + 10;
        // Stopping at childCount - 1 skips the last visible child, so 5 visible children get 4
        // lines, and 0 or 1 children get none.
        for (int i = 0; i < childCount - 1; i++) {
            child = parent.getChildAt(i);
            bottom = child.getBottom();
            // top equals bottom, so every line is horizontal.
            float top = child.getBottom() + 0;
            c.drawLine(left, bottom, right, top, paint);
        }
    }
}
