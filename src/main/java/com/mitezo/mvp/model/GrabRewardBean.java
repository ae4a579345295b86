/*
 * One user's grabbed reward: name, image, coin amount and ids.
 */
package com.mitezo.mvp.model;

public class GrabRewardBean {
    public String userName;
    public int coin;
    public String userImage;
    public long id;
    public long userID;
}
