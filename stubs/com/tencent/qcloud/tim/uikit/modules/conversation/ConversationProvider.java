// Replaces TUIKit's ConversationProvider (the conversations shown, kept in step with its adapter).
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.interfaces.IConversationAdapter;
import com.tencent.qcloud.tim.uikit.modules.conversation.interfaces.IConversationProvider;

import java.util.ArrayList;
import java.util.List;

public class ConversationProvider implements IConversationProvider {
    private final ArrayList<ConversationInfo> dataSource = new ArrayList<>();
    private IConversationAdapter adapter;

    @Override
    public List<ConversationInfo> getDataSource() {
        return dataSource;
    }

    public void setDataSource(List<ConversationInfo> list) {
        dataSource.clear();
        dataSource.addAll(list);
        updateAdapter();
    }

    public void updateConversations(List<ConversationInfo> list) {
        for (ConversationInfo info : list) {
            int i = indexOf(info.getConversationId());
            if (i >= 0) {
                dataSource.set(i, info);
            } else {
                dataSource.add(info);
            }
        }
        sort();
        updateAdapter();
    }

    public boolean deleteConversation(String conversationId) {
        int i = indexOf(conversationId);
        if (i < 0) {
            return false;
        }
        dataSource.remove(i);
        updateAdapter();
        return true;
    }

    private int indexOf(String conversationId) {
        for (int i = 0; i < dataSource.size(); i++) {
            if (dataSource.get(i).getConversationId().equals(conversationId)) return i;
        }
        return -1;
    }

    void sort() {
        dataSource.sort((a, b) -> {
            if (a.isTop() != b.isTop()) return a.isTop() ? -1 : 1;
            return Long.compare(b.getLastMessageTime(), a.getLastMessageTime());
        });
    }

    @Override
    public void attachAdapter(IConversationAdapter adapter) {
        this.adapter = adapter;
    }

    public void updateAdapter() {
        if (adapter != null) adapter.notifyDataSetChanged();
    }
}
