/*
 * Handles a room dialog's outcome. Submit joins a room, first logging the LantaRen controller in
 * if it is not logged in yet. Cancel clears the stored room message and calls
 * UserInfoEntity.cancel(). onResult ignores its input.
 */
package com.mitezo.ui.fragment;

import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.ui.dialog.BaseDialog;

import config.AppConfig;
import app.lantaren.LantaRenController;

public final class RoomDialogCallback implements BaseDialog.ResultListener {
    public final RoomFragment fragment;

    public RoomDialogCallback(RoomFragment fragment) {
        this.fragment = fragment;
    }



    @Override
    public final void onResult(String text, Object value, Boolean flag) {
    }

    @Override
    public final void onSubmit(Object value, String text) {
        if (LantaRenController.getInstance().isLoggedIn) {
            RoomFragment.joinRoom(fragment);
        } else {
            // Without a login, this branch starts loginRoom with MultiCallback(this, 3) and does
            // not call joinRoom itself.
            LantaRenController.getInstance().loginRoom(new MultiCallback(this, 3));
        }

    }

    @Override
    public final void onCancel() {
        AppConfig.getInstance().setRoomMessage(null);
        UserInfoEntity.getInstance().cancel();
    }

}
