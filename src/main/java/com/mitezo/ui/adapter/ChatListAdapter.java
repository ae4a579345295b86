/*
 * A conversation adapter for the chat UI kit that keeps the ConversationInfo list from an
 * IConversationProvider and serves items from it by position.
 */
package com.mitezo.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationProvider;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.interfaces.IConversationAdapter;
import com.tencent.qcloud.tim.uikit.modules.conversation.interfaces.IConversationProvider;

import java.util.ArrayList;
import java.util.List;

public class ChatListAdapter extends IConversationAdapter {

    public List<ConversationInfo> conversations = new ArrayList<>();

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public final int getItemCount() {
        return 0;
    }

    @Override
    public final void setDataProvider(IConversationProvider provider) {
        // The provider's own list becomes the data source. Only a ConversationProvider is told to
        // attach this adapter, and then all rows are refreshed.
        conversations = provider.getDataSource();
        if (provider instanceof ConversationProvider) {
            provider.attachAdapter(this);
        }
        notifyDataSetChanged();
    }

    @Override
    public final ConversationInfo getItem(int position) {
        // An empty list yields null; otherwise the position must be in range, because List.get
        // throws for any other index.
        if (conversations.size() == 0) {
            return null;
        }
        return conversations.get(position);
    }


}
