/*
 * Summary of a room for listing: ids, names, topic and type, open and privacy flags, online count,
 * cover image, and the users in the microphone queue.
 */
package com.mitezo.mvp.model;

import java.util.List;

public class AssociationRoom {

    public String beautifulNumber;
    public String gameID;
    public String gameName;
    public boolean isOpen;
    public boolean isMyRoom;
    public String roomId;
    public int onliceCount;
    public String roomTopic;
    public String roomName;
    public String mainUserId;
    public String roomTypeName;
    public String roomTopicName;
    public String roomType;
    public List<QueueListEntity> microphoneUsers;
    public boolean roomIsPrivate;
    public String roomCoverImage;
}
