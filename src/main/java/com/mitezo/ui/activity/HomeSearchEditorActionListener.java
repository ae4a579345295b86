/*
 * Runs a search when the keyboard's search action is pressed in HomeSearchActivity's edit field.
 * The text is trimmed into keyword first, and a prompt is shown instead when the trimmed text is
 * empty.
 */
package com.mitezo.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import java.util.Objects;

public final class HomeSearchEditorActionListener implements TextView.OnEditorActionListener {
    public final HomeSearchActivity activity;

    public HomeSearchEditorActionListener(HomeSearchActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final boolean onEditorAction(TextView v, int i, KeyEvent keyEvent) {
        HomeSearchActivity homeSearchActivity = this.activity;
        // Action id 3 is EditorInfo.IME_ACTION_SEARCH, and every other action id is ignored.
        if (i == 3) {
            Editable text = homeSearchActivity.binding.searchEdit.getText();
            Objects.requireNonNull(text);
            homeSearchActivity.keyword = text.toString().trim();
            if (!TextUtils.isEmpty(homeSearchActivity.keyword)) {
                homeSearchActivity.searchKeyword();
            } else {
                homeSearchActivity.showMessage("请输入搜索的内容");
            }
        } else {
            homeSearchActivity.getClass();
        }
        // Returning false leaves the event unconsumed, so the system's default handling for the
        // action still runs.
        return false;
    }
}
