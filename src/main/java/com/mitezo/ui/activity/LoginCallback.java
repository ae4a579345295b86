/*
 * Handles the result of the IM login started from MainActivity. On success it asks for the total
 * unread count, posts LoginSuccessEvent, tells the activity that login succeeded, and loads the
 * blacklist into the shared StringListCache. On error it hands the error code to a task run on the
 * UI thread.
 */
package com.mitezo.ui.activity;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import app.event.EventPoster;
import event.LoginSuccessEvent;
import app.chat.support.BlacklistQueryCallback;
import app.chat.support.LogUtil;
import app.chat.support.StringListCache;
import com.blankj.utilcode.util.ThreadUtils;

public final class LoginCallback implements IUIKitCallBack {
    public final MainActivity activity;
    public LoginCallback(MainActivity activity){
        this.activity = activity;
    }
    @Override
    public void onError(String s, int i, String s1) {
        ThreadUtils.runOnUiThread(new com.google.android.exoplayer2.audio.g(i, 1, this));
    }

    @Override
    public void onSuccess(Object o) {
        // The unread count comes back later in UnreadCountCallback, which sets the bottom
        // navigation badge.
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new UnreadCountCallback(activity));
        EventPoster.post(new LoginSuccessEvent());
        LogUtil.log("正在登录");
        activity.onLoginSuccess();
        StringListCache cache = StringListCache.getInstance();
        V2TIMManager.getFriendshipManager().getBlackList(new BlacklistQueryCallback(cache));
    }
}
