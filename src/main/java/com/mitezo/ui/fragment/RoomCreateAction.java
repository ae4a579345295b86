/*
 * For code 0, walks a chain of checks and opens the first screen whose check fails. In order:
 * autoJoin false shows a real-name tip dialog, no VIP shows a VIP confirm dialog, and no room id
 * or private map key opens HouseActivity. When every check passes, the user's existing room is
 * entered, either through the static openLantaRen or through the fragment's roomHelper. It reads
 * and writes shared state on the fragment (roomHelper, dialog) and reads the UserInfoEntity
 * singleton.
 */
package com.mitezo.ui.fragment;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitezo.mvp.model.EnterBean;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.ui.activity.HomeSearchActivity;
import com.mitezo.ui.activity.HouseActivity;
import com.mitezo.ui.dialog.ConfirmDialog;
import com.mitezo.ui.dialog.RealNameTipDialog;

import action.ActionCallback;
import listener.OnItemClickListener;
import app.lantaren.LantaRenLauncher;

/**
 * One callback serves two actions. Code 0 runs the room-creation flow and any other code opens
 * search. onItemClick ignores the code and asks for a random room.
 */
public final class RoomCreateAction implements ActionCallback, OnItemClickListener {
    /**
     * The action code is fixed per instance and read only in call.
     */
    public final int action;

    public RoomCreateAction(RoomFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void call(Object o) {
        switch (this.action) {
            case 0: {
            Void unused = (Void) o;
            // Example: autoJoin true, a VIP user and a room id of 0 fail the room check, so
            // HouseActivity opens instead of a room.
            if (fragment.autoJoin) {
                if (UserInfoEntity.getInstance().isUserIsVip()) {
                    if (UserInfoEntity.getInstance().getRoomId() != 0 && UserInfoEntity.getInstance().getPrivateMapkey() != null) {
                        // roomHelper is created once and kept on the fragment, so later entries
                        // and RoomGroupInfoCallback reuse it. It is created even when the static
                        // branch below runs, which does not use it.
                        if (fragment.roomHelper == null) {
                            fragment.roomHelper = new LantaRenLauncher(fragment.getContext());
                        }
                        // This getIs() value takes the static openLantaRen path. Every other
                        // value enters through the launcher with an EnterBean.
                        if (UserInfoEntity.getInstance().getIs() == 996) {
                            Context context = fragment.getContext();
                            String roomName = UserInfoEntity.getInstance().getRoomName();
                            String userId = UserInfoEntity.getInstance().getUserId();
                            String userName = UserInfoEntity.getInstance().getUserName();
                            String coverUrl = UserInfoEntity.getInstance().getCoverUrl();
                            int roomId = UserInfoEntity.getInstance().getRoomId();
                            String privateMapkey = UserInfoEntity.getInstance().getPrivateMapkey();
                            String bossUserId = UserInfoEntity.getInstance().bossUserId;
                            LantaRenLauncher.openLantaRen(context, roomName, userId, userName, coverUrl, roomId, privateMapkey, bossUserId);
                        } else {
                            // The room id is turned into a String. EnterBean takes the map key,
                            // the room id string, the user id and bossUserId, in that order.
                            fragment.roomHelper.enterRoom(fragment.getContext(), new EnterBean(UserInfoEntity.getInstance().getPrivateMapkey(), "" + UserInfoEntity.getInstance().getRoomId(), UserInfoEntity.getInstance().getUserId(), UserInfoEntity.getInstance().bossUserId));
                        }
                    } else {
                        HouseActivity.start(fragment.getContext());
                    }
                } else {
                    ConfirmDialog vipDialog = new ConfirmDialog(fragment.getContext(), "温馨提示", "创建房间需要开通VIP", "取消", "去开通");
                    // The listener receives both the fragment and the dialog itself. Unlike the
                    // tip dialog below, this dialog is not stored on the fragment.
                    vipDialog.listener = new VipDredgeDialogListener(fragment, vipDialog);
                    vipDialog.show();
                }
            } else {
                RealNameTipDialog tipDialog = new RealNameTipDialog(fragment.getContext());
                // The tip dialog is kept in fragment.dialog, replacing whatever that field held
                // before.
                fragment.dialog = tipDialog;
                tipDialog.listener = new ApproveCenterDialogListener(fragment);
                tipDialog.show();
            }

            return;
            }
            default: {
            Void unused = (Void) o;
            HomeSearchActivity.start(fragment.getContext());
            }

        }
    }


    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, int i) {
       // The position and adapter are ignored, so every item asks for a random room.
       fragment.roomPresenter.loadRandomRoom();
    }
    /**
     * The constructor assigns this field, and both call and onItemClick read it.
     */
    public final RoomFragment fragment;
}
