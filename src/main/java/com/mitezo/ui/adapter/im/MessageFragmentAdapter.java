package com.mitezo.ui.adapter.im;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListAdapter;

/**
 * Conversation rows of the message tab.
 */
public class MessageFragmentAdapter extends ConversationListAdapter {
}
