/*
 * Asynchronous user-lookup result; TXRoomService always passes a non-null list, empty when the
 * lookup fails or is refused.
 */
package com.tencent.liteav.trtcvoiceroom.model.impl.base;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import java.util.List;

public interface TXUserListCallback {
    void onCallback(int code, String msg, List<TRTCVoiceRoomDef.UserInfo> list);
}
