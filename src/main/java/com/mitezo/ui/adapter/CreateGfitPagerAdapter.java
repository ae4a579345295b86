/*
 * Pages a list of RecyclerViews in a ViewPager. Each page's key object is the RecyclerView itself,
 * which is added to the pager when instantiated and removed by position when destroyed.
 */
package com.mitezo.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class CreateGfitPagerAdapter extends PagerAdapter {

    /**
     * Holds the caller's list by reference, so a change to its contents needs notifyDataSetChanged
     * to keep getCount and the page positions consistent.
     */
    public final List<RecyclerView> views;

    public CreateGfitPagerAdapter(List<RecyclerView> views) {
        this.views = views;
    }

    @Override
    public final boolean isViewFromObject( View arg0, Object arg1) {

        // Identity matching works because instantiateItem returns the view itself as the page key.
        return arg0 == arg1;

    }

    @Override
    public final void destroyItem( ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView(views.get(position));
    }

    @Override
    public final Object instantiateItem( ViewGroup container,final int position) {
        ((ViewPager) container).addView(views.get(position));
        return views.get(position);
    }

    @Override
    public final int getCount() {
        return views.size();
    }

}
