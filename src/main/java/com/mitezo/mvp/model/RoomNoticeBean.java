/*
 * Room notice text plus an enableUpdate flag.
 */
package com.mitezo.mvp.model;

public class RoomNoticeBean {
    public boolean enableUpdate;
    public String notification;
}
