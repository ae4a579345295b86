/*
 * Gives every item a 5dp top gap and gives items at even layout positions (0, 2, 4 and so on) a
 * 5dp right gap as well.
 */
package com.mitezo.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public class ItemHonorListDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect rect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Layout position, not adapter position, decides parity, so items shifting during layout
        // can change which side gets the gap.
        int i = parent.getChildLayoutPosition(view); // item position
        if (i % 2 == 0) { //偶数
            rect.right = SizeUtils.dp2px(5f);
        }
        rect.top = SizeUtils.dp2px(5f);
    }
}
