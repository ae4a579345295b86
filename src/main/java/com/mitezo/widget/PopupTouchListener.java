/*
 * Forwards each touch the EditPopupDialog window intercepts to handleOutsideTouch. A true result
 * consumes the touch after the popup has been dismissed.
 */
package com.mitezo.widget;

import android.view.MotionEvent;
import android.view.View;

public final class PopupTouchListener implements View.OnTouchListener {
    public final EditPopupDialog owner;

    public PopupTouchListener(EditPopupDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return EditPopupDialog.handleOutsideTouch(owner, event);
    }
}
