package com.mitezo.ui.activity;

import com.mitezo.mvp.model.ListBean;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.mvp.model.room.BaseRoomBean;
import com.mitezo.ui.dialog.BaseDialog;

public final class RoomPasswordListener implements BaseDialog.ResultListener {
    public final ListBean bean;
    public final RoomActivity activity;

    public RoomPasswordListener(RoomActivity roomActivity, ListBean listBean) {
        this.activity = roomActivity;
        this.bean = listBean;
    }

    @Override
    public void onSubmit(Object obj, String str) {
        ListBean listBean = this.bean;
        // setPrivatePassword receives the room id, before either join path runs.
        UserInfoEntity.getInstance().setPrivatePassword(listBean.getRoomId());
        // A bean without a room name joins by id. Otherwise it enters with a BaseRoomBean. Both
        // paths pass the typed password, which RoomPasswordDialog submits as str.
        if (this.bean.getRoomName() == null) {
            this.activity.presenter.joinRoomWithPassword(listBean.getRoomId(), str, true);
            return;
        }
        BaseRoomBean baseRoomBean = new BaseRoomBean(true, str);
        this.activity.presenter.joinRoom(listBean, baseRoomBean);
    }

    @Override
    public void onResult(String str, Object obj, Boolean bool) {
    }

    @Override
    public void onCancel() {
    }
}
