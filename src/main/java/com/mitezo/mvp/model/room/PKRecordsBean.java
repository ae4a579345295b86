/*
 * Public-field PK record that pairs a requesting room with a target room. It holds their ids,
 * names and images, start and end times, status, scores, two SteamStatus ints and a MautList seat
 * list. The sample keys above list contribution-coin fields, but the class declares
 * requestRoomScore and targetRoomScore in their place.
 */
package com.mitezo.mvp.model.room;

import com.mitezo.mvp.model.MautList;

import java.util.List;

public class PKRecordsBean {

    /**
     * id : 1
     * applyID : 1
     * requestUserID : 1
     * targetRoomReceiveUserID : 1
     * requestRoomID : 1
     * targetRoomID : string
     * requestRoomName : string
     * requestRoomImage : string
     * targetRoomName : string
     * targetRoomImage : string
     * startDateTime : 2020-08-20T08:52:29.888Z
     * endDateTime : 1597913645875
     * status : 0
     * requestRoomContributionCoin : 0
     * targetRoomContributionCoin : 0
     * requestRoomSteamStatus : 0
     * targetRoomSteamStatus : 0
     * micList : []
     */

    public String id;
    public String applyID;
    public String requestUserID;
    public String targetRoomReceiveUserID;
    public String requestRoomID;
    public String targetRoomID;
    public String requestRoomName;
    public String requestRoomImage;
    public String targetRoomName;
    public String targetRoomImage;
    /**
     * startDateTime is a String while endDateTime is a long, so the start must be converted before
     * the two can be compared or subtracted.
     */
    public String startDateTime;
    public long endDateTime;
    public int status;
    public int requestRoomScore;
    public int targetRoomScore;
    public int requestRoomSteamStatus;
    public int targetRoomSteamStatus;
    public List<MautList> micList;

    @Override
    public String toString() {
        // toString prints the score fields under the labels requestRoomContributionCoin and
        // targetRoomContributionCoin, and leaves out both SteamStatus fields and micList.
        return "PKRecordsBean{" +
                "id='" + id + '\'' +
                ", applyID='" + applyID + '\'' +
                ", requestUserID='" + requestUserID + '\'' +
                ", targetRoomReceiveUserID='" + targetRoomReceiveUserID + '\'' +
                ", requestRoomID='" + requestRoomID + '\'' +
                ", targetRoomID='" + targetRoomID + '\'' +
                ", requestRoomName='" + requestRoomName + '\'' +
                ", requestRoomImage='" + requestRoomImage + '\'' +
                ", targetRoomName='" + targetRoomName + '\'' +
                ", targetRoomImage='" + targetRoomImage + '\'' +
                ", startDateTime='" + startDateTime + '\'' +
                ", endDateTime=" + endDateTime +
                ", status=" + status +
                ", requestRoomContributionCoin=" + requestRoomScore +
                ", targetRoomContributionCoin=" + targetRoomScore +

                '}';
    }
}
