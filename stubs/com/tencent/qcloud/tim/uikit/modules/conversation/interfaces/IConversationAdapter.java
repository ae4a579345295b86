// Replaces TUIKit's IConversationAdapter (an adapter of the conversation list).
package com.tencent.qcloud.tim.uikit.modules.conversation.interfaces;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

public abstract class IConversationAdapter extends RecyclerView.Adapter {
    public abstract void setDataProvider(IConversationProvider provider);

    public abstract ConversationInfo getItem(int position);
}
