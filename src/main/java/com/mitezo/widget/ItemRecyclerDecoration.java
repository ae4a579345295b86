/*
 * Draws a divider under each list item except the last. getItemOffsets reserves the divider's
 * height below each non-last item, and onDraw paints the drawable into exactly that gap. Both use
 * the adapter position to skip the last item, so the reserved gap and the painted divider stay in
 * step. The optional left and right insets only shorten the drawn line and do not shift the items.
 */
package com.mitezo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a divider drawable under every item but the last, inset by left and right pixels.
 */
public class ItemRecyclerDecoration extends RecyclerView.ItemDecoration {

    public final Drawable divider;
    public final int left;
    public final int right;

    public ItemRecyclerDecoration(Context context, int drawableRes) {
        this(context, drawableRes, 0, 0);
    }

    public ItemRecyclerDecoration(Context context, int drawableRes, int left, int right) {
        // A null drawable turns the decoration off: no space is reserved and nothing is drawn.
        this.divider = ContextCompat.getDrawable(context, drawableRes);
        this.left = left;
        this.right = right;
    }

    public final int dividerHeight() {
        // At least 1px, because a drawable with no intrinsic height, such as a plain colour,
        // reports -1 or 0 and would otherwise be invisible.
        return divider == null ? 0 : Math.max(divider.getIntrinsicHeight(), 1);
    }

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Uses the adapter position, not the child index, so the last item is found even when the
        // list is scrolled.
        int position = parent.getChildAdapterPosition(view);
        boolean last = position == state.getItemCount() - 1;
        outRect.set(0, 0, 0, last ? 0 : dividerHeight());
    }

    @Override
    public final void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        // Starts from the list's padding and then applies the extra insets; left 16 with padding 8
        // starts the line at x 24.
        int start = parent.getPaddingLeft() + left;
        int end = parent.getWidth() - parent.getPaddingRight() - right;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1) {
                continue;
            }
            // The divider begins below the child's bottom margin, where the offset from
            // getItemOffsets was added.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            divider.setBounds(start, top, end, top + dividerHeight());
            divider.draw(c);
        }
    }
}
