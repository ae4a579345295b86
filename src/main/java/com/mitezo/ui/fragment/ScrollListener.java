/*
 * Pauses Glide requests for the whole app while a RecyclerView is dragged or settling, and resumes
 * them once it is idle.
 */
package com.mitezo.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.mitezo.base.AppSingleton;

public final class ScrollListener extends RecyclerView.OnScrollListener {
    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Switches image loading depending on whether the list is idle
        if (newState == 0) {
            com.bumptech.glide.Glide.with(AppSingleton.getInstance().app).resumeRequests();
        } else {
            com.bumptech.glide.Glide.with(AppSingleton.getInstance().app).pauseRequests();
        }
    }
}
