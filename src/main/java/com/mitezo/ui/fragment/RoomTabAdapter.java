/*
 * Builds the tab titles for the room fragment's pager indicator, one title view per string in
 * titles. Each view is inflated from a simple layout. A TabTitleChangeListener switches its text
 * style on selection, and a TabClickListener moves the fragment's viewPager to that tab's index.
 * initIndicator does nothing here.
 */
package com.mitezo.ui.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mitezo.R;

import navigator.TitleNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public final class RoomTabAdapter extends TitleNavigatorAdapter {
    public final RoomFragment fragment;
    public final String[] titles;

    public RoomTabAdapter(RoomFragment fragment, String[] titles) {
        this.fragment = fragment;
        this.titles = titles;
    }


    @Override
    public final int getCount() {
        // The tab count is the array length, and getTitleView indexes the same array, so i always
        // stays in range.
        return titles.length;
    }

    @Override
    public final void initIndicator() {

    }



    @Override
    public final CommonPagerTitleView getTitleView(Context context, int i) {
        CommonPagerTitleView titleView = new CommonPagerTitleView(context);
        // Inflating with a null parent applies no parent layout params. setContentView below
        // attaches the view to the title view.
        View contentView = LayoutInflater.from(context).inflate(R.layout.simple_pager_title_layout, null);
        TextView titleText = (TextView) contentView.findViewById(R.id.home_header_tab_label);
        titleText.setText(titles[i]);
        titleView.setContentView(contentView);
        titleView.setOnPagerTitleChangeListener(new TabTitleChangeListener(this, titleText));
        // Each click listener captures its own index i, so tapping the tab built with i = 2 calls
        // setCurrentItem(2).
        titleView.setOnClickListener(new TabClickListener(this, i));

        return titleView;
    }


}
