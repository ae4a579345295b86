/*
 * Turns a media-picker result into a new entry in the room background popup's list. The first
 * picked item becomes a RoomBackgroundBean with its path as the image URL, and the bean is
 * appended to the popup's adapter.
 */
package com.mitezo.ui.activity.room;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.mitezo.mvp.model.RoomBackgroundBean;

import java.util.ArrayList;

import app.popup3.RoomBackgroundPopup;

public final class BackgroundPickCallback implements OnResultCallbackListener<LocalMedia> {
    public final VoiceAnchorActivity.ConfirmHost host;

    public BackgroundPickCallback(VoiceAnchorActivity.ConfirmHost host) {
        this.host = host;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // A null or empty result adds nothing, and so does a null popup. If several items come
        // back, only the first one is used.
        if (result != null && !result.isEmpty()) {
            RoomBackgroundPopup popup = host.activity.roomBackgroundPopup;
            if (popup != null) {
                LocalMedia media = result.get(0);
                RoomBackgroundBean bgBean = new RoomBackgroundBean();
                bgBean.status = 4;
                bgBean.backImgUrl = media.getPath();
                bgBean.localMedia = media;
                popup.adapter.addData(bgBean);
            }
        }
    }

    @Override
    public void onCancel() {

    }
}
