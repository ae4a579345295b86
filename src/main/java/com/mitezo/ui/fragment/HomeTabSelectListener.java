/*
 * Posts a TabEvent when the home tab at position 2 or 3 is selected; reselecting a tab does
 * nothing.
 */
package com.mitezo.ui.fragment;

import com.flyco.tablayout.listener.OnTabSelectListener;

import app.event.EventPoster;
import app.event.TabEvent;

public final class HomeTabSelectListener implements OnTabSelectListener {

    @Override
    public void onTabSelect(int position) {
        if (position == 2) {
            EventPoster.post(new TabEvent());
        } else if (position == 3) {
            EventPoster.post(new TabEvent());
        }
    }

    @Override
    public void onTabReselect(int position) {

    }
}
