/*
 * Holds a user id, a signature string and an unread count as public fields.
 */
package com.mitezo.mvp.model;

public class ImSignBean {

    public String userId;
    public String userSig;
    public int unreadVisitorCount;

}
