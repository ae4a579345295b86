// Replaces TUIKit's MessageInfoUtil (builds UI kit messages over IM messages).
package com.tencent.qcloud.tim.uikit.modules.message;

import android.net.Uri;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;

import java.util.List;

public class MessageInfoUtil {
    public static MessageInfo buildTextMessage(String message) {
        MessageInfo info = TIMMessage2MessageInfo(V2TIMManager.getMessageManager().createTextMessage(message));
        info.setStatus(MessageInfo.MSG_STATUS_SENDING);
        return info;
    }

    public static MessageInfo buildTextAtMessage(List<String> atUserList, String message) {
        MessageInfo info = TIMMessage2MessageInfo(V2TIMManager.getMessageManager().createTextAtMessage(message, atUserList));
        info.setStatus(MessageInfo.MSG_STATUS_SENDING);
        return info;
    }

    public static MessageInfo buildCustomMessage(String data) {
        MessageInfo info = TIMMessage2MessageInfo(V2TIMManager.getMessageManager().createCustomMessage(data.getBytes()));
        info.setStatus(MessageInfo.MSG_STATUS_SENDING);
        return info;
    }

    public static MessageInfo buildImageMessage(Uri uri, boolean compressed) {
        String path = FileUtil.getPathFromUri(uri);
        MessageInfo info = TIMMessage2MessageInfo(V2TIMManager.getMessageManager().createImageMessage(path));
        info.setDataUri(uri);
        info.setStatus(MessageInfo.MSG_STATUS_SENDING);
        return info;
    }

    public static MessageInfo buildVideoMessage(String imgPath, String videoPath, int width, int height, long duration) {
        String type = videoPath.lastIndexOf('.') >= 0 ? videoPath.substring(videoPath.lastIndexOf('.') + 1) : "";
        MessageInfo info = TIMMessage2MessageInfo(V2TIMManager.getMessageManager()
                .createVideoMessage(videoPath, type, (int) (duration / 1000), imgPath));
        info.setStatus(MessageInfo.MSG_STATUS_SENDING);
        return info;
    }

    public static MessageInfo TIMMessage2MessageInfo(V2TIMMessage msg) {
        // A null message throws here, unlike TUIKit, which returns null for it.
        MessageInfo info = new MessageInfo();
        info.setTimMessage(msg);
        info.setId(msg.getMsgID());
        info.setFromUser(msg.getSender());
        info.setSelf(msg.isSelf());
        info.setGroup(msg.getGroupID() != null);
        info.setMsgTime(msg.getTimestamp() != 0 ? msg.getTimestamp() : System.currentTimeMillis() / 1000);
        switch (msg.getStatus()) {
            case V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED:
                info.setStatus(MessageInfo.MSG_STATUS_REVOKE);
                break;
            case V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL:
                info.setStatus(MessageInfo.MSG_STATUS_SEND_FAIL);
                break;
            case V2TIMMessage.V2TIM_MSG_STATUS_SENDING:
                info.setStatus(MessageInfo.MSG_STATUS_SENDING);
                break;
            default:
                info.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
                break;
        }
        switch (msg.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
                info.setExtra(msg.getTextElem().getText());
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                info.setMsgType(MessageInfo.MSG_TYPE_IMAGE);
                info.setDataPath(msg.getImageElem().getPath());
                info.setExtra("[图片]");
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                info.setMsgType(MessageInfo.MSG_TYPE_VIDEO);
                info.setDataPath(msg.getVideoElem().getSnapshotPath());
                info.setExtra("[视频]");
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM);
                info.setExtra(new String(msg.getCustomElem().getData()));
                break;
            // Audio, file and any other unmatched messages become tips with empty text in this
            // stub, unlike TUIKit, which gives audio and file messages their own types.
            default:
                info.setMsgType(MessageInfo.MSG_TYPE_TIPS);
                info.setExtra("");
                break;
        }
        return info;
    }
}
