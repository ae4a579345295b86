/*
 * Receives the submit from a dialog tied to HouseActivity's camera-permission listener; it stores
 * the entered text as roomPassword and then creates the room.
 */
package com.mitezo.ui.activity;

import com.mitezo.ui.dialog.BaseDialog;

public final class HouseSelectListener implements BaseDialog.ResultListener {
    /**
     * Held only to reach the owning HouseActivity through its activity field.
     */
    public final HouseActivity.CameraPermissionListener host;

    public HouseSelectListener(HouseActivity.CameraPermissionListener host) {
        this.host = host;
    }

    @Override
    public final void onResult(String key, Object result, Boolean cancel) {
    }

    @Override
    public final void onSubmit(Object result, String data) {
        HouseActivity activity = this.host.activity;
        activity.roomPassword = data;
        HouseActivity.createRoom(activity, true);
    }

    @Override
    public final void onCancel() {
    }
}
