/*
 * Once the request this callback was passed to succeeds, opens a one-to-one chat with the user
 * whose home page is showing.
 */
package com.mitezo.mvp.present;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.mitezo.ui.activity.ChatActivity;
import com.mitezo.ui.activity.UserHomePageActivity;

import api.ResultCallback;

import app.chat.support.NicknameFormatter;

public final class ChatStartObserver extends ResultCallback {
    public final UserInfoPresenter2 presenter;

    public ChatStartObserver(UserInfoPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        if (presenter.homePageView != null) {
            // The cast requires homePageView to be a UserHomePageActivity whenever it is non-null;
            // the chat id is that page's pageUserId and the title is its formatted nickname.
            final UserHomePageActivity view = (UserHomePageActivity) presenter.homePageView;
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setType(V2TIMConversation.V2TIM_C2C);
            chatInfo.setId(view.pageUserId);
            chatInfo.setChatName(NicknameFormatter.format(view.userInfo.nickname));
            ChatActivity.start2(view, chatInfo);
        }
    }
}
