/*
 * Event that carries a room id, whether the user is the anchor, and the activity. Only a
 * VoiceAnchorActivity can be passed in, but the field exposes it as a plain Activity.
 */
package app.event;

import android.app.Activity;

import com.mitezo.ui.activity.room.VoiceAnchorActivity;

public final class LantaRenEvent {
   public final String  roomId;
   public final boolean isAnchor;
   public final Activity activity;

    /**
     * Stores a strong reference to the activity, so the activity stays reachable for as long as
     * this event is referenced.
     */
    public LantaRenEvent(String roomId, boolean isAnchor, VoiceAnchorActivity activity) {
        this.roomId = roomId;
        this.isAnchor = isAnchor;
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
