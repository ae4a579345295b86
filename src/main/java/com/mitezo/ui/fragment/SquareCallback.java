/*
 * Action listener for the square fragment, whose constructor type picks the screen. Type 0
 * launches UserInfoActivity, and any other value starts MomentPublishActivity with null as its
 * second argument.
 */
package com.mitezo.ui.fragment;

import com.mitezo.ui.activity.MomentPublishActivity;
import com.mitezo.ui.activity.UserInfoActivity;

public final class SquareCallback implements action.ActionCallback {
    public final SquareFragment fragment;
    public final int type;

    public SquareCallback(SquareFragment squareFragment, int i) {
        this.type = i;
        this.fragment = squareFragment;
    }

    @Override
    public final void call(Object obj) {
        switch (this.type) {
            case 0: {
                Void unused = (Void) obj;
                int i = SquareFragment.DEFAULT_INDEX;
                UserInfoActivity.launch(this.fragment.hostActivity);
                return;
            }
            default: {
                Void unused = (Void) obj;
                MomentPublishActivity.start(this.fragment.hostActivity, null);
                return;
            }
        }
    }
}
