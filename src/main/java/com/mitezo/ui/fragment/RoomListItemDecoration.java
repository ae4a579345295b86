/*
 * Adds a 10dp gap above every item of a RecyclerView, including the first, converted to pixels for
 * the screen density.
 */
package com.mitezo.ui.fragment;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.blankj.utilcode.util.SizeUtils;

public final class RoomListItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // At a density of 3.0, 10dp gives 30 px.
        outRect.top = SizeUtils.dp2px(10f);
    }
}
