package com.mitezo.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal room list: edge pixels before the first and after the last item, space pixels
 * between items.
 */
public class MessageRoomItemDecoration extends RecyclerView.ItemDecoration {

    public final int edge;
    public final int space;

    public MessageRoomItemDecoration(int edge, int space) {
        this.edge = edge;
        this.space = space;
    }

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.left = position == 0 ? edge : space;
        outRect.right = position == state.getItemCount() - 1 ? edge : 0;
    }
}
