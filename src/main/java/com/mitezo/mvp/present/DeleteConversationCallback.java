/*
 * Handles the result of deleting an IM conversation. On success it reports the deletion to the
 * server through recordDeleteChat, sending the imUserId, and ChatSettingExitCallback handles that
 * request's answer. On failure it only shows a short toast asking the user to try again later. The
 * presenter's repository supplies the API client and its context.
 */
package com.mitezo.mvp.present;

import android.util.Pair;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.HashMap;

import api.ApiClient;
import api.ErrorObserver;
import app.chat.support.RequestSigner;
import com.blankj.utilcode.util.MapUtils;

public final class DeleteConversationCallback implements V2TIMCallback {
    public final ChatSettingPresenter sessionPresenter;
    public final String imUserId;

    public DeleteConversationCallback(ChatSettingPresenter sessionPresenter, String imUserId) {
        this.sessionPresenter = sessionPresenter;
        this.imUserId = imUserId;
    }

    @Override
    public final void onSuccess() {
        ChatSettingPresenter presenter = this.sessionPresenter;
        ApiClient client = presenter.repository;
        HashMap map = MapUtils.newHashMap(Pair.create("imUserId", imUserId));
        ChatSettingExitCallback callback = new ChatSettingExitCallback(presenter);
        ApiClient.applySchedulers(client.api.recordDeleteChat(RequestSigner.sign(map), map))
                .subscribe(new ErrorObserver(callback, client.context, false));
    }

    @Override
    public final void onError(int i, String s) {
        ToastUtil.toastShortMessage("删除会话失败，请稍后重试");
    }
}
