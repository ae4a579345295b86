/*
 * Handles a successful exit from chat settings: it sends the user to MainActivity at index 3 and
 * then closes the settings screen.
 */
package com.mitezo.mvp.present;

import com.mitezo.base.ApiResult;
import com.mitezo.ui.activity.ChatSettingActivity;
import com.mitezo.ui.activity.MainActivity;

import api.ResultCallback;
import contract.ChatSettingView;

public final class ChatSettingExitCallback extends ResultCallback {

    public final ChatSettingPresenter presenter;

    public ChatSettingExitCallback(ChatSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        ApiResult<Object> r = (ApiResult<Object>) result;
        // Null data counts as "nothing to do", so the screen stays open and no navigation happens.
        if (r.data == null) {
            return;
        }

        ChatSettingView view = presenter.chatSettingView;
        if (view == null) {
            return;
        }

        // The view must be a ChatSettingActivity for this cast to work. finish is called after
        // startWithIndex, so the settings screen is removed only once the main screen has been
        // launched.
        ChatSettingActivity activity = (ChatSettingActivity) view;
        MainActivity.startWithIndex(activity, 3);
        activity.finish();
    }
}
