// Part of the backend stand-in (see BackendServer): the games (J1, J2): a sign-in code for the game channel, the
// in-room games the operator lists, and closing a room's game.
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Games {
    /** The in-room games the operator lists (GetAoaoGamesList), each with the engine's game id. */
    public final List<Map<String, Object>> roomGames = new ArrayList<>();
    /** The last game-channel code handed to each user, by user id. */
    public final Map<String, String> codes = new HashMap<>();
    /** How often each user closed their room's game. */
    public final Map<String, Integer> closedGames = new HashMap<>();

    Games(BackendServer backend) {
        backend.endpoints.put("/Games/LukUser/GetCode", r -> {
            String code = UUID.randomUUID().toString();
            codes.put(backend.signedIn(r).userID, code);
            return code;
        });
        backend.endpoints.put("/Games/SudApi/GetAoaoGamesList", r -> {
            backend.signedIn(r);
            return new ArrayList<>(roomGames);
        });
        backend.endpoints.put("/drawLots/Manager/CloseChatRoomMinigames", r -> {
            closedGames.merge(backend.signedIn(r).userID, 1, Integer::sum);
            return true;
        });
    }

    /** Adds a game to the in-room list. */
    public void addRoomGame(long id, String name, long mgId) {
        Map<String, Object> game = new LinkedHashMap<>();
        game.put("id", id);
        game.put("name", name);
        game.put("mg_Id", mgId);
        roomGames.add(game);
    }
}
