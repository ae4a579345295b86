/*
 * Handles the reply to entering a room from the hall. A non-null EnterBean has its map key, role,
 * room token, silence flag, authentication and real-name check flags copied into the
 * UserInfoEntity singleton, whether or not a view is attached. If the presenter's room view is
 * present, the fragment gets a room launcher created if one is missing. It then asks for
 * microphone permission, passing the fragment and bean to the grant action.
 */
package com.mitezo.mvp.present;

import com.blankj.utilcode.util.PermissionUtils;
import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.EnterBean;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.ui.fragment.RoomFragment;

import api.ResultCallback;
import contract.RoomHallView;
import app.lantaren.PermissionGrantObserver;
import app.lantaren.LantaRenLauncher;

public final class RoomHallEnterCallback extends ResultCallback {
    public final RoomPresenter presenter;

    public RoomHallEnterCallback(RoomPresenter presenter, String roomKey) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object response) {
        ApiResult result = (ApiResult) response;
        if (result.data != null) {
            // getInstance is called again before every setter, so each write goes to whatever
            // instance the singleton returns at that moment.
            UserInfoEntity userInfo = UserInfoEntity.getInstance();
            userInfo.setPrivateMapkey(((EnterBean) result.data).getPrivateMapKey());
            userInfo = UserInfoEntity.getInstance();
            userInfo.setRole(((EnterBean) result.data).role);
            userInfo = UserInfoEntity.getInstance();
            userInfo.setRoomToken(((EnterBean) result.data).roomToken);
            userInfo = UserInfoEntity.getInstance();
            userInfo.setBan(((EnterBean) result.data).silentFlags == 0L);
            userInfo = UserInfoEntity.getInstance();
            userInfo.setAuthentication(((EnterBean) result.data).isAuthentication);
            userInfo = UserInfoEntity.getInstance();
            userInfo.setCheckChatRealname(((EnterBean) result.data).checkChatRealname);
            userInfo = UserInfoEntity.getInstance();
            userInfo.setCheckUpmicrophoneRealname(((EnterBean) result.data).checkUpmicrophoneRealname);
        }

        RoomHallView page = this.presenter.roomView;
        if (page != null) {
            EnterBean enterModel = (EnterBean) result.data;
            RoomFragment fragment = (RoomFragment) page;
            if (enterModel != null) {
                // The launcher is created once per fragment and reused on later entries.
                if (fragment.roomHelper == null) {
                    fragment.roomHelper = new LantaRenLauncher(fragment.getContext());
                }

                // The microphone permission has to be granted before the room is joined
                androidx.camera.camera2.interop.e grantAction = new androidx.camera.camera2.interop.e(18, fragment, enterModel);
                String[] permissions = new String[]{"android.permission.RECORD_AUDIO"};
                // The callback is attached before request is called, so the grant or denial
                // reaches PermissionGrantObserver.
                PermissionUtils permissionRequest = PermissionUtils.permission(permissions);
                permissionRequest.callback(new PermissionGrantObserver(grantAction));
                permissionRequest.request();
            }
        }

    }
}
