// Replaces TUIKit's ConversationManagerKit (the logged-in user's conversations from the IM client, unread totals to watchers).
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.List;

public class ConversationManagerKit {
    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }

    public interface OnItemList {
        void Upadta(List<ConversationInfo> list);
    }

    private static ConversationManagerKit instance;
    private ConversationProvider provider = new ConversationProvider();
    private final List<MessageUnreadWatcher> unreadWatchers = new ArrayList<>();
    private final List<OnItemList> itemWatchers = new ArrayList<>();
    private int unreadTotal;

    private final V2TIMConversationListener listener = new V2TIMConversationListener() {
        @Override
        public void onNewConversation(List<V2TIMConversation> conversationList) {
            changed(conversationList);
        }

        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            changed(conversationList);
        }

        @Override
        public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
            updateUnreadTotal((int) totalUnreadCount);
        }
    };

    public static synchronized ConversationManagerKit getInstance() {
        if (instance == null) {
            instance = new ConversationManagerKit();
        }
        return instance;
    }

    public void init() {
        V2TIMManager.getConversationManager().addConversationListener(listener);
    }

    public void destroyConversation() {
        V2TIMManager.getConversationManager().removeConversationListener(listener);
        provider = new ConversationProvider();
        unreadTotal = 0;
    }

    static ConversationInfo toInfo(V2TIMConversation c) {
        ConversationInfo info = new ConversationInfo();
        boolean group = c.getType() == V2TIMConversation.V2TIM_GROUP;
        info.setGroup(group);
        info.setId(group ? c.getGroupID() : c.getUserID());
        info.setConversationId(c.getConversationID());
        info.setTitle(c.getShowName());
        info.setIconUrl(c.getFaceUrl());
        info.setTop(c.isPinned());
        info.setUnRead(c.getUnreadCount());
        if (c.getLastMessage() != null) {
            info.setLastMessage(MessageInfoUtil.TIMMessage2MessageInfo(c.getLastMessage()));
            info.setLastMessageTime(c.getLastMessage().getTimestamp());
        }
        return info;
    }

    private void changed(List<V2TIMConversation> conversations) {
        List<ConversationInfo> infos = new ArrayList<>();
        for (V2TIMConversation c : conversations) infos.add(toInfo(c));
        provider.updateConversations(infos);
        for (OnItemList l : new ArrayList<>(itemWatchers)) l.Upadta(infos);
    }

    public void loadConversation(Long nextSeq, IUIKitCallBack callBack) {
        V2TIMManager.getConversationManager().getConversationList(nextSeq == null ? 0 : nextSeq, 100,
                new V2TIMValueCallback<V2TIMConversationResult>() {
                    @Override
                    public void onSuccess(V2TIMConversationResult result) {
                        List<ConversationInfo> infos = new ArrayList<>();
                        int unread = 0;
                        for (V2TIMConversation c : result.getConversationList()) {
                            infos.add(toInfo(c));
                            unread += c.getUnreadCount();
                        }
                        if (nextSeq == null) {
                            provider.setDataSource(infos);
                        } else {
                            provider.updateConversations(infos);
                        }
                        updateUnreadTotal(unread);
                        if (callBack != null) callBack.onSuccess(provider);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        if (callBack != null) callBack.onError("ConversationManagerKit", code, desc);
                    }
                });
    }

    public void setConversationTop(int index, ConversationInfo conversation) {
        boolean top = conversation.isTop();
        V2TIMManager.getConversationManager().pinConversation(conversation.getConversationId(), top, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                provider.sort();
                provider.updateAdapter();
            }

            @Override
            public void onError(int code, String desc) {
                conversation.setTop(!top);
            }
        });
    }

    public void deleteConversation(int index, ConversationInfo conversation) {
        V2TIMManager.getConversationManager().deleteConversation(conversation.getConversationId(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                provider.deleteConversation(conversation.getConversationId());
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    public ConversationProvider getProvider() {
        return provider;
    }

    public int getUnreadTotal() {
        return unreadTotal;
    }

    public void updateUnreadTotal(int total) {
        unreadTotal = total;
        for (MessageUnreadWatcher w : new ArrayList<>(unreadWatchers)) w.updateUnread(total);
    }

    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
        if (!unreadWatchers.contains(watcher)) unreadWatchers.add(watcher);
    }

    public void removeUnreadWatcher(MessageUnreadWatcher watcher) {
        unreadWatchers.remove(watcher);
    }

    public void addUnreadWatcher1(OnItemList watcher) {
        if (!itemWatchers.contains(watcher)) itemWatchers.add(watcher);
    }
}
