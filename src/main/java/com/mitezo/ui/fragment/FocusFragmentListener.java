/*
 * Drives a follow-list fragment. Refresh sets presenter.pageIndex to 1 and loads the list for
 * adapter.followType, and load-more reuses that call. After a login check, a child click stores
 * the tapped item and its position on the fragment. Only then does it act: the follow button
 * toggles the follow state, and the avatar opens the user's home page.
 */
package com.mitezo.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitezo.R;
import com.mitezo.ui.activity.UserHomePageActivity;

import listener.ItemChildClickListener;
import listener.LoadMoreListener;
import listener.RefreshCallback;
import app.chat.support.LoginChecker;

public final class FocusFragmentListener implements RefreshCallback, ItemChildClickListener, LoadMoreListener {
  public final FocusFragment fragment;

  public FocusFragmentListener(FocusFragment fragment) {
    this.fragment = fragment;
  }



  @Override
  public final void onLoadMore() {
    int defaultPage = FocusFragment.DEFAULT_PAGE;
    // Load-more and refresh both load the fragment's list (its index, as the adapter holds it). Only
    // refresh resets pageIndex, so load-more depends on the pageIndex the presenter already holds.
    fragment.presenter.loadUserList(fragment.adapter.followType);
  }


  @Override
  public final void onRefresh() {
    fragment.presenter.pageIndex = 1;
    fragment.presenter.loadUserList(fragment.adapter.followType);
  }


  @Override
  public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
    if (LoginChecker.check()) {
      // selectedUser and position are recorded for every child click that passes the login check,
      // including clicks on views that match neither id below.
      fragment.selectedUser = fragment.adapter.getItem(i);
      fragment.position = i;
      if (view.getId() == R.id.user_follow) {
        fragment.presenter.toggleFollow(fragment.adapter.getItem(i).userId);
      } else if(view.getId() ==R.id.home_head_icon_avatar){
        UserHomePageActivity.start(fragment.getContext(),fragment.adapter.getItem(i).userId,0);
      }

    }


  }


}
