/*
 * Public-field ranking entry for one room.
 */
package com.mitezo.mvp.model.room;

public class RoomRankingListBean {

    /**
     * roomID : 1640667512bc4cf6aa251ff24ec2dd93
     * roomName : 4563
     * coins : 1914
     * status : 0
     * isFan :
     * index : 1
     * isPrivate :
     */

    public String roomID;
    public String roomName;
    public String coverImage;
    /**
     * coins is a long, unlike the int coin fields elsewhere, so large totals fit without int
     * overflow.
     */
    public long coins;
    public int status;
    public String mainUserID;
    public boolean isFan;
    public int index;
    public boolean isPrivate;
}
