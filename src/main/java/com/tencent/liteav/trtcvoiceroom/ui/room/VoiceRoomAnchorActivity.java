package com.tencent.liteav.trtcvoiceroom.ui.room;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

// The owner's room screen of the voice-room kit; the app's own room screens do the work
public class VoiceRoomAnchorActivity extends AppCompatActivity {
    public static void p1(VoiceRoomAnchorActivity activity, int code, String msg) {
        if (code != 0) {
            ToastUtil.toastShortMessage(msg);
            activity.finish();
        }
    }
}
