/*
 * Handles the result of loading group join applications for a ChatUserMessageLayout. Failures
 * become a long toast. A non-empty list puts its count into the formatted string shown by
 * groupApplyLayout and makes that layout visible.
 */
package com.mitezo.widget;

import com.mitezo.R;
import android.view.View;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

public final class ApplyListLoadCallback implements IUIKitCallBack {
    public final ChatUserMessageLayout layout;

    public ApplyListLoadCallback(ChatUserMessageLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onError(String module, int errCode, String errMsg) {
        ToastUtil.toastLongMessage("loadApplyList onError: " + errMsg);
    }

    @Override
    public final void onSuccess(Object data) {
        List applicationList = (List) data;
        // Nothing is hidden on a null or empty result, so a layout shown by an earlier load stays
        // visible.
        if (applicationList != null && applicationList.size() > 0) {
            this.layout.groupApplyLayout.getContent().setText(this.layout.getContext().getString(R.string.string_01ec, applicationList.size()));
            this.layout.groupApplyLayout.setVisibility(View.VISIBLE);
        }
    }
}
