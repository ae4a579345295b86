/*
 * Base for the room screens that carries out RoomView requests from RoomEntryPresenter: opening
 * the voice room, the audience room or a room-info web page, showing API errors, asking for a room
 * password and confirming an exit before re-entering. injectDependencies registers the fragment as
 * the presenter's enterView, and onDestroyView and onDestroy both clear it. Subclasses set
 * selectedRoom before passing a room to the presenter, and the password prompt later joins that
 * room. Dialog listeners are built on RoomBListener, which keeps the fragment that created them.
 */
package com.mitezo.ui.fragment;

import com.mitezo.base.ApiResult;
import com.mitezo.base.AppSingleton;
import com.mitezo.base.BaseActivity;
import com.mitezo.base.BaseFragment;
import com.mitezo.mvp.model.ListBean;
import com.mitezo.mvp.present.RoomEntryPresenter;
import com.mitezo.ui.activity.BrowserActivity;
import com.mitezo.ui.activity.room.AudienceActivity;
import com.mitezo.ui.activity.room.VoiceActivity;
import com.mitezo.mvp.model.room.BaseRoomBean;
import com.mitezo.ui.dialog.BaseDialog;
import com.mitezo.ui.dialog.RoomPasswordDialog;
import com.mitezo.ui.dialog.WarningDialog;

import app.chat.support.LoginChecker;
import app.dialog.ErrorDialog;
import app.lantaren.LantaRenController;

import di.ActivityComponent;

import contract.RoomView;

import config.AppConfig;

import javax.inject.Inject;

public abstract class RoomBFragment extends BaseFragment implements RoomView {

    /**
     * Room most recently chosen by a subclass; makeRoomPrivate does nothing while it is null.
     */
    public ListBean selectedRoom;
    @Inject
    RoomEntryPresenter presenter;

    @Override
    public void injectDependencies() {
        // requireActivity throws if the fragment is detached, and the host must be a BaseActivity
        // whose component is an ActivityComponent, or the casts fail.
        ActivityComponent component = (ActivityComponent) ((BaseActivity) requireActivity()).getActivityComponent();
        FragmentInjector.injectRoomBPresenter(this, component.getPresenter());
        // Both subclasses call this method only after setting up their own presenters.
        presenter.enterView = this;
    }

    @Override
    public final void openLantaRen(String roomName, String userId, String userName, String coverUrl, String privateMapkey, String bossUserId, int roomId) {
        VoiceActivity.startLantaRen(getContext(), roomName, userId, userName, coverUrl, roomId, privateMapkey, bossUserId);
    }

    @Override
    public final void openRoomInfo(String rid) {
        String url;
        // Chooses the test host when the debug flag is set, otherwise the release host; either way
        // the token goes under data and the room id under rid, each encoded by
        // LoginChecker.encodeParam.
        if (AppSingleton.getInstance().isDebug) {
            url = "https://mtest.app.example/#/pages/activity/roomInfo/roomInfo?" + LoginChecker.encodeParam("token=" + AppConfig.getInstance().getToken(), "data") + "&" + LoginChecker.encodeParam(rid, "rid");
        } else {
            url = "https://m.app.example/#/pages/activity/roomInfo/roomInfo?" + LoginChecker.encodeParam("token=" + AppConfig.getInstance().getToken(), "data") + "&" + LoginChecker.encodeParam(rid, "rid");
        }
        BrowserActivity.start(getContext(), url, "房间信息");
    }

    @Override
    public final void openAudienceRoom(int roomId, String roomName, String coverUrl, String pullUrl) {
        AudienceActivity.start(getContext(), roomId, roomName, coverUrl, pullUrl);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.enterView = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared here as well as in onDestroy, so the presenter drops this fragment as soon as
        // its view is torn down, even while the fragment instance lives on.
        presenter.enterView = null;
    }

    @Override
    public final void showMessageDialog(ApiResult error) {
        // Nothing is shown when the error or its message is null.
        if (error != null && error.msg != null) {
            ErrorDialog dialog = new ErrorDialog(getContext(),error.msg);
            dialog.message = error.msg;
            dialog.show();
        }
    }

    @Override
    public final void makeRoomPrivate() {
        if (selectedRoom != null) {
            // The password is asked for here; the room is then joined with it (RoomPasswordDialog
            // submits the typed password as its second value).
            RoomPasswordDialog dialog = new RoomPasswordDialog(getContext(), 2);
            // The listener reads selectedRoom when the user submits, not when the dialog opens, so
            // a chooseRoom call in between changes which room is joined.
            dialog.listener = new RoomBListener(this) {
                @Override
                public void onResult(String from, Object value, Boolean isPay) {
                }

                @Override
                public void onSubmit(Object value, String password) {
                    presenter.joinRoom(selectedRoom, new BaseRoomBean(true, password));
                }

                @Override
                public void onCancel() {
                }
            };
            dialog.show();
        }
    }

    @Override
    public final void showExitRoomDialog() {
        WarningDialog warning = new WarningDialog(getContext(), "房间提示", "确定从当前房间退出并重新进入新房间么？");
        warning.listener = new RoomBListener(this) {
            @Override
            public void onResult(String from, Object value, Boolean isPay) {

            }

            @Override
            public void onSubmit(Object value, String from) {
                // On confirm, an anchor destroys the room while any other user exits it; both
                // paths share one MultiCallback built on this listener.
                LantaRenController controller = LantaRenController.getInstance();
                MultiCallback callback = new MultiCallback(this, 2);
                if (controller.isAnchor) {
                    controller.destroyRoom2(9, callback);
                } else {
                    controller.exitRoom(9, callback);
                }
                // The controller's context is cleared as soon as the destroy or exit call returns,
                // without waiting for the callback.
                controller.context = null;
            }

            @Override
            public void onCancel() {}
        };
        warning.show();
    }

    /**
     * Base for dialog listeners that need the fragment that opened the dialog; subclasses supply
     * onResult, onSubmit and onCancel.
     */
    public abstract static class RoomBListener implements BaseDialog.ResultListener {
        public final RoomBFragment fragment;

        public RoomBListener(RoomBFragment fragment) {
            this.fragment = fragment;
        }
    }
}
