/*
 * Runs one action for the room earnings screen, based on the mode fixed at construction. Mode 0
 * opens WithdrawalActivity2 with 2, mode 1 opens StateListActivity with "1", and any other mode
 * finishes the activity.
 */
package com.mitezo.ui.activity;

import action.ActionCallback;

public final class RoomEarningsListener implements ActionCallback {
    public final int mode;
    public final RoomEarningsActivity activity;

    public RoomEarningsListener(RoomEarningsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void call(Object args) {
        // Every branch casts args to Void, so only null can be passed without a
        // ClassCastException.
        switch (mode) {
            case 0:
                Void aVoid = (Void) args;
                WithdrawalActivity2.start(activity, 2);
                break;
            case 1:
                Void aVoid2 = (Void) args;
                StateListActivity.start(activity, "1");
                break;
            default:
                Void aVoid3 = (Void) args;
                activity.finish();
                break;
        }
    }
}
