/*
 * Packs several callback interfaces into one object that holds an int kind and a target. call and
 * onNext switch on kind, cast target to the matching activity or listener, and act on it; accept
 * always treats target as a SystemNotificationActivity; onStatus, onMessage, onComplete and
 * onError are empty. Any kind and target pair that does not match throws ClassCastException at the
 * cast.
 */
package androidx.camera.camera2.internal.compat.workaround;

import android.app.Activity;

import action.ActionCallback;

import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.mitezo.mvp.model.EnterBean;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.mvp.present.MainPresenter;
import com.mitezo.ui.activity.BrowserActivity;
import com.mitezo.ui.activity.CoinDetailActivity;
import com.mitezo.ui.activity.FocusActivity;
import com.mitezo.ui.activity.MainActivity;
import com.mitezo.ui.activity.MainPermissionListener;
import com.mitezo.ui.activity.NonageActivity;
import com.mitezo.ui.activity.NoticeActivity;
import com.mitezo.ui.activity.PhotoReviewActivity;
import com.mitezo.ui.activity.PropsCardActivity;
import com.mitezo.ui.activity.RoomActivity;
import com.mitezo.ui.activity.SkillManagerActivity;
import com.mitezo.ui.activity.StateListActivity;
import com.mitezo.ui.activity.SystemNotificationActivity;
import com.mitezo.ui.activity.VoiceRecordActivity;
import com.mitezo.ui.activity.WebActivity;
import com.mitezo.ui.activity.game.GameListActivity;

import app.lantaren.LantaRenLauncher;

import consumer.ValueConsumer;

import java.io.Serializable;

import app.chat.support.ResultCallback;

// 按 kind 把各类回调分发给 target
public final class a_2 implements ResultCallback, ActionCallback, ValueConsumer {
    /**
     * In call, kinds 15, 16, 17, 19, 20, 21, 22, 24, 25, 27 and 28 have cases and any other kind
     * goes to GameListActivity; in onNext, kinds 14 and 18 have cases and any other kind goes to
     * RoomActivity.ExitRoomListener.
     */
    public final int kind;
    public final Object target;

