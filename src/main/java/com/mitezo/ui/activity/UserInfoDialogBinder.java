/*
 * Binds the two buttons of a custom picker layout for UserInfoActivity. Each view found by id gets
 * a throttled click subscription with a UserInfoPopupListener: type 0 for view_0592 and type 1 for
 * view_0593.
 */
package com.mitezo.ui.activity;

import com.mitezo.R;
import android.view.View;
import android.widget.TextView;

import com.mitezo.base.BaseActivity;

import picker.CustomLayoutListener;

public final class UserInfoDialogBinder implements CustomLayoutListener {
    public final UserInfoActivity activity;

    public UserInfoDialogBinder(UserInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * Both views are looked up in the layout passed in, not in the activity's own content view.
     */
    public final void customLayout(View view) {
        TextView tvCloseDateTime = view.findViewById(R.id.view_0592);
        TextView tvSureDateTime = view.findViewById(R.id.view_0593);
        BaseActivity activity = this.activity;
        activity.throttleClicksDefault(tvCloseDateTime).subscribe(new UserInfoPopupListener(this, 0));
        activity.throttleClicksDefault(tvSureDateTime).subscribe(new UserInfoPopupListener(this, 1));
    }
}
