/*
 * Reports the result of revoking a message on the system notification screen with a toast, then
 * dismisses the message popup in both outcomes.
 */
package com.mitezo.ui.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.imsdk.v2.V2TIMCallback;

public final class RevokeMessageCallback implements V2TIMCallback{
    public final SystemNotificationActivity activity;
    public RevokeMessageCallback(SystemNotificationActivity activity){
        this.activity = activity;
    }

    @Override
    public void onError(int i, String s) {
        // Error code 6223 gets the toast saying the message was sent more than two minutes ago;
        // any other code gets a plain failure toast.
        if (i == 6223){
            ToastUtils.showShort("撤回失败，消息已发送超过2分钟");
        }else{
            ToastUtils.showShort("撤回失败");
        }
        activity.messagePopup.dismiss();
    }

    @Override
    public void onSuccess() {
        ToastUtils.showShort("撤回成功");
        activity.messagePopup.dismiss();
    }
}
