// The app's click-lambda holder (R8 name): new a_2(owner, n) runs case n on its owner.
package com.luck.lib.camerax;

import android.app.Dialog;
import android.view.View;

public final class a_2 implements View.OnClickListener {
    public final Object a;
    public final int b;

    public a_2(Object owner, int kind) {
        this.a = owner;
        this.b = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.b) {
            case 9: case 10: case 11: case 12: case 13: case 14: case 15: case 16: case 17: case 18:
            case 21: case 22: case 23: case 24: case 25: case 26: case 27:
                // the close or confirm view of a dialog closes it
                ((Dialog) this.a).dismiss();
                return;
            case 2: {
                // the auto-greeting's button: after a refusal (mode 2) it opens the input again,
                // otherwise it sends the typed greeting in for review
                com.mitezo.ui.activity.AutoActivity activity = (com.mitezo.ui.activity.AutoActivity) this.a;
                if (activity.mode == 2) {
                    activity.mode = 1;
                    app.input.InputItemHolder inputHolder = new app.input.InputItemHolder();
                    activity.holder = inputHolder;
                    inputHolder.bindViews(activity, activity, activity.binding.contentFrame, null);
                    inputHolder.callback = new com.mitezo.ui.activity.AutoActivityFinisher(activity);
                    activity.binding.statusText.setText("提交审核");
                    activity.binding.statusText.setEnabled(false);
                } else {
                    activity.presenter.saveGreetText(activity.content);
                }
                return;
            }
            case 6: {
                // the user home page's "举报" entry: asks whether this user may be reported, then closes the menu
                com.mitezo.ui.activity.UserHomePageActivity activity = (com.mitezo.ui.activity.UserHomePageActivity) this.a;
                activity.followPresenter.fetchReportMessage(activity.pageUserId);
                activity.loadingHelper.dismiss();
                return;
            }
            default:
                throw new IllegalStateException("com.luck.lib.camerax.a_2 case " + this.b);
        }
    }
}
