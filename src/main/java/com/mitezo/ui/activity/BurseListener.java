/*
 * Routes throttled click callbacks from BurseActivity to navigation, choosing the action by the
 * type fixed at construction. Types 0 to 4 finish the screen or open the state list, recharge,
 * earnings or exchange screen; any other type opens RoomEarningsActivity.
 */
package com.mitezo.ui.activity;

import android.content.Intent;

import action.ActionCallback;

public final class BurseListener implements ActionCallback {
    /**
     * Selects the branch in call; any value outside 0 to 4 falls to the default branch.
     */
    public final int type;
    public final BurseActivity activity;

    public BurseListener(BurseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void call(Object it) {
        Intent intent;
        BurseActivity activity = this.activity;
        switch (this.type) {
            case 0: {
                Void unused = (Void) it;
                int unusedValue = BurseActivity.DEFAULT_FLAG;
                activity.finish();
                break;
            }
            case 1: {
                Void unused = (Void) it;
                int unusedValue = BurseActivity.DEFAULT_FLAG;
                StateListActivity.start(activity, "1");
                break;
            }
            case 2: {
                Void unused = (Void) it;
                int unusedValue = BurseActivity.DEFAULT_FLAG;
                RechargeActivity.start(activity, 0);
                break;
            }
            case 3: {
                Void unused = (Void) it;
                int unusedValue = BurseActivity.DEFAULT_FLAG;
                EarningsActivity.launch(activity, 0);
                break;
            }
            case 4: {
                Void unused = (Void) it;
                // The activity's titleText is read when the click arrives and is passed to the
                // exchange screen as the "balance" extra, so it carries the value held at that
                // moment.
                String balance = activity.titleText;
                int unusedValue = EarningsExchangeActivity.DEFAULT_TYPE;
                intent = new Intent(activity, EarningsExchangeActivity.class);
                intent.putExtra("balance", balance);
                activity.startActivity(intent);
                break;
            }
            default: {
                Void unused = (Void) it;
                intent = new Intent(activity, RoomEarningsActivity.class);
                // The room-earnings screen is always opened with the extra "type" set to 0.
                intent.putExtra("type", 0);
                activity.startActivity(intent);
            }
        }

    }
}
