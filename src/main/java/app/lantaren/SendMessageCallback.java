/*
 * Handles the result of sending a room text message. On failure it shows a fixed warning toast. On
 * success it wraps the controller's current pendingMessage in a type-1 MessageBaseBean, tags it
 * with the sent message's id and adds it to the recent messages.
 */
package app.lantaren;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.trtcvoiceroom.model.impl.base.TXCallback;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.mitezo.mvp.model.room.MessageBaseBean;

public final class SendMessageCallback implements V2TIMValueCallback {
    public final LantaRenController room;
    public final TXCallback callback = null;

    public SendMessageCallback(LantaRenController room) {
        this.room = room;
    }

    @Override
    public void onError(int code, String des) {
        ToastUtil.toastShortMessage("请注意文明发言！");
        if (callback != null) callback.onCallback(code, des);
    }

    @Override
    public void onSuccess(Object o) {
        V2TIMMessage imMessage = (V2TIMMessage) o;
        MessageBaseBean msgBean = new MessageBaseBean();
        msgBean.type = 1;
        // The content is read from pendingMessage when the send completes, not when it started, so
        // the field must still hold the sent message.
        msgBean.setBaseMessageBean(room.pendingMessage);
        msgBean.messageId = imMessage.getMsgID();
        room.addRecentMessage(msgBean);
    }
}
