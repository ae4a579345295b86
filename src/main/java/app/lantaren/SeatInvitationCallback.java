/*
 * Stores a seat invitation in the controller's pendingInvita map, keyed by the message string of
 * the result it receives. Either type stores it the same way, and a later result with the same
 * message replaces the earlier entry.
 */
package app.lantaren;

import com.mitezo.mvp.model.SeatInvitation;
import com.mitezo.mvp.model.room.BaseRoomBean;

import app.chat.support.RoomCallback;

public final class SeatInvitationCallback implements RoomCallback {
    public final LantaRenController room;
    public final SeatInvitation seatInvitation;
    public final int type;

    public SeatInvitationCallback(LantaRenController room, SeatInvitation seatInvitation, int type) {
        this.room = room;
        this.seatInvitation = seatInvitation;
        this.type = type;
    }

    @Override
    public void accept(BaseRoomBean result) {
        switch (type) {
            case 0:
                room.pendingInvita.put(result.message, seatInvitation);
                break;
            default:
                room.pendingInvita.put(result.message, seatInvitation);
                break;
        }
    }
}
