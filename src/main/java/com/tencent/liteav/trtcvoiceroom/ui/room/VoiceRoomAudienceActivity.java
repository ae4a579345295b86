package com.tencent.liteav.trtcvoiceroom.ui.room;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.ui.widget.CommonBottomDialog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

// The audience's room screen of the voice-room kit; the app's own room screens do the work
public class VoiceRoomAudienceActivity extends AppCompatActivity {
    public static void p1(VoiceRoomAudienceActivity activity, int seatIndex, CommonBottomDialog dialog, int index, String text) {
        dialog.dismiss();
        if (index == 0) {
            TRTCVoiceRoom.sharedInstance(activity).enterSeat(seatIndex, (code, msg) -> {
                if (code != 0) ToastUtil.toastShortMessage(msg);
            });
        }
    }
}
