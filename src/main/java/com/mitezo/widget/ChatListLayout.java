package com.mitezo.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Chat body of the system-notification screen; the same layout as the user chat, with static
 * access to its group-application notice.
 */
public class ChatListLayout extends ChatUserMessageLayout {

    public ChatListLayout(Context context) {
        this(context, null);
    }

    public ChatListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static GroupApplyLayout getGroupApplyLayout(ChatListLayout layout) {
        return layout.groupApplyLayout;
    }

    public static GroupApplyLayout getGroupApplyContainer(ChatListLayout layout) {
        return layout.groupApplyLayout;
    }
}
