// Part of the backend stand-in (see BackendServer): running a voice room (jobs C13, C14, C18–C24): admins, mutes, blacklist, kicks, room-wide mute, dispatch orders, halls, effects, rankings, titles, lotteries.
package backend;

public final class RoomManagement {
    final BackendServer backend;

    RoomManagement(BackendServer backend) {
        this.backend = backend;
    }
}
