/*
 * Serves as both an ActionCallback and an InputItemHolder.Callback for an AutoActivity, and
 * finishes that activity whenever call runs.
 */
package com.mitezo.ui.activity;

import app.input.InputItemHolder;
import action.ActionCallback;

public final class AutoActivityFinisher implements ActionCallback, InputItemHolder.Callback {
    public final AutoActivity activity;

    public  AutoActivityFinisher(AutoActivity autoActivity) {
        this.activity = autoActivity;
    }

    @Override
    public void call(Object obj) {
        Void unused = (Void) obj;
        this.activity.finish();
    }
}
