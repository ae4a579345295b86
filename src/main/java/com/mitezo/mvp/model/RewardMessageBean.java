/*
 * Public-field holder for a reward message, with String ids, a status, coin, creator name and
 * message text.
 */
package com.mitezo.mvp.model;

public class RewardMessageBean {

    public String createUserID;
    public String id;
    public int status;
    public int coin;
    public String createUserName;
    public String message;

}
