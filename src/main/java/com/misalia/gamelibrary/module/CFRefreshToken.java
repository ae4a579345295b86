/*
 * Fields for refresh_token: the request carries c_id, c_uid and the current token, and the reply's
 * data holds a token with its left_time.
 */
package com.misalia.gamelibrary.module;

/**
 * Request and reply of the game server's refresh_token.
 */
public final class CFRefreshToken {
    public static final class RefreshTokenReq {
        public int c_id;
        public String c_uid;
        public String token;
    }

    public static final class RefreshTokenRes {
        public int code;
        public String msg;
        public AccessToken data;
    }

    public static final class AccessToken {
        public String token;
        public long left_time;
    }
}
