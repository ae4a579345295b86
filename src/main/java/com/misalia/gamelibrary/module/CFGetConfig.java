package com.misalia.gamelibrary.module;

/**
 * Request and reply of the game server's get_channel_ext: the channel's game window settings.
 */
public final class CFGetConfig {
    public static final class GetConfigReq {
        public int c_id;
        public String c_uid;
        public String token;
    }

    public static final class GetConfigRes {
        public int code;
        public String msg;
        public ConfigData data;
    }

    public static final class ConfigData {
        public Screen screen;
    }

    public static final class Screen {
        public boolean is_open_close;
    }
}
