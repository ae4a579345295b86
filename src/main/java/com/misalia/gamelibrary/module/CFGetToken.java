package com.misalia.gamelibrary.module;

/**
 * Request and reply of the game server's get_token: the app's login code for an access token.
 */
public final class CFGetToken {
    public static final class GetTokenReq {
        public int c_id;
        public String c_uid;
        public String code;
    }

    public static final class GetTokenRes {
        public int code;
        public String msg;
        public AccessToken data;
    }

    public static final class AccessToken {
        public String token;
        public long left_time;
    }
}
