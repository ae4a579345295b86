/*
 * Holds one broadcast text plus the moment ID and user ID that it refers to.
 */
package com.mitezo.mvp.model;

public class MomentBroadcastBean {
    public String broadcastText;
    public String momentId;
    public String userId;
}
