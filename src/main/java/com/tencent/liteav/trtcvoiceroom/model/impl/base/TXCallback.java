/*
 * Asynchronous result callback: TXRoomService passes code 0 on success, otherwise an error code
 * and text.
 */
package com.tencent.liteav.trtcvoiceroom.model.impl.base;

public interface TXCallback {
    void onCallback(int code, String msg);
}
