/*
 * Handles the result of loading group join applications for a ChatListLayout. An error shows a
 * long toast with the message. A non-empty list writes its size into the apply layout's content
 * text and shows the apply container.
 */
package com.mitezo.widget;

import com.mitezo.R;
import android.view.View;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

public final class ApplyListCallback implements IUIKitCallBack {
    public final ChatListLayout layout;

    public ApplyListCallback(ChatListLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onError(String module, int errCode, String errMsg) {
        ToastUtil.toastLongMessage("loadApplyList onError: " + errMsg);
    }

    @Override
    public final void onSuccess(Object data) {
        List applicationList = (List) data;
        // A null or empty list leaves the container as it was, so this callback only ever shows it
        // and never hides it.
        if (applicationList != null && applicationList.size() > 0) {
            ChatListLayout.getGroupApplyLayout(layout).getContent().setText(layout.getContext().getString(R.string.string_01ec, applicationList.size()));
            ChatListLayout.getGroupApplyContainer(layout).setVisibility(View.VISIBLE);
        }
    }
}
