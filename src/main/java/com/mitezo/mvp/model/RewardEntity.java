/*
 * Public-field data holder for a reward's id, coin amount and creator user id.
 */
package com.mitezo.mvp.model;

public class RewardEntity {

    public long id;
    public int coin;
    public long createUserId;
}
