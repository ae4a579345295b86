/*
 * Shows toasts for seat actions by type. Type 0 confirms a seat take only on code 0, type 3
 * reports a refused invitation whatever the code, and any other type does nothing.
 */
package app.lantaren;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.liteav.trtcvoiceroom.R;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

public final class SeatActionCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public final int type;

    public SeatActionCallback(int type) {
        this.type = type;
    }

    @Override
    public void onCallback(int code, String msg) {
        switch (type) {
            case 0:
                if (code == 0) {
                    ToastUtils.showShort("上麦成功");
                }
                break;
            case 3:
                Log.d("TAG", "rejectInvitation callback:" + code);
                ToastUtils.showShort(R.string.trtcvoiceroom_msg_you_refuse_to_chat);
                break;
        }
    }
}
