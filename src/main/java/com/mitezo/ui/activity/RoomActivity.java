/*
 * Abstract base for room screens that acts as the view of RoomEntryPresenter. injectDependencies
 * registers the activity as the presenter's enterView, and onDestroy clears it again. The
 * presenter's callbacks open a room info web page, a LantaRen voice room or an audience room, show
 * error or exit dialogs, and mark roomBean private. On submit, the exit dialog's ExitRoomListener
 * leaves or destroys the current LantaRen room.
 */
package com.mitezo.ui.activity;

import com.mitezo.base.AppSingleton;
import com.mitezo.base.ApiResult;
import com.mitezo.base.BaseActivity;
import com.mitezo.mvp.model.ListBean;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.mvp.present.RoomEntryPresenter;
import com.mitezo.ui.activity.room.AudienceActivity;
import com.mitezo.ui.activity.room.VoiceActivity;
import com.mitezo.ui.dialog.BaseDialog;
import com.mitezo.ui.dialog.WarningDialog;

import androidx.camera.camera2.internal.compat.workaround.a_2;

import config.AppConfig;
import di.ActivityComponent;
import app.dialog.ErrorDialog;
import app.event.EventPoster;
import app.event.LogoutEvent;
import contract.RoomView;
import app.lantaren.LantaRenController;
import app.chat.support.LoginChecker;

import javax.inject.Inject;

/**
 * 房间界面
 */
public abstract class RoomActivity extends BaseActivity implements RoomView {
    
    @Inject
    RoomEntryPresenter presenter;
    
    public ListBean roomBean;
    
    @Override
    public void injectDependencies() {
        // The presenter comes from the activity component and is written into the field by the
        // members injector. enterView is set only after that, because the field is null until the
        // injector runs.
        ActivityComponent component = (ActivityComponent) getActivityComponent();
        RoomEntryPresenter roomEntryPresenter = component.getRoomService();
        ActivityMembersInjector.injectRoomPresenter(this, roomEntryPresenter);
        presenter.enterView = this;
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        
        // Clears the back link so the presenter no longer points at a destroyed activity.
        presenter.enterView = null;
    }
    
    @Override
    public final void openRoomInfo(String str) {
        String data;
        String rid;
        // The token and the room id each go through LoginChecker.encode with their own key name.
        // The two results are joined with "&" to form the query of the room info page.
        String token = AppConfig.getInstance().getToken();
        data = LoginChecker.encode("token=" + token, "data");
        rid = LoginChecker.encode(str, "rid");

        // The debug flag only chooses the host. The path and query are the same in both cases.
        String url = AppSingleton.getInstance().isDebug
                ? "https://test.voice.example/#/pages/activity/roomInfo/roomInfo?" + data + "&" + rid
                : "https://m.voice.example/#/pages/activity/roomInfo/roomInfo?" + data + "&" + rid;

        BrowserActivity.start(this, url, "房间信息");
    }
    
    @Override
    public final void openLantaRen(String roomId, String roomName, String roomCover, String ownerId, String ownerName, String ownerCover, int seats) {
        // VoiceActivity.startLantaRen takes seats before ownerName and ownerCover, unlike this
        // method's parameters, so the argument order here must be rechecked whenever either
        // signature changes.
        VoiceActivity.startLantaRen(this, roomId, roomName, roomCover, ownerId, seats, ownerName, ownerCover);
    }
    
    @Override
    public final void openAudienceRoom(int roomId, String liveName, String coverUrl, String pullUrl) {
        AudienceActivity.start(this, roomId, liveName, coverUrl, pullUrl);
    }

    public static final class ExitRoomListener implements BaseDialog.ResultListener {
        
        public final RoomActivity activity;
        
        public ExitRoomListener(RoomActivity $this) {
            activity = $this;
        }
        
        /**
         * Cancels the user info, posts a LogoutEvent, then asks the presenter to join roomBean
         * again through checkPrivateAndJoin. With no roomBean, the first two steps still run but
         * no join is tried.
         */
        public static void exitRoom(ExitRoomListener exitRoomListener) {
            UserInfoEntity.getInstance().cancel();
            EventPoster.post(new LogoutEvent());
    
            if (exitRoomListener.activity.roomBean != null) {
                exitRoomListener.activity.presenter.checkPrivateAndJoin(exitRoomListener.activity.roomBean);
            }
        }
        
        @Override
        public final void onResult(String tag, Object dialog, Boolean input) {
        }
    
        @Override
        public final void onSubmit(Object dialog, String input) {
    
            LantaRenController controller = LantaRenController.getInstance();
            a_2 dispatcher = new a_2(this, 23);
    
            // The anchor destroys the room, while any other user exits it. Both calls pass 9 and
            // the same dispatcher built from this listener.
            if (controller.isAnchor) {
                controller.destroyRoom2(9, dispatcher);
            } else {
                controller.exitRoom(9, dispatcher);
            }
    
            // The controller's context is cleared right after the call is issued, not when the
            // call completes.
            controller.context = null;
        }
        
        @Override
        public final void onCancel() {
        
        }
    }
    
    @Override
    public final void showExitRoomDialog() {
        WarningDialog dialog = new WarningDialog(this, "房间提示", "确定从当前房间退出并重新进入新房间么？");
        dialog.listener = new ExitRoomListener(this);
        dialog.show();
    }
    
    @Override
    public void showMessageDialog(ApiResult apiResult) {
        // A null result or a null message shows no dialog.
        if (apiResult != null && apiResult.msg != null) {
            ErrorDialog dialog = new ErrorDialog(this, apiResult.msg);
            dialog.message = apiResult.msg;
            dialog.show();
        }
    }
    
    @Override
    public void makeRoomPrivate() {
        // Without a current roomBean, the private flag is not recorded anywhere.
        if (roomBean != null) {
            roomBean.setRoomIsPrivate(true);
        }
    }
    
}
