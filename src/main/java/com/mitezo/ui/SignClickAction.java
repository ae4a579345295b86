/*
 * Each instance is bound to one view and one index; call ignores the emitted click value and acts
 * on the shared SignActivity fields.
 */
package com.mitezo.ui;

import androidx.core.content.ContextCompat;

import com.mitezo.R;
import com.mitezo.ui.activity.BrowserActivity;

// Click handler for the sign page views, chosen by index
public final class SignClickAction implements rx.functions.Action1 {
    public final int index;
    public final SignActivity activity;

    public SignClickAction(SignActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void call(Object o) {
        switch (index) {
            case 0:
                activity.closeActivity();
                break;
            case 1:
                // authData must be set beforehand; if it is still null, this line throws a
                // NullPointerException.
                BrowserActivity.start(activity, activity.authData.contractUrl, null);
                break;
            case 2:
                // Flipping agreed and then updating both the icon and thirdText's selected state
                // keeps the three in step.
                activity.agreed = !activity.agreed;
                if(!activity.agreed)
                    activity.binding.imageView.setImageDrawable(ContextCompat.getDrawable(activity, R.mipmap.icon_unselected));
                else
                    activity.binding.imageView.setImageDrawable(ContextCompat.getDrawable(activity, R.mipmap.icon_selected));

                activity.binding.thirdText.setSelected(activity.agreed);
                break;
            // Index 3, or any other value, asks the presenter for sign data only once the user has
            // agreed.
            default:
                if (activity.agreed) {
                    activity.presenter.initSignData();
                }
                break;
        }
    }
}
