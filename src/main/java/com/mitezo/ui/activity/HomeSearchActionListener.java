/*
 * Handles search-screen events for HomeSearchActivity: load-more paging, taps on history labels,
 * taps on suggestion items, and four click actions chosen by the action code. Label taps,
 * suggestion taps and the room tab write the word into activity.keyword, reset
 * searchPresenter.pageIndex to 1, query, and record the word with saveSearchHistory. Load-more
 * leaves pageIndex untouched. The user and room tabs switch resultRecycler between userAdapter in
 * a vertical list and roomAdapter in a two-column grid, and they remove or add the grid's
 * ItemOffsetDecoration to match.
 */
package com.mitezo.ui.activity;

import android.view.View;

import android.text.Editable;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitezo.widget.LabelsView;

import java.util.Objects;

import config.AppConfig;

public final class HomeSearchActionListener implements rx.functions.Action1, LabelsView.OnLabelSelectListener, com.chad.library.adapter.base.listener.OnItemClickListener, com.chad.library.adapter.base.listener.OnLoadMoreListener {
    public final int action;
    public final HomeSearchActivity activity;

    public HomeSearchActionListener(HomeSearchActivity activity2, int i) {
        this.action = i;
        this.activity = activity2;
    }

    @Override
    public final void onLoadMore() {
        HomeSearchActivity homeSearchActivity = this.activity;
        homeSearchActivity.searchPresenter.loadSearchResults(homeSearchActivity.keyword);
    }

    @Override
    public final void onLabelClick(int index, Object data) {
        HomeSearchActivity activity2 = this.activity;
        String word = (String) data;
        // An empty label does nothing. Otherwise the result view is shown with loading status 4
        // before the query is sent, and pageIndex is reset to 1 so a new word starts from the
        // first page.
        if (!TextUtils.isEmpty(word)) {
            activity2.binding.loading.setStatus(4);
            activity2.binding.searchEdit.setText(word);
            activity2.binding.searchEdit.setSelection(word.length());
            activity2.showSearchResults();
            activity2.searchPresenter.pageIndex = 1;
            activity2.keyword = word;
            activity2.searchPresenter.loadSearchResults(activity2.keyword);
            activity2.saveSearchHistory(word);
        }
    }

