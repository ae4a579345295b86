/*
 * Event that wraps one selected LocalMedia item, stored as given.
 */
package app.event;

import com.luck.picture.lib.entity.LocalMedia;

public final class MediaSelectEvent {
    public final LocalMedia media;

    public MediaSelectEvent(LocalMedia media) {
        this.media = media;
    }
}
