/*
 * Handles several ChatActivity events in one class, with the action code given at construction
 * picking the behavior. call() handles the activity's actions, onSelected() wires buttons inside a
 * BackgroundPopup's content view, and onGiftListener() answers the input layout's gift event.
 * Every handler reads state owned by the activity (giftList, giftDialog, presenter and chatInfo),
 * so the activity must have set these before the events arrive.
 */
package com.mitezo.ui.activity;

import com.mitezo.R;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import app.popup3.BackgroundPopup;
import action.ActionCallback;

public final class ChatActivityCallback implements ActionCallback<Void>, BackgroundPopup.SelectionListener, InputLayout.giftImgListener {

    public final int action;
    public final ChatActivity activity;

    public ChatActivityCallback(ChatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onGiftListener() {
        // If gifts are already loaded, the existing giftDialog is shown. A null or empty giftList
        // makes the presenter load the gift menu instead.
        if (activity.giftList != null && activity.giftList.size() > 0) {
            activity.giftDialog.show();
        } else {
            activity.presenter.loadGiftMenu();
        }
    }

    @Override
    public void call(Void aVoid) {
        // Codes 0 and 1 both go back. Code 2 loads the other user's info for the chat id, and code
        // 3 opens ChatSettingActivity. Every other code, for example 4, opens UserHomePageActivity
        // for the chat id with 0 as its third argument.
        switch (action) {
            case 0:
                activity.onBackPressed();
                break;

            case 1:
                activity.onBackPressed();
                break;

            case 2:
                activity.presenter.loadOtherUserInfo(activity.chatInfo.getId());
                break;

            case 3:
                ChatInfo chatInfo = activity.chatInfo;
                Intent intent = new Intent(activity, ChatSettingActivity.class);
                // The ChatInfo travels under the extra key "detail", so ChatSettingActivity must
                // read that same key. putExtra only compiles here if ChatInfo can be stored in an
                // Intent.
                intent.putExtra("detail", chatInfo);
                activity.startActivity(intent);
                break;

            default:
                UserHomePageActivity.start(activity, activity.chatInfo.getId(), 0);
                break;
        }
    }

    @Override
    public void onSelected(View contentView) {
        // Code 5 expects the content view to hold both tv_bottom_action and view_085e, and gives
        // them ChatMessageClickListener codes 0 and 1. Any other code wires only tv_bottom_action,
        // with code 2. If a layout lacks these ids, findViewById returns null and setting the
        // listener throws.
        switch (action) {
            case 5:
                View firstButton = (TextView) contentView.findViewById(R.id.tv_bottom_action);
                View secondButton = (TextView) contentView.findViewById(R.id.view_085e);
                firstButton.setOnClickListener(new ChatMessageClickListener(activity, 0));
                secondButton.setOnClickListener(new ChatMessageClickListener(activity, 1));
                break;

            default:
                ((TextView) contentView.findViewById(R.id.tv_bottom_action)).setOnClickListener(new ChatMessageClickListener(activity, 2));
                break;
        }
    }
}
