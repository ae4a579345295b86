/*
 * Backs a ViewPager with a growing list of fragments, resuming only the current one, and tracks
 * the pager and the visible fragment. startUpdate captures the ViewPager and sets its offscreen
 * limit. addFragment appends a fragment and, once a pager is known, notifies it and resizes the
 * limit. setPrimaryItem records the visible fragment in currentFragment.
 */
package com.mitezo.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.mitezo.base.BaseFragment;

import java.util.ArrayList;

public final class FragmentPagerAdapter<F extends Fragment> extends androidx.fragment.app.FragmentPagerAdapter {

    public final ArrayList<Fragment> fragments;
    /**
     * Runs parallel to fragments, with one entry per fragment. addFragment stores null, so
     * getPageTitle returns null for those pages.
     */
    public final ArrayList<CharSequence> titles;
    public  F currentFragment;
    /**
     * When true, the offscreen limit equals the page count, so every fragment stays attached; when
     * false, the limit is 1. Both usable constructors set it to true.
     */
    public boolean offscreenAll;
    /**
     * Set only in startUpdate, so fragments added before the pager first calls it get no
     * notifyDataSetChanged from addFragment.
     */
    public ViewPager viewPager;

    // the second argument is not used
    public FragmentPagerAdapter(FragmentManager fm, int mode) {
        super(fm, androidx.fragment.app.FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        offscreenAll = true;
    }

    public FragmentPagerAdapter(FragmentManager fm) {
        super(fm, androidx.fragment.app.FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        offscreenAll = true;
    }

    // Not supported; always throws.
    public FragmentPagerAdapter() {
        super(null);
        throw new NullPointerException();
    }

    public void addFragment(BaseFragment fragment) {
        fragments.add(fragment);
        titles.add(null);
        if (viewPager != null) {
            notifyDataSetChanged();
            if (offscreenAll) {
                // With offscreenAll set, adding a fourth fragment raises the limit to 4.
                viewPager.setOffscreenPageLimit(getCount());
            } else {
                viewPager.setOffscreenPageLimit(1);
            }
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public F getItem(int position) {
        return (F) fragments.get(position);
    }

    // The fragment's hash code serves as the item id instead of its position.
    @Override
    public long getItemId(int position) {
        // The base class builds each fragment's tag from this id, so the ids of different
        // fragments must not collide.
        return getItem(position).hashCode();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        if (currentFragment != object) {
            // Unchecked cast: every page object the pager hands back must be of type F.
            currentFragment = (F) object;
        }
    }

    @Override
    public void startUpdate(@NonNull ViewGroup container) {
        super.startUpdate(container);
        if (container instanceof ViewPager) {
            viewPager = (ViewPager) container;
            if (viewPager != null) {
                if (offscreenAll) {
                    viewPager.setOffscreenPageLimit(getCount());
                } else {
                    viewPager.setOffscreenPageLimit(1);
                }
            }
        }
    }

    public void enableAllOffscreen() {
        offscreenAll = true;
        if (viewPager != null) {
            viewPager.setOffscreenPageLimit(getCount());
        }
    }
}
