/*
 * When called, switches the moment home fragment's pager to index 3, and only if its adapter holds
 * more than three fragments, so the index exists. The passed value is ignored.
 */
package com.mitezo.ui.fragment;

import action.ActionCallback;
import tab.TabChangeListener;

public final class TabSwitchCallback implements ActionCallback, TabChangeListener {
    public final MomentHomeFragment fragment;

    public TabSwitchCallback(MomentHomeFragment fragment) {

        this.fragment = fragment;
    }

    public final void call(Object value) {
        MomentHomeFragment fragment = this.fragment;
        if (fragment.pagerAdapter.fragments.size() > 3) {
            fragment.binding.viewPager.setCurrentItem(3);
        }
    }
}
