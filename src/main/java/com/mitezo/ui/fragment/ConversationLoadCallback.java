/*
 * Handles the outcome of loading a MessageFragment's conversation list and of deleting
 * conversations through the IM SDK. A successful load stores the provider on the fragment and
 * deletes entries with no last message. It moves certain ids into unreadList and records the rest
 * in conversationList, then gives the filtered provider to the adapter and asks the presenter to
 * refresh VIP status for the recorded ids. Load errors set a loading-layout status, and a
 * successful deletion requests the conversation list again.
 */
package com.mitezo.ui.fragment;

import android.util.Log;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListAdapter;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationProvider;

import app.chat.support.LogUtil;

public final class ConversationLoadCallback implements IUIKitCallBack, V2TIMCallback {
    public final MessageFragment fragment;

    public ConversationLoadCallback(MessageFragment messageFragment) {
        this.fragment = messageFragment;
    }

    @Override // com.tencent.imsdk.v2.V2TIMCallback
    public final void onError(int i, String str) {
    }

    @Override // com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
    public final void onSuccess(Object obj) {
        MessageFragment messageFragment = this.fragment;
        messageFragment.getClass();
        // Status 0 is applied first, so it is set even when the method returns early below.
        messageFragment.binding.loadingLayout.setStatus(0);
        // With no adapter yet, the view is built through initView and the delivered provider is
        // not used in this call.
        if (messageFragment.conversationAdapter == null) {
            messageFragment.initView();
            return;
        }
        ConversationProvider conversationProvider = (ConversationProvider) obj;
        messageFragment.conversationProvider = conversationProvider;
        LogUtil.log("数据" + messageFragment.conversationProvider.getDataSource().toString());
        int i = 0;
        // The data source is filtered in place. After a removal, i is decremented so the element
        // that shifts into slot i is still visited. Example: removing index 2 of 5 moves the old
        // index 3 to 2, and i goes 2→1→2.
        while (i < messageFragment.conversationProvider.getDataSource().size()) {
            messageFragment.conversationProvider.getDataSource().get(i).getId().equals("8");
            if (messageFragment.conversationProvider.getDataSource().get(i).getId().equals("2")) {
                messageFragment.getClass();
            }
            if (messageFragment.conversationProvider.getDataSource().get(i).getLastMessage() == null) {
                String conversationId = messageFragment.conversationProvider.getDataSource().get(i).getConversationId();
                // Deletion runs asynchronously with a new instance of this class as its callback,
                // whose no-argument onSuccess requests the list again. The entry itself still goes
                // through the checks below in this pass.
                V2TIMManager.getConversationManager().deleteConversation(conversationId, new ConversationLoadCallback(messageFragment));
            }
            // Conversations "2", "3", "4" and five-character ids are moved out of the main list
            if (messageFragment.conversationProvider.getDataSource().get(i).getId().equals("3") || messageFragment.conversationProvider.getDataSource().get(i).getId().equals("4") || messageFragment.conversationProvider.getDataSource().get(i).getId().equals("2") || messageFragment.conversationProvider.getDataSource().get(i).getId().length() == 5) {
                messageFragment.unreadList.add(messageFragment.conversationProvider.getDataSource().get(i));
                messageFragment.conversationProvider.getDataSource().remove(i);
                i--;
            } else {
                messageFragment.conversationList.add(conversationProvider.getDataSource().get(i).getId());
                Log.d("userIdList测试", "onSuccess: " + messageFragment.conversationList.toString());
            }
            i++;
        }
        messageFragment.conversationAdapter.setDataProvider(messageFragment.conversationProvider);
        // The VIP refresh runs only when at least one id was kept in the main list.
        if (messageFragment.conversationList.size() > 0) {
            messageFragment.imPresenter.refreshVipStatus(messageFragment.conversationList);
        }
        ConversationListAdapter conversationListAdapter = messageFragment.conversationAdapter;
        if (conversationListAdapter != null) {
            conversationListAdapter.getDataProvider();
        }
    }

    @Override // com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
    public final void onError(String str, int i, String str2) {
        MessageFragment messageFragment = this.fragment;
        // Error code 1 maps to loading status 1, and every other code maps to status 2.
        if (i == 1) {
            messageFragment.binding.loadingLayout.setStatus(1);
        } else {
            messageFragment.binding.loadingLayout.setStatus(2);
        }
    }

    @Override // com.tencent.imsdk.v2.V2TIMCallback
    public final void onSuccess() {
        // Reached after a successful deleteConversation; it asks the conversation layout for the
        // list again.
        this.fragment.binding.conversationLayout.getConversationList();
    }
}
