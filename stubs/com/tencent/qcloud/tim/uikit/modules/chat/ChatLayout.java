// Replaces TUIKit's ChatLayout (a chat screen part: title, messages and input over one chat's ChatProvider).
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class ChatLayout extends LinearLayout implements IChatLayout {
    private final TextView titleBar;
    private final MessageLayout messageLayout;
    private final InputLayout inputLayout;
    private ChatInfo chatInfo;
    private ChatProvider provider;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TextView(context);
        addView(titleBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        messageLayout = new MessageLayout(context);
        addView(messageLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        inputLayout = createInputLayout(context);
        addView(inputLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    protected InputLayout createInputLayout(Context context) {
        return new InputLayout(context);
    }

    public void initDefault() {
        inputLayout.setChatLayout(this);
        inputLayout.setMessageHandler(msg -> sendMessage(msg, false));
        if (chatInfo == null) {
            return;
        }
        provider = new ChatProvider(chatInfo);
        messageLayout.setDataProvider(provider);
        provider.loadMessages(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                messageLayout.scrollToEnd();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastLongMessage(errMsg);
            }
        });
    }

    public TextView getTitleBar() {
        return titleBar;
    }

    @Override
    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    @Override
    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        titleBar.setText(chatInfo.getChatName() != null ? chatInfo.getChatName() : chatInfo.getId());
    }

    @Override
    public InputLayout getInputLayout() {
        return inputLayout;
    }

    @Override
    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public ChatProvider getChatManager() {
        return provider;
    }

    /**
     * retry is ignored here, while the real layout resends the failed message in place when retry
     * is true.
     */
    @Override
    public void sendMessage(MessageInfo msg, boolean retry) {
        if (provider == null || msg == null) {
            return;
        }
        provider.sendMessage(msg, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                messageLayout.scrollToEnd();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastLongMessage(errMsg);
            }
        });
    }

    public void exitChat() {
        if (provider != null) {
            provider.release();
            provider = null;
        }
    }
}
