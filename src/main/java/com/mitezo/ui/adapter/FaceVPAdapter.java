/*
 * Pages a list of Views, supplied at construction, in a ViewPager and uses each View as its own
 * page key. It overrides the older forms of instantiateItem and destroyItem that take a View
 * container.
 */
package com.mitezo.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class FaceVPAdapter extends PagerAdapter {

    public final List<View> views;

    public FaceVPAdapter(ArrayList<View> views) {
        this.views = views;
    }

    @Override
    public final boolean isViewFromObject( View arg0, Object arg1) {
        return arg0 == arg1;
    }

    /**
     * Removes the key object it is given instead of looking one up by position. That object is the
     * same View, because instantiateItem returns it.
     */
    @Override
    public final void destroyItem(@NonNull View container, int position, @NonNull Object object)
    {
        ((ViewPager) container).removeView((View) object);
    }


    @Override
    public final int getCount() {
        return views.size();
    }

    @Override
    public final Object instantiateItem(@NonNull View container, int position)
    {
        ((ViewPager) container).addView(views.get(position));

        return views.get(position);
    }
}
