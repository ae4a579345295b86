/*
 * Fills the anchor header of a VoiceAnchorActivity with the nickname and avatar from a user-info
 * query result; query errors are ignored.
 */
package app.lantaren;

import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.mitezo.ui.activity.room.VoiceAnchorActivity;

import java.util.List;

public final class AnchorInfoCallback implements V2TIMValueCallback {
    public final LantaRenController room;

    public AnchorInfoCallback(LantaRenController room) {
        this.room = room;
    }

    @Override
    public void onError(int code, String desc) {}

    @Override
    public void onSuccess(Object result) {
        // Only the first entry is read, so the query must return at least one profile; an empty
        // list throws here.
        List<V2TIMUserFullInfo> v2TIMFriendInfos = (List<V2TIMUserFullInfo>) result;
        if (room.context != null) {
            String nickName = v2TIMFriendInfos.get(0).getNickName();
            String faceUrl = v2TIMFriendInfos.get(0).getFaceUrl();
            // The cast holds only while the controller's context is a VoiceAnchorActivity.
            VoiceAnchorActivity activity = (VoiceAnchorActivity) room.context;
            activity.loadImageOnUi(activity.binding.headAvatar, faceUrl);
            activity.binding.tvAnchorName.setText(nickName + "");
        }
    }

}
