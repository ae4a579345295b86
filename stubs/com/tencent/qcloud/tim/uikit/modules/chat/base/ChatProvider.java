// Replaces TUIKit's ChatProvider (one chat's messages over the IM client: loaded, received, sent and revoked).
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.List;

public class ChatProvider {
    private final ChatInfo chatInfo;
    private final List<MessageInfo> dataSource = new ArrayList<>();
    private MessageLayout.MessageListAdapter adapter;

    private final V2TIMAdvancedMsgListener listener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (isGroup() ? chatInfo.getId().equals(msg.getGroupID()) : msg.getGroupID() == null && chatInfo.getId().equals(msg.getUserID())) {
                addMessageInfo(MessageInfoUtil.TIMMessage2MessageInfo(msg));
                markRead();
            }
        }

        @Override
        public void onRecvMessageRevoked(String msgID) {
            updateMessageRevoked(msgID);
        }
    };

    public ChatProvider(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    private boolean isGroup() {
        return chatInfo.getType() == V2TIMConversation.V2TIM_GROUP;
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public List<MessageInfo> getDataSource() {
        return dataSource;
    }

    public void setAdapter(MessageLayout.MessageListAdapter adapter) {
        this.adapter = adapter;
        notifyChanged();
    }

    private void notifyChanged() {
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    private void markRead() {
        if (isGroup()) {
            V2TIMManager.getMessageManager().markGroupMessageAsRead(chatInfo.getId(), null);
        } else {
            V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId(), null);
        }
    }

    /**
     * Paging in history, marking it read and registering the receive listener happen in this
     * class, which TUIKit keeps in its chat manager classes rather than in ChatProvider.
     */
    public void loadMessages(IUIKitCallBack callBack) {
        V2TIMMessage last = dataSource.isEmpty() ? null : dataSource.get(0).getTimMessage();
        V2TIMValueCallback<List<V2TIMMessage>> cb = new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> list) {
                List<MessageInfo> older = new ArrayList<>();
                for (int i = list.size() - 1; i >= 0; i--) {
                    older.add(MessageInfoUtil.TIMMessage2MessageInfo(list.get(i)));
                }
                dataSource.addAll(0, older);
                notifyChanged();
                markRead();
                V2TIMManager.getMessageManager().addAdvancedMsgListener(listener);
                if (callBack != null) callBack.onSuccess(ChatProvider.this);
            }

            @Override
            public void onError(int code, String desc) {
                if (callBack != null) callBack.onError("ChatProvider", code, desc);
            }
        };
        if (isGroup()) {
            V2TIMManager.getMessageManager().getGroupHistoryMessageList(chatInfo.getId(), 20, last, cb);
        } else {
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), 20, last, cb);
        }
    }

    public void sendMessage(MessageInfo info, IUIKitCallBack callBack) {
        info.setSelf(true);
        info.setStatus(MessageInfo.MSG_STATUS_SENDING);
        if (!dataSource.contains(info)) addMessageInfo(info);
        // No offline push info is passed (null), so the receiver's offline push carries no
        // OfflineMessageBean; TUIKit's chat manager attaches one when it sends.
        V2TIMManager.getMessageManager().sendMessage(info.getTimMessage(), isGroup() ? null : chatInfo.getId(),
                isGroup() ? chatInfo.getId() : null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null,
                new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage msg) {
                        info.setId(msg.getMsgID());
                        info.setMsgTime(msg.getTimestamp());
                        info.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
                        notifyChanged();
                        if (callBack != null) callBack.onSuccess(info);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        info.setStatus(MessageInfo.MSG_STATUS_SEND_FAIL);
                        notifyChanged();
                        if (callBack != null) callBack.onError("ChatProvider", code, desc);
                    }
                });
    }

    public void addMessage(V2TIMMessage msg) {
        addMessageInfo(MessageInfoUtil.TIMMessage2MessageInfo(msg));
    }

    public void addMessageInfo(MessageInfo info) {
        dataSource.add(info);
        notifyChanged();
    }

    public void deleteMessageInfo(MessageInfo info) {
        dataSource.remove(info);
        notifyChanged();
    }

    public void updateMessageRevoked(String msgID) {
        for (MessageInfo info : dataSource) {
            if (msgID != null && msgID.equals(info.getId())) {
                info.setStatus(MessageInfo.MSG_STATUS_REVOKE);
            }
        }
        notifyChanged();
    }

    public void release() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(listener);
        adapter = null;
    }
}
