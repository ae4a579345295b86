/*
 * Handles clicks on the chat settings screen, where the action code given at construction picks
 * what call does: open the peer's home page, close the screen, show a delete confirmation, or
 * otherwise fetch report data. The confirmation popup gets a second handler built with action 5,
 * whose onConfirm posts a DeleteConversationEvent and asks the IM conversation manager to delete
 * the conversation, reporting back through DeleteConversationCallback. onItemClick serves the
 * settings list and chooses pinning, a string-list count event, or a blacklist change from the
 * clicked item's status and isType flag.
 */
package com.mitezo.ui.activity;

import com.mitezo.R;
import android.view.View;

import android.os.Handler;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.tencent.imsdk.v2.V2TIMManager;
import com.mitezo.mvp.present.ChatSettingNextCallback;
import com.mitezo.mvp.present.ChatSettingPresenter;
import com.mitezo.mvp.present.DeleteConversationCallback;
import com.mitezo.mvp.present.ChatSettingTimCallback;
import com.mitezo.mvp.present.ChatSettingIndexListener;

import app.event.DeleteConversationEvent;
import app.event.EventPoster;
import app.event.StringListCountEvent;
import app.chat.support.BlacklistAddCallback;
import app.chat.support.BlacklistRemoveCallback;
import app.chat.support.StringListCache;

import java.util.ArrayList;

public final class ChatSettingActionHandler implements rx.functions.Action1, com.chad.library.adapter.base.listener.OnItemClickListener, n4.b {


    /**
     * Action code read by call: 0, 1 and 2 have their own branches, and any other value, including
     * the 5 used for the confirm handler, takes the default branch.
     */
    public final int action;
    public final ChatSettingActivity activity;

    public ChatSettingActionHandler(ChatSettingActivity activity, int action){
        this.action = action;
        this.activity = activity;
    }
    @Override
    public void call(Object o) {
        switch (action){
            case 0:
                UserHomePageActivity.start(activity,activity.chatInfo.getId(),0);
                break;
            case 1:
                activity.finish();
                break;
            case 2:
                // asks for confirmation before the conversation is deleted
                app.popup.PopupConfig popupInfo = new app.popup.PopupConfig();
                // Tapping outside or pressing back closes the popup, and the popup is torn down
                // once it is dismissed.
                popupInfo.dismissOnTouchOutside = popupInfo.dismissOnBackPressed = Boolean.TRUE;
                popupInfo.destroyOnDismiss = true;
                String title = activity.getString(R.string.string_00ea);
                String content = activity.getString(R.string.string_00eb);
                String cancelText = activity.getString(R.string.string_00e8);
                String confirmText = activity.getString(R.string.string_00e9);
                // The popup gets this separate handler for its confirm button; its action 5
                // matches none of the numbered cases in call.
                ChatSettingActionHandler confirmHandler = new ChatSettingActionHandler(activity, 5);
                ConfirmPopupView popupView = new ConfirmPopupView(activity);
                popupView.z = title;
                popupView.A = content;
                popupView.B = null;
                popupView.C = cancelText;
                popupView.D = confirmText;
                popupView.u = confirmHandler;
                popupView.H = false;
                popupView.a = popupInfo;
                popupView.m();
                break;
            default:
                activity.chatPresenter.fetchReportMessage(activity.chatInfo.getId());
                break;
        }
    }

    @Override
    public void onConfirm() {
        // The deletion event is posted before the SDK call, so listeners hear of it before the
        // deletion's result is known.
        EventPoster.post(new DeleteConversationEvent(activity.chatInfo.getId()));
        ChatSettingPresenter presenter = activity.presenter;
        String id = activity.chatInfo.getId();
        String conversationId = activity.chatInfo.getConversationId();
        V2TIMManager.getConversationManager()
                .deleteConversation(conversationId, new DeleteConversationCallback(presenter, id));
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // This one-element list holds the peer's id and is the argument for the count event and
        // for both blacklist calls.
        ArrayList<String> nameList = new ArrayList<>();
        nameList.add(activity.chatInfo.getId());
        // Status picks the feature: 1 pins or unpins, 2 posts a count event, 3 changes the
        // blacklist, and other statuses do nothing. In each case isType true leads to the undo
        // call (unpin, count flag 0, remove from blacklist) and false leads to the do call.
        switch (activity.adapter.getItem(position).getStatus()){
            case 1:
                if(activity.adapter.getItem(position).isType()) {
                    // The callback carries the requested pinned state and the clicked position to
                    // the presenter.
                    V2TIMManager.getConversationManager().pinConversation(activity.chatInfo.getConversationId(),
                            false, new ChatSettingTimCallback(activity.presenter, false, position));
                }else{
                    V2TIMManager.getConversationManager().pinConversation(activity.chatInfo.getConversationId(),
                            true, new ChatSettingTimCallback(activity.presenter, true, position));
                }
                break;
            case 2:
                if (activity.adapter.getItem(position).isType()){
                    EventPoster.post(new StringListCountEvent(nameList,0));
                }else{
                    EventPoster.post(new StringListCountEvent(nameList,1));
                }
                // After a 200 ms delay, a task built from the activity and 5 runs on a Handler
                // tied to the current thread's looper.
                new Handler().postDelayed(new androidx.camera.core.impl.i_2(activity, 5),200L);
                break;
            case 3://拉黑
                if(activity.adapter.getItem(position).isType()) {
                    StringListCache cache = StringListCache.getInstance();
                    ChatSettingIndexListener listener = new ChatSettingIndexListener(activity.presenter, position);
                    // Removal reports through BlacklistRemoveCallback with the shared
                    // StringListCache and an index listener holding the position; adding below
                    // does the same with BlacklistAddCallback and a next callback.
                    V2TIMManager.getFriendshipManager().deleteFromBlackList(nameList, new BlacklistRemoveCallback(cache, listener));
                }else{
                    StringListCache cache = StringListCache.getInstance();
                    ChatSettingNextCallback listener = new ChatSettingNextCallback(activity.presenter, position);
                    V2TIMManager.getFriendshipManager().addToBlackList(nameList, new BlacklistAddCallback(cache, listener));
                }
                break;
        }
    }
}
