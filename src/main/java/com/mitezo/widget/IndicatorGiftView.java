/*
 * Draws page-indicator dots in a centred horizontal row. setCount rebuilds all dots, painting the
 * first opaque white and the rest translucent white. Dots are kept in indicatorViews in page order
 * so a page index maps straight to its dot.
 */
package com.mitezo.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * Row of page dots under a pager; setCount builds one dot a page with the first one selected.
 * The pager listeners restyle indicatorViews as pages change.
 */
public class IndicatorGiftView extends LinearLayout {

    /**
     * The list matches the child views one to one in page order, as long as only setCount adds
     * children.
     */
    public final ArrayList<View> indicatorViews = new ArrayList<>();

    public IndicatorGiftView(Context context) {
        this(context, null);
    }

    public IndicatorGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setCount(int count) {
        // Earlier dots are dropped first, so calling setCount again does not add to the old row. A
        // count of zero or less leaves the row empty.
        removeAllViews();
        indicatorViews.clear();
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == 0 ? Color.WHITE : Color.parseColor("#66FFFFFF"));
            dot.setBackground(shape);
            LayoutParams params = new LayoutParams(size, size);
            // Half a dot of margin on each side leaves one full dot width, 6dp, between
            // neighbouring dots.
            params.leftMargin = size / 2;
            params.rightMargin = size / 2;
            addView(dot, params);
            indicatorViews.add(dot);
        }
    }
}
