/*
 * Handles the results of the confirm dialog held in the activity's dialog field. Submitting opens
 * an in-app browser page, cancelling hides the content panel and shows the chat input again, and
 * both then dismiss that dialog.
 */
package com.mitezo.ui.activity;

import android.view.View;

import com.mitezo.ui.dialog.BaseDialog;

public final class ProblemHelpListener implements BaseDialog.ResultListener {

    public final SystemNotificationActivity activity;

    public ProblemHelpListener(SystemNotificationActivity systemNotificationActivity) {
        this.activity = systemNotificationActivity;
    }

    @Override
    public void onResult(String input, Object data, Boolean isVoice) {
    }

    @Override
    public void onSubmit(Object input, String result) {
        String url = "https://m.help.example/#/pages/notice/problemHelpNotice";
        BrowserActivity.start(activity, url, "常见问题详情");
        activity.dialog.dismiss();
    }

    @Override
    public void onCancel() {
        // Undoes the panel-over-input state by swapping visibility back to the input bar.
        activity.binding.contentLayout.setVisibility(View.GONE);
        activity.binding.chatList.getInputLayout().setVisibility(View.VISIBLE);
        activity.dialog.dismiss();
    }
}
