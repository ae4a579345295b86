// Part of the backend stand-in (see BackendServer): voice rooms (jobs C1–C12, C15–C17): the rooms,
// entering and leaving, seats, chat, gifts, red packets, user cards, lock, room info, anonymity.
package backend;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class Rooms {

    /** A voice room; its members, roles and bans are user ids. */
    public static final class Room {
        public String roomId;
        public String ownerId;
        public String name;
        /** Non-empty while the room is locked. */
        public String password;
        /** Its category (QueryTypesTopics). */
        public String typeId;
        public final Set<String> members = new LinkedHashSet<>();
        public final Set<String> admins = new LinkedHashSet<>();
        public final Set<String> silenced = new LinkedHashSet<>();
        public final Set<String> blacklist = new LinkedHashSet<>();
    }

    final BackendServer backend;
    public final Map<String, Room> rooms = new LinkedHashMap<>();

    Rooms(BackendServer backend) {
        this.backend = backend;
    }
}
