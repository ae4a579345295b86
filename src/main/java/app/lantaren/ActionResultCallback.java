/*
 * Turns a voice-room action result into a RoomCallback update, picking the behaviour from the type
 * given at construction. Type 0 forwards the raw code and message. On code 0 it also shows the
 * audience-left toast, even when no callback is set. Every other type reports a fixed success or
 * failure bean.
 */
package app.lantaren;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.mitezo.R;
import com.mitezo.base.AppSingleton;
import com.mitezo.mvp.model.room.BaseRoomBean;

import app.chat.support.RoomCallback;

public final class ActionResultCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public final RoomCallback callback;
    public final int type;

    public ActionResultCallback(int type, RoomCallback callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public void onCallback(int code, String message) {
        switch (type) {
            case 0:
                if (callback != null) {
                    BaseRoomBean baseRoomBean = new BaseRoomBean(code, message);
                    callback.accept(baseRoomBean);
                }
                if (code == 0) {
                    ToastUtils.showShort(AppSingleton.getInstance().app.getString(R.string.room_audience_has_left));
                }
                break;
            default:
                if (callback != null) {
                    // Any non-zero code becomes -1, so the original code and message are not
                    // passed on.
                    if (code == 0) {
                        callback.accept(new BaseRoomBean(0, "接受邀请成功"));
                    } else {
                        callback.accept(new BaseRoomBean(-1, "接受邀请失败"));
                    }
                }
                break;
        }
    }
}
