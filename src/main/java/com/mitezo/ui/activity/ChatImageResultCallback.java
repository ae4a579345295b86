/*
 * Receives the picture-selector result for the chat screen and sends the first chosen image as an
 * image message through the chat input layout's message handler. Only the item at index 0 is used,
 * any further picks are ignored, and cancelling does nothing.
 */
package com.mitezo.ui.activity;

import android.net.Uri;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.io.File;
import java.util.ArrayList;

public final class ChatImageResultCallback implements OnResultCallbackListener<LocalMedia> {
    public final ChatActivity activity;

    public ChatImageResultCallback(ChatActivity chatActivity) {
        activity = chatActivity;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onResult(ArrayList<LocalMedia> imageList) {
        // A null or empty result returns here, so the get(0) below never runs on an empty list.
        if (imageList==null||imageList.isEmpty()){
            return;
        }
        LocalMedia imageMedia = imageList.get(0);
        String path = imageMedia.getSandboxPath();
        // The sandbox path is preferred; when it is null or empty the real path is used instead,
        // and whichever is chosen becomes a file Uri.
        if (TextUtils.isEmpty(path)) {
            path = imageMedia.getRealPath();
        }
        Uri uri = Uri.fromFile(new File(path));
        MessageInfo info = MessageInfoUtil.buildImageMessage(uri, true);
        // With no message handler on the input layout, the built message is dropped and the soft
        // keyboard is left as it is.
        if (activity.binding.messageLayout.getInputLayout().mMessageHandler != null) {
            activity.binding.messageLayout.getInputLayout().mMessageHandler.sendMessage(info);
            activity.binding.messageLayout.getInputLayout().hideSoftInput();
        }
    }
}
