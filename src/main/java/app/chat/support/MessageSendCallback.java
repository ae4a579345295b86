/*
 * Forwards the outcome of an IM message send to an optional ResultCallback: an error passes its
 * code and description through onError, success reports true through onNext without the sent
 * message, and progress updates are ignored.
 */
package app.chat.support;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

public final class MessageSendCallback implements V2TIMSendCallback<V2TIMMessage> {

    public final ResultCallback callback;

    public MessageSendCallback(ResultCallback onBeautyMicStateCallback) {
        this.callback = onBeautyMicStateCallback;
    }

    @Override
    public void onError(int code, String desc) {
        if (null != callback) callback.onError(code, desc);
    }

    @Override
    public void onSuccess(V2TIMMessage data) {
        if (null != callback) callback.onNext(true);
    }

    @Override
    public void onProgress(int progress) {

    }
}
