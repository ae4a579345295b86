/*
 * Puts a 5dp gap below every RecyclerView item, converted to pixels with the screen density.
 */
package com.mitezo.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 适用于recycleView的竖直方向item之间的间隔
 */
public class SimplePaddingDecoration extends RecyclerView.ItemDecoration {
    public final Context context;

    public SimplePaddingDecoration(Context context) {
        this.context = context;
    }

    @Override
    public final void getItemOffsets(
            @NonNull Rect outRect, @NonNull View view,
            @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The default implementation zeroes outRect, so only the bottom inset is non-zero
        // afterwards.
        super.getItemOffsets(outRect, view, parent, state);
        // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. density 2.75 gives
        // 13.75 + 0.5 = 14.25, which becomes 14 px.
        outRect.bottom = (int) (context.getResources().getDisplayMetrics().density * 5 + 0.5f);
    }
}
