// Replaces TUIKit's IChatLayout (a chat screen: its chat, input and message list).
package com.tencent.qcloud.tim.uikit.modules.chat.interfaces;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public interface IChatLayout {
    ChatInfo getChatInfo();

    void setChatInfo(ChatInfo chatInfo);

    InputLayout getInputLayout();

    MessageLayout getMessageLayout();

    void sendMessage(MessageInfo msg, boolean retry);
}
