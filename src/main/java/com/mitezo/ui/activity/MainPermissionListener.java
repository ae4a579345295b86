/*
 * Reacts to the floating room window on the main screen. When the window is shown, it asks for a
 * permission through LoginChecker.showPermissionDialog, with an explanatory message and a callback
 * built from this listener. When the window is hidden, it dismisses the float window, leaves or
 * destroys the current room through LantaRenController, and then posts ExitRoomEvent.
 */
package com.mitezo.ui.activity;

import android.annotation.SuppressLint;

import com.mitezo.mvp.model.UserInfoEntity;
import app.event.EventPoster;
import event.ExitRoomEvent;
import floatview.FloatViewListener;
import app.chat.support.LoginChecker;
import app.lantaren.LantaRenController;

public final class MainPermissionListener extends FloatViewListener {
    public final MainActivity activity;

    public MainPermissionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("CheckResult")
    public void onShow() {
        androidx.camera.camera2.internal.compat.workaround.a_2 callback = new androidx.camera.camera2.internal.compat.workaround.a_2(this,
                18);
        LoginChecker.showPermissionDialog(activity,
                "\u5e0c\u671b\u83b7\u53d6\u60a8\u8bbe\u5907\u7684\u9ea6\u514b\u98ce\u4f7f\u7528\u6743\u9650\uff0c\u7528\u4e8e\u623f\u95f4\u8bed\u97f3/\u804a\u5929\u901a\u8bdd\u65f6\u91c7\u96c6\u97f3\u9891\uff0c\u62d2\u7edd\u6216\u8005\u53d6\u6d88\u6388\u6743\u5c06\u5f71\u54cd\u4ee5\u4e0a\u529f\u80fd\uff0c\u4e0d\u5f71\u54cd\u5176\u4ed6\u670d\u52a1\uff01",
                callback);
    }

    @Override
    public void onHide() {
        activity.dismissFloatWindow();
        // A getIs() value of 996 selects destroyRoom2 and any other value selects exitRoom. Both
        // calls pass the same arguments, 9 and null.
        if (UserInfoEntity.getInstance().getIs() == 996) {
            LantaRenController.getInstance().destroyRoom2(9, null);
        } else {
            LantaRenController.getInstance().exitRoom(9, null);
        }
        // The event is posted after the room call, whichever branch ran.
        EventPoster.post(new ExitRoomEvent());
    }

    @Override
    public void onMove() {
    }
}
