/*
 * Completes a chat data load for an AbsChatLayout. When there is no MessageInfo anchor and the
 * data is non-null, a success installs the data as the layout's ChatProvider. An error toasts the
 * message and, again only when there is no anchor, sets the provider to null.
 */
package com.mitezo.widget;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public final class ChatProviderCallback implements IUIKitCallBack {
    public final AbsChatLayout layout;
    public final MessageInfo info;

    public ChatProviderCallback(AbsChatLayout layout, MessageInfo info) {
        this.layout = layout;
        this.info = info;
    }

    @Override
    public final void onError(String module, int errCode, String errMsg) {
        ToastUtil.toastLongMessage(errMsg);
        // When info is set, an error leaves the current provider in place.
        if (info == null) {
            layout.setDataProvider(null);
        }
    }

    @Override
    public final void onSuccess(Object data) {
        if (info == null && data != null) {
            layout.setDataProvider((ChatProvider) data);
        }
    }
}
