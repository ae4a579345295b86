/*
 * Holds a token, a refresh token, the user id, a phone string and a freeze flag together.
 */
package com.mitezo.mvp.model;

public class TokenBean {

    public String token;
    public String refreshToken;
    public String userID;
    public boolean isFreeze;
    public String phone;


}
