package com.mitezo.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives every item space on the left, right and bottom. Only position 0 also gets space on top, so
 * the gap between neighbours is one space, not two.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    public final int space;

    /**
     * Retrieve any offsets for the given item. Each field of <code>outRect</code> specifies
     * the number of pixels that the item view should be inset by, similar to padding or margin.
     * The default implementation sets the bounds of outRect to 0 and returns.
     *
     * <p>
     * If this ItemDecoration does not affect the positioning of item views, it should set
     * all four fields of <code>outRect</code> (left, top, right, bottom) to zero
     * before returning.
     *
     * <p>
     * If you need to access Adapter for additional data, you can call
     * {@link RecyclerView#getChildAdapterPosition(View)} to get the adapter position of the
     * View.
     *
     * @param outRect Rect to receive the output.
     * @param view    The child view to decorate
     * @param parent  RecyclerView this ItemDecoration is decorating
     * @param state   The current state of RecyclerView.
     */
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // For example, with space 8 the first item gets 8 on every side. Later items get 0 on top,
        // so each gap is just the 8 below the item above.
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space ;

        // Add top margin only for the first item
        if (parent.getChildPosition(view) == 0) {
            outRect.top = space;
        }
    }

    /**
     * space is in pixels, applied as-is to every side it sets.
     */
    public SpacesItemDecoration(int space) {
        this.space = space;
    }
}
