/*
 * Plain field holders for one request and its nested reply: GameListRes wraps GameList, which
 * wraps the list of GameInfo entries, so a reply's games sit at data.game_list.
 */
package com.misalia.gamelibrary.module;

import java.util.List;

/**
 * Request and reply of the game server's get_game_list.
 */
public final class CFGameList {
    public static final class GameListReq {
        public int c_id;
        public String c_uid;
        public String token;
        public String version;
    }

    public static final class GameListRes {
        /**
         * Zero means success, as CFHttpUtil.isHttpOk tests.
         */
        public int code;
        public String msg;
        public GameList data;
    }

    public static final class GameList {
        public List<GameInfo> game_list;
    }

    public static final class GameInfo {
        public int g_id;
        public String g_name;
        public String g_icon;
        public String g_url;
    }
}
