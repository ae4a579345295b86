/*
 * Reacts to the IM SDK's reply to a do-not-disturb change: an error shows its code and
 * description, and success records the change on the server through MessagePresenter, then redraws
 * the matching conversation rows.
 */
package com.mitezo.mvp.present;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import app.event.StringListCountEvent;
import com.mitezo.ui.fragment.MessageFragment;

public final class DoNotDisturbSetCallback implements V2TIMCallback {
    public DoNotDisturbSetCallback(MessagePresenter presenter, StringListCountEvent event) {
        owner = presenter;
        this.event = event;
    }

    public final MessagePresenter owner;
    public final StringListCountEvent event;

    @Override
    public final void onError(int code, String desc) {
        ToastUtil.toastLongMessage(
                "设置免打扰失败：" + "Error code = " + code + " , desc = " + desc);
    }

    @Override
    public final void onSuccess() {
        if (owner.view != null) {
            // Count 0 means the mute was removed and 1 that it was set; any other count skips the
            // toast and server record but still refreshes rows. Nothing runs while the view is
            // null, and items must hold at least one id.
            if (event.count == 0) {
                ToastUtil.toastShortMessage("取消免打扰成功");
                owner.setDoNotDisturb(event.items.get(0), false);
            } else if (event.count == 1) {
                ToastUtil.toastShortMessage("设置免打扰成功");
                owner.setDoNotDisturb(event.items.get(0), true);
            }
            String userId = event.items.get(0);
            MessageFragment fragment = (MessageFragment) owner.view;
            for (int i = 0; i < fragment.conversationAdapter.getItemCount(); i++) {
                if (fragment.conversationAdapter.getItem(i).getId().equals(userId)) {
                    fragment.conversationAdapter.notifyItemChanged(i);
                }
            }
        }
    }
}
