/*
 * On each global layout pass, stores the header's measured height in the activity's selectedTab
 * field, where UserHomePageOffsetListener reads it to scale the toolbar fade.
 */
package com.mitezo.ui.activity;

import android.view.ViewTreeObserver;

public final class UserHomePageLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final UserHomePageActivity activity;

    public UserHomePageLayoutListener(UserHomePageActivity userHomePageActivity) {
        this.activity = userHomePageActivity;
    }

    @Override
    public void onGlobalLayout() {
        UserHomePageActivity userHomePageActivity = this.activity;
        userHomePageActivity.selectedTab = userHomePageActivity.binding.header.getMeasuredHeight();
    }
}
