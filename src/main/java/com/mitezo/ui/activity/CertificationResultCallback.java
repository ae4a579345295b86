/*
 * Callback for CertificationResultActivity that switches on the action code given at construction.
 * Both branches call finish(), so every code, 0 or any other, closes the activity.
 */
package com.mitezo.ui.activity;

import action.ActionCallback;

public final class CertificationResultCallback implements ActionCallback<Void> {

    public final int action;
    public final CertificationResultActivity activity;

    public CertificationResultCallback(CertificationResultActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void call(Void aVoid) {
        switch (action) {
            case 0:
                activity.finish();
                break;

            default:
                activity.finish();
                break;
        }
    }
}
