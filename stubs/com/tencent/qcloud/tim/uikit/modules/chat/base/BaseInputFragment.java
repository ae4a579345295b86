// Replaces TUIKit's BaseInputFragment (a custom panel of the chat input's "more" button).
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatLayout;

public class BaseInputFragment extends Fragment {
    private IChatLayout chatLayout;

    public IChatLayout getChatLayout() {
        return chatLayout;
    }

    public BaseInputFragment setChatLayout(IChatLayout chatLayout) {
        this.chatLayout = chatLayout;
        return this;
    }
}
