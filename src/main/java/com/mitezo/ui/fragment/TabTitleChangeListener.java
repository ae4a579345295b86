/*
 * Switches a tab label between the selected and deselected text styles as the indicator reports
 * selection. onEnter and onLeave ignore swipe progress, so the style changes in one step rather
 * than blending.
 */
package com.mitezo.ui.fragment;

import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public final class TabTitleChangeListener implements CommonPagerTitleView.OnPagerTitleChangeListener {
    public final RoomTabAdapter adapter;
    public final TextView titleView;

    public TabTitleChangeListener(RoomTabAdapter adapter, TextView titleView) {
        this.adapter = adapter;
        this.titleView = titleView;
    }



    @Override
    public final void onSelected(int i, int i1) {
        // The one-argument TextView.setTextAppearance exists from Android API level 23 on.
        titleView.setTextAppearance(com.mitezo.R.style.HomeHeaderTabSelectedTextSize);
    }

    @Override
    public final void onDeselected(int i, int i1) {
        titleView.setTextAppearance(com.mitezo.R.style.HomeHeaderTabDeselectedTextSize);
    }

    @Override
    public final void onEnter(int i, int i1, float f, boolean b) {

    }

    @Override
    public final void onLeave(int i, int i1, float f, boolean b) {

    }

}