    @Override
    public final void call(Object obj) {
        int i = this.action;
        HomeSearchActivity homeSearchActivity = this.activity;
        switch (i) {
            case 0:
                // This matches only while binding.cancelText reads "搜索", which HomeSearchTextChangeTask
                // sets whenever the trimmed text is non-empty. Any other label finishes the
                // activity.
                if (TextUtils.equals(homeSearchActivity.binding.cancelText.getText(), "搜索")) {
                    Editable text = homeSearchActivity.binding.searchEdit.getText();
                    Objects.requireNonNull(text);
                    homeSearchActivity.keyword = text.toString().trim();
                    // Removing the last decoration drops the spacing that the room tab adds,
                    // because the user results use a plain vertical list.
                    if (homeSearchActivity.binding.resultRecycler.getItemDecorationCount() != 0) {
                        homeSearchActivity.binding.resultRecycler.removeItemDecorationAt(homeSearchActivity.binding.resultRecycler.getItemDecorationCount() - 1);
                    }
                    // The adapter and layout manager are swapped only when userAdapter is not
                    // already attached, which avoids rebuilding a list that already shows users.
                    if (homeSearchActivity.binding.resultRecycler.getAdapter() != homeSearchActivity.userAdapter) {
                        homeSearchActivity.binding.resultRecycler.setAdapter(homeSearchActivity.userAdapter);
                        homeSearchActivity.binding.resultRecycler.setLayoutManager(new LinearLayoutManager(homeSearchActivity));
                    }
                    // keyword is assigned before searchKeyword is called, so the trimmed text is
                    // already in place at that point.
                    homeSearchActivity.setTabSelected(true);
                    homeSearchActivity.searchKeyword();
                    return;
                }
                homeSearchActivity.finish();
                return;
            case 1:
                homeSearchActivity.getClass();
                // Clearing history empties the stored string in AppConfig, hides the history area
                // and empties the in-memory list. The list is cleared before setLabels, so the
                // label view is given an empty list.
                AppConfig.getInstance().setUserSearch("");
                homeSearchActivity.binding.historyLayout.setVisibility(View.GONE);
                homeSearchActivity.searchHistory.clear();
                homeSearchActivity.binding.historyLabels.setLabels(homeSearchActivity.searchHistory);
                return;
            case 3:
                // Case 3 is the user tab. It switches to userAdapter the same way case 0 does, but
                // it does not re-read searchEdit, so it searches with the keyword already held.
                if (homeSearchActivity.binding.resultRecycler.getItemDecorationCount() != 0) {
                    homeSearchActivity.binding.resultRecycler.removeItemDecorationAt(homeSearchActivity.binding.resultRecycler.getItemDecorationCount() - 1);
                }
                if (homeSearchActivity.binding.resultRecycler.getAdapter() != homeSearchActivity.userAdapter) {
                    homeSearchActivity.binding.resultRecycler.setAdapter(homeSearchActivity.userAdapter);
                    homeSearchActivity.binding.resultRecycler.setLayoutManager(new LinearLayoutManager(homeSearchActivity));
                }
                homeSearchActivity.setTabSelected(true);
                homeSearchActivity.searchKeyword();
                return;
            default:
                // The room tab installs a two-column grid only when roomAdapter is not already
                // attached. It adds one ItemOffsetDecoration only if none exists, which keeps the
                // spacing from stacking after switching tabs back and forth.
                if (homeSearchActivity.binding.resultRecycler.getAdapter() != homeSearchActivity.roomAdapter) {
                    homeSearchActivity.binding.resultRecycler.setAdapter(homeSearchActivity.roomAdapter);
                    homeSearchActivity.binding.resultRecycler.setLayoutManager(new GridLayoutManager(homeSearchActivity, 2));
                    if (homeSearchActivity.binding.resultRecycler.getItemDecorationCount() == 0) {
                        homeSearchActivity.binding.resultRecycler.addItemDecoration(new ItemOffsetDecoration());
                    }
                }
                homeSearchActivity.setTabSelected(false);
                homeSearchActivity.binding.loading.setStatus(4);
                homeSearchActivity.showSearchResults();
                // Unlike the user tab, rooms are queried directly through searchRooms with
                // pageIndex reset to 1, and the keyword is saved to history afterward.
                homeSearchActivity.searchPresenter.pageIndex = 1;
                homeSearchActivity.searchPresenter.searchRooms(homeSearchActivity.keyword);
                homeSearchActivity.saveSearchHistory(homeSearchActivity.keyword);
                return;
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HomeSearchActivity homeSearchActivity = this.activity;
        homeSearchActivity.binding.loading.setStatus(4);
        // suppressTextWatch is set to 1 before searchEdit.setText, so the flag is already in place
        // when the text change notifies the edit's listeners.
        homeSearchActivity.suppressTextWatch = 1;
        homeSearchActivity.showSearchResults();
        homeSearchActivity.binding.searchEdit.setText((CharSequence) homeSearchActivity.vagueAdapter.getItem(position));
        // setSelection uses the length of the suggestion string to put the cursor at the end. The
        // same vagueAdapter item at position is read again for keyword and history.
        homeSearchActivity.binding.searchEdit.setSelection(homeSearchActivity.vagueAdapter.getItem(position).length());
        homeSearchActivity.searchPresenter.pageIndex = 1;
        homeSearchActivity.keyword = homeSearchActivity.vagueAdapter.getItem(position);
        homeSearchActivity.searchPresenter.loadSearchResults(homeSearchActivity.keyword);
        homeSearchActivity.saveSearchHistory(homeSearchActivity.vagueAdapter.getItem(position));
    }
}
