/*
 * An IM callback that ignores both success and error, for calls whose outcome needs no handling.
 */
package app.chat.support;

import com.tencent.imsdk.v2.V2TIMCallback;

public final class EmptyCallback implements V2TIMCallback {

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(int i, String s) {
    }
}
