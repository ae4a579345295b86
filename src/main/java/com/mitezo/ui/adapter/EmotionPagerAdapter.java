/*
 * Implements the PagerAdapter contract with no page source behind it. Only isViewFromObject
 * returns a value, and it matches a page view to its key by identity.
 */
package com.mitezo.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

// Not backed by any views: every page access fails with a NullPointerException.
public class EmotionPagerAdapter extends PagerAdapter {


    @Override
    public final boolean isViewFromObject( View arg0, Object arg1) {

        return arg0 == arg1;

    }

    @Override
    public final void destroyItem( ViewGroup container, int position, Object object) {
        // The cast runs first, so a container that is not a ViewPager raises ClassCastException
        // before the NullPointerException.
        ViewPager pager = (ViewPager) container;
        throw new NullPointerException();
    }

    @Override
    public final Object instantiateItem( ViewGroup container,final int position) {
        ViewPager pager = (ViewPager) container;
        throw new NullPointerException();
    }

    @Override
    public final int getCount() {
        throw new NullPointerException();
    }

}
