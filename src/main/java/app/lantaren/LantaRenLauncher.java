/*
 * Opens the room screens. A static helper opens the host's VoiceActivity. enterRoom parses the
 * room id from an EnterBean and opens AudienceActivity.
 */
package app.lantaren;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.mitezo.mvp.model.EnterBean;
import com.mitezo.ui.activity.room.AudienceActivity;
import com.mitezo.ui.activity.room.VoiceActivity;

public final class LantaRenLauncher {
    public Context context;
    public int roomId;
    public LantaRenLauncher(Context context) {
        this.context = context;
    }

    public static void openLantaRen(Context context, String roomName, String roomCover, String notice, String background, int roomId, String admin, String gameId) {

        // A room id of 0 counts as a failed creation: a toast and an error log follow, and no
        // screen opens.
        if (roomId == 0) {
            ToastUtils.showShort("创建房间失败！");
            LogUtils.e("聊天室 this is null! roomid = 0");
            return;
        }
        VoiceActivity.startLantaRen(context, roomName, roomCover, notice, background, roomId, admin, gameId);
    }

    public void enterRoom(Context context, EnterBean enterBean) {
        LogUtils.d("要进入的房间是" + enterBean.toString());
        // A non-numeric or null room id falls back to 10000 instead of aborting, so the audience
        // screen still opens; the parsed id is also kept in roomId.
        try {
            roomId = Integer.parseInt(enterBean.getRoomId());
        } catch (Exception e) {
            roomId = 10000;
        }
        AudienceActivity.start(context, roomId, enterBean.userId, enterBean.getPrivateMapKey(), enterBean.bossUserId);
    }
}
