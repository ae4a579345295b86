/*
 * Receives the picker result and posts only the first selected item as a MediaSelectEvent. A null
 * or empty result, or a cancel, posts nothing.
 */
package app.chat.support;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import app.event.EventPoster;
import app.event.MediaSelectEvent;

import java.util.ArrayList;

public final class PictureResultListener implements OnResultCallbackListener<LocalMedia> {

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        if (result != null && !result.isEmpty()) {
            EventPoster.post(new MediaSelectEvent(result.get(0)));
        }
    }

    @Override
    public void onCancel() {
    }
}
