/*
 * Reacts to the current contents of searchEdit by relabeling cancelText to "搜索" or "取消", depending
 * on whether the trimmed text is empty. Then, unless a search is in progress, it requests
 * suggestions for non-empty text, or shows saved history when the text is empty and history
 * exists.
 */
package com.mitezo.ui.activity;

import android.text.Editable;
import android.text.TextUtils;

import java.util.Objects;

public final class HomeSearchTextChangeTask implements Runnable {
    public final HomeSearchActivity watcher;

    public HomeSearchTextChangeTask(HomeSearchActivity task) {
        this.watcher = task;
    }

    @Override
    public final void run() {
        HomeSearchActivity watcher2 = this.watcher;
        Editable text = watcher2.binding.searchEdit.getText();
        Objects.requireNonNull(text);
        String searchTerm = text.toString().trim();
        if (TextUtils.isEmpty(searchTerm)) {
            watcher2.binding.cancelText.setText("取消");
        } else {
            watcher2.binding.cancelText.setText("搜索");
        }
        // While searching is true the label still updates, but no suggestions or history are
        // shown.
        if (!watcher2.searching) {
            if (!TextUtils.isEmpty(searchTerm)) {
                watcher2.searchPresenter.loadSuggestions(searchTerm);
            } else if (watcher2.searchHistory.size() > 0) {
                watcher2.showSearchHistory();
            }
        }
    }
}
