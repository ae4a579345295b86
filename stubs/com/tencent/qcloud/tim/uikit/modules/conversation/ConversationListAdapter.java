// Replaces TUIKit's ConversationListAdapter (rows of the conversation list: name, last message, unread count).
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.interfaces.IConversationAdapter;
import com.tencent.qcloud.tim.uikit.modules.conversation.interfaces.IConversationProvider;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationListAdapter extends IConversationAdapter {
    private List<ConversationInfo> dataSource = new ArrayList<>();
    private IConversationProvider provider;
    private ConversationListLayout.OnItemClickListener onItemClickListener;
    private ConversationListLayout.OnItemLongClickListener onItemLongClickListener;

    public void setOnItemClickListener(ConversationListLayout.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(ConversationListLayout.OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    @Override
    public void setDataProvider(IConversationProvider provider) {
        this.provider = provider;
        dataSource = provider.getDataSource();
        provider.attachAdapter(this);
        notifyDataSetChanged();
    }

    public IConversationProvider getDataProvider() {
        return provider;
    }

    @Override
    public ConversationInfo getItem(int position) {
        return position >= 0 && position < dataSource.size() ? dataSource.get(position) : null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row is a vertical LinearLayout of two plain TextViews, the title with its unread
        // count and a last-message line, with no avatar or time, unlike TUIKit's adapter, which
        // inflates its row layouts and shows both.
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(32, 24, 32, 24);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.addView(new TextView(parent.getContext()));
        row.addView(new TextView(parent.getContext()));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LinearLayout row = (LinearLayout) holder.itemView;
        ConversationInfo info = dataSource.get(position);
        String unread = info.getUnRead() > 0 ? "  (" + (info.getUnRead() > 99 ? "99+" : String.valueOf(info.getUnRead())) + ")" : "";
        ((TextView) row.getChildAt(0)).setText(info.getTitle() + unread);
        MessageInfo last = info.getLastMessage();
        ((TextView) row.getChildAt(1)).setText(last == null ? "" : last.getStatus() == MessageInfo.MSG_STATUS_REVOKE ? "[撤回]"
                : last.getMsgType() == MessageInfo.MSG_TYPE_CUSTOM ? "[自定义消息]" : String.valueOf(last.getExtra()));
        row.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(v, holder.getAdapterPosition(), info);
        });
        row.setOnLongClickListener(v -> {
            if (onItemLongClickListener != null) onItemLongClickListener.OnItemLongClick(v, holder.getAdapterPosition(), info);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }
}
