/*
 * Marks the one-to-one conversation with userId as read through the IM message manager; both
 * results are ignored, so the caller gets no feedback on success or failure.
 */
package app.chat.support;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

public final class MessageReader {

    public static void markMessageRead(String userId) {
        V2TIMManager.getMessageManager().markC2CMessageAsRead(userId,new V2TIMCallback() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess() {

            }
        });
    }
}