    /**
     * The target comes first and the kind second, the reverse of the field order.
     */
    public a_2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        // accept ignores kind. target must be a SystemNotificationActivity, and obj must be a
        // non-null Boolean because unboxing null throws.
        SystemNotificationActivity photoPermissionListener =
                (SystemNotificationActivity) this.target;
        Boolean bool = (Boolean) obj;
        photoPermissionListener.getClass();
        if (bool.booleanValue()) {
            // When access is granted, photo sending starts from the chat input layout; when it is
            // denied, a short toast says the album cannot be opened without permission.
            photoPermissionListener.binding.chatList.getInputLayout().startSendPhoto();
            return;
        }
        ToastUtil.toastShortMessage("没有权限无法打开相册哦！");
    }

    @Override
    public final void call(Object obj) {
        // Every case casts obj to Void, which has no instances, so obj must be null or the cast
        // throws.
        switch (kind) {
            case 15:
                Activity activity = (BrowserActivity) this.target;
                Void voidR = (Void) obj;
                activity.finish();
                return;
            case 16:
                Activity activity2 = (CoinDetailActivity) this.target;
                Void voidR2 = (Void) obj;
                activity2.finish();
                return;
            case 17:
                Activity activity3 = (FocusActivity) this.target;
                Void voidR3 = (Void) obj;
                activity3.finish();
                return;
            // Kind 19 calls onBackPressed instead of finish, so NonageActivity's own back handling
            // decides what happens.
            case 19:
                NonageActivity nonageActivity = (NonageActivity) this.target;
                Void nonageVoid = (Void) obj;
                nonageActivity.onBackPressed();
                return;
            case 20:
                Activity activity4 = (NoticeActivity) this.target;
                Void voidR4 = (Void) obj;
                activity4.finish();
                return;
            case 21:
                Activity activity5 = (PhotoReviewActivity) this.target;
                Void voidR5 = (Void) obj;
                activity5.finish();
                return;
            case 22:
                Activity activity6 = (PropsCardActivity) this.target;
                Void voidR6 = (Void) obj;
                activity6.finish();
                return;
            case 24:
                Activity activity7 = (SkillManagerActivity) this.target;
                Void voidR7 = (Void) obj;
                activity7.finish();
                return;
            case 25:
                Activity activity8 = (StateListActivity) this.target;
                Void voidR8 = (Void) obj;
                activity8.finish();
                return;
            case 27:
                Activity activity9 = (VoiceRecordActivity) this.target;
                Void voidR9 = (Void) obj;
                activity9.finish();
                return;
            case 28:
                WebActivity webActivity = (WebActivity) this.target;
                Void webVoid = (Void) obj;
                webActivity.finish();
                return;
            // Every kind without its own case, including 14 and 18 from onNext, ends here and
            // needs a GameListActivity target.
            default:
                Activity activity10 = (GameListActivity) this.target;
                Void voidR10 = (Void) obj;
                activity10.finish();
                return;
        }
    }

    /**
     * onStatus, onMessage, onComplete and onError do nothing for any kind.
     */
    @Override
    public final void onStatus(int i, Serializable serializable) {
    }

    @Override
    public final void onMessage(String str) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(int i, String str) {
    }

    @Override
    public final void onNext(Object obj) {
        // obj must be a Boolean; kinds 14 and 18 unbox it, so null throws there.
        switch (kind) {
            case 14:
                MainPresenter.PermissionObserver permissionObserver = (MainPresenter.PermissionObserver) this.target;
                Boolean granted = (Boolean) obj;
                permissionObserver.getClass();
                // Kind 14 plays the presenter's effect animation into its effect view only when
                // the Boolean is false.
                if (!granted) {
                    MainPresenter presenter = permissionObserver.presenter;
                    MainPresenter.playEffect(presenter.effect.animationUrl, presenter.effectView, null);
                }
                return;
            case 18:
                MainPermissionListener mainPermissionListener = (MainPermissionListener) this.target;
                Boolean bool = (Boolean) obj;

                mainPermissionListener.getClass();
                // For false, a toast says the feature needs the permission turned on, and nothing
                // else happens.
                if (true != bool) {
                    ToastUtil.toastShortMessage("只有开启权限以后，才能使用此功能哦");
                    return;
                }

                MainActivity mainActivity = mainPermissionListener.activity;
                // The launcher is created once and kept on the activity, so later grants reuse it.
                if (mainActivity.imHelper == null) {
                    mainActivity.imHelper = new LantaRenLauncher(mainActivity);
                }
                // A homeowner opens a room with details read from UserInfoEntity; anyone else
                // enters through an EnterBean whose room id is made a string, so room 1024 becomes
                // "1024".
                if (UserInfoEntity.getInstance().homeowner) {
                    LantaRenLauncher lantaRenLauncher = mainActivity.imHelper;
                    String roomName = UserInfoEntity.getInstance().getRoomName();
                    String userId = UserInfoEntity.getInstance().getUserId();
                    String userName = UserInfoEntity.getInstance().getUserName();
                    String coverUrl = UserInfoEntity.getInstance().getCoverUrl();
                    int roomId = UserInfoEntity.getInstance().getRoomId();
                    String privateMapkey = UserInfoEntity.getInstance().getPrivateMapkey();
                    String bossUserId = UserInfoEntity.getInstance().bossUserId;
                    lantaRenLauncher.getClass();
                    LantaRenLauncher.openLantaRen(mainActivity, roomName, userId, userName, coverUrl, roomId, privateMapkey, bossUserId);
                    return;
                }
                LantaRenLauncher lantaRenLauncherCall = mainActivity.imHelper;
                EnterBean entity = new EnterBean(UserInfoEntity.getInstance().getPrivateMapkey(),
                        "" + UserInfoEntity.getInstance().getRoomId(),
                        UserInfoEntity.getInstance().getUserId(), UserInfoEntity.getInstance().bossUserId);
                lantaRenLauncherCall.enterRoom(mainActivity, entity);
                return;
            default:
                RoomActivity.ExitRoomListener exitRoomListener = (RoomActivity.ExitRoomListener) this.target;
                Boolean roomBool = (Boolean) obj;

                // The Boolean is never read, but the cast still needs a Boolean or null.
                RoomActivity.ExitRoomListener.exitRoom(exitRoomListener);
                return;
        }
    }

}
