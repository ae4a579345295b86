/*
 * A request from one user to another, with both ids and nicknames, a creation time and a status
 * code.
 */
package com.mitezo.mvp.model;

public class CPApplyBean {

    public long requestUserID;
    public String acceptUserNickName;
    public long createDateTime;
    public String requestUserNickName;
    public long acceptUserID;
    public long id;
    public int status;
}
