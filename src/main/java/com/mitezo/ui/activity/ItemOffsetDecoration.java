/*
 * Gives each RecyclerView item even and odd side margins that mirror each other, suiting a
 * two-column grid: even positions get 15 dp left and 5 dp right, odd positions the reverse, and
 * every item gets 5 dp top and bottom. For example, position 3 is odd, so it receives 5 dp left
 * and 15 dp right.
 */
package com.mitezo.ui.activity;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public final class ItemOffsetDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);
        long id = parent.getChildItemId(view);
        if (position % 2 == 0) {
            outRect.left = SizeUtils.dp2px(15);
            outRect.right = SizeUtils.dp2px(5);
        } else {
            outRect.left = SizeUtils.dp2px(5);
            outRect.right = SizeUtils.dp2px(15);
        }
        outRect.top = SizeUtils.dp2px(5);
        outRect.bottom = SizeUtils.dp2px(5);
    }
}
