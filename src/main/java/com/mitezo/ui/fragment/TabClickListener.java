/*
 * Moves the room fragment's view pager to the index captured when the tab was built, reaching the
 * fragment through the adapter that created this listener.
 */
package com.mitezo.ui.fragment;

import android.view.View;

public final class TabClickListener implements View.OnClickListener {
    public final RoomTabAdapter adapter;
    public final int index;

    public TabClickListener(RoomTabAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }



    @Override
    public final void onClick(View view) {
        adapter.fragment.binding.viewPager.setCurrentItem(index);
    }


}
