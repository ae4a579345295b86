/*
 * Public-field summary of one room: id, cover, name, owner id, type and topic with their display
 * names, a privacy flag, an online count and an isMyRoom flag.
 */
package com.mitezo.mvp.model.room;

public class RoomEntity {
    /**
     * roomId : string
     * roomCoverImage : string
     * roomName : string
     * mainUserId : string
     * roomType : 0,1,2,3,4,5
     * roomTypeName : 可选值： 普通娱乐房、官方房、虚拟房、闲聊房、情感房、剧本房、相亲房、KTV房、专属房
     * roomTopic : string
     * roomTopicName : string
     * roomIsPrivate : true
     * onliceCount : 0
     * isMyRoom : true
     */

    public String roomId;
    public String roomCoverImage;
    public String roomName;
    public String mainUserId;
    /**
     * roomType is a String even though the sample above shows numeric values, so compare it with
     * equals rather than == or numeric tests.
     */
    public String roomType;
    public String roomTypeName;
    public String roomTopic;
    public String roomTopicName;
    public boolean roomIsPrivate;
    public int onliceCount;
    public boolean isMyRoom;

    @Override
    public String toString() {
        // Prints all eleven fields, quoting the String ones; any unset reference field prints as
        // the text null.
        return "RoomEntity{" +
                "roomId='" + roomId + '\'' +
                ", roomCoverImage='" + roomCoverImage + '\'' +
                ", roomName='" + roomName + '\'' +
                ", mainUserId='" + mainUserId + '\'' +
                ", roomType='" + roomType + '\'' +
                ", roomTypeName='" + roomTypeName + '\'' +
                ", roomTopic='" + roomTopic + '\'' +
                ", roomTopicName='" + roomTopicName + '\'' +
                ", roomIsPrivate=" + roomIsPrivate +
                ", onliceCount=" + onliceCount +
                ", isMyRoom=" + isMyRoom +
                '}';
    }


}
