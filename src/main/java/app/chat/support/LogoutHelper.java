/*
 * Ends a user session. logoutOrLeaveRoom first destroys or exits the current room when the user is
 * in one, and only calls logout once that room call reports onNext; an error there only shows a
 * toast and the user stays logged in. logout clears the saved token, user and room values, then
 * logs out of TUIKit. On either result of that logout it uninitializes TUIKit, clears
 * notifications and the room, user and blacklist state, and starts LoginActivity as a fresh task.
 */
package app.chat.support;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

import app.lantaren.LantaRenController;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.mitezo.base.AppSingleton;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.ui.activity.LoginActivity;
import config.AppConfig;

import java.io.Serializable;
import com.blankj.utilcode.util.Utils;

public final class LogoutHelper {

    // Clear the saved login info, log out of TUIKit and return to the login page
    public static void logout() {
        //登录的时候保存的一些信息，在这里都需要清空
        AppConfig.getInstance().setToken("");//token
        AppConfig.getInstance().setRefreshToken("");//RefreshToken
        AppConfig.getInstance().setUserId("");//Id
        AppConfig.getInstance().setTime("");//time
        AppConfig.getInstance().setRoomIndex("");//房间号
        AppConfig.getInstance().setRoomMessage(null);//房间实体
        // The saved config values are emptied before the TUIKit call, so they are gone whatever
        // that call later reports.
        TUIKit.logout(new IUIKitCallBack() {
            @Override
            public void onError(String module, int errCode, String errMsg) {
                // A failed logout clears the same state and opens the login page as a successful one.
                onSuccess(null);
            }

            @Override
            public void onSuccess(Object data) {
                // The kit is uninitialized only after its logout has reported back, on both the
                // success and the error path.
                TUIKit.unInit();
                //清理通知栏
                NotificationManagerCompat.from(Utils.getApp()).cancelAll();
                // Room, user and blacklist state are cleared.
                LantaRenController.getInstance().delete();
                UserInfoEntity.getInstance().cancel();
                StringListCache.getInstance().clear();

                Context context = AppSingleton.getInstance().app;
                Intent intent = new Intent(context, LoginActivity.class);
                // NEW_TASK is needed because the activity is started from the application context
                // rather than from an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // CLEAR_TASK removes the existing activities of the task, so Back cannot return to
                // screens of the old session.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            }
        });
    }

    public static void logoutOrLeaveRoom(){
        // A room id of 0 means the user is not in a room, so logout runs straight away.
        if (UserInfoEntity.getInstance().getRoomId() != 0) {
            // getIs() equal to 996 selects destroyRoom2 and any other value selects exitRoom; both
            // calls pass 9, and both log out only from onNext.
            if (UserInfoEntity.getInstance().getIs() == 996) {
                LantaRenController.getInstance().destroyRoom2(9, new ResultCallback() {
                    @Override
                    public void onNext(Object o) {
                        logout();
                    }

                    @Override
                    public void onMessage(String message) {
                        ToastUtil.toastShortMessage(message);
                    }

                    @Override
                    public void onError(int code, String message) {
                        ToastUtil.toastShortMessage(message);
                    }

                    @Override
                    public void onStatus(int status, Serializable information) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
            } else {
                LantaRenController.getInstance().exitRoom(9, new ResultCallback() {
                    @Override
                    public void onNext(Object o) {
                        logout();
                    }

                    @Override
                    public void onMessage(String message) {
                        ToastUtil.toastShortMessage(message);
                    }

                    @Override
                    public void onError(int code, String message) {
                        ToastUtil.toastShortMessage(message);
                    }

                    @Override
                    public void onStatus(int status, Serializable information) {

                    }

                    @Override
                    public void onComplete() {

                    }

                });
            }
        }else {
            logout();
        }
    }
}
