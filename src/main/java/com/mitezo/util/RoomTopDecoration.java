/*
 * Adds a 12dp top gap to every item, plus side insets for only the first three layout positions.
 */
package com.mitezo.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public class RoomTopDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect rect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        rect.top = SizeUtils.dp2px(12f);
        int i = parent.getChildLayoutPosition(view); // item position
        // Position 0 gets 10dp left and 3dp right, position 1 gets 7dp on each side, and position
        // 2 mirrors position 0. Position 3 and beyond get only the top gap.
        switch (i) {
            case 0:
                rect.left = SizeUtils.dp2px(10f);
                rect.right = SizeUtils.dp2px(3f);
                break;
            case 1:
                rect.right = SizeUtils.dp2px(7f);
                rect.left = SizeUtils.dp2px(7f);
                break;
            case 2:
                rect.right = SizeUtils.dp2px(10f);
                rect.left = SizeUtils.dp2px(3f);
                break;
        }
    }
}
