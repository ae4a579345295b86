/*
 * Serializable value types for a seat, the parameters for creating a room, a room's description
 * and a user, each with a toString that lists its fields for logs.
 */
package com.tencent.liteav.trtcvoiceroom.model;

import java.io.Serializable;
import java.util.List;

public class TRTCVoiceRoomDef {
    public static class SeatInfo implements Serializable {
        /**
         * A new SeatInfo starts at status 0, STATUS_UNUSED, unmuted and with no user, which is
         * what createRoom fills a room with when no seat list is given.
         */
        public static final int STATUS_UNUSED = 0;
        public static final int STATUS_USED = 1;
        public static final int STATUS_CLOSE = 2;

        public int status;
        public boolean mute;
        public String userId;

        @Override
        public String toString() {
            return "SeatInfo{status=" + status + ", mute=" + mute + ", userId='" + userId + "'}";
        }
    }

    public static class RoomParam implements Serializable {
        public String roomName;
        public String coverUrl;
        public boolean needRequest;
        /**
         * seatCount is used only when seatInfoList is null; a given list sets the seat count by
         * itself.
         */
        public int seatCount;
        public List<SeatInfo> seatInfoList;
    }

    public static class RoomInfo implements Serializable {
        public int roomId;
        public String roomName;
        public String coverUrl;
        public String ownerId;
        public String ownerName;
        public int memberCount;
        public boolean needRequest;

        @Override
        public String toString() {
            return "RoomInfo{roomId=" + roomId + ", roomName='" + roomName + "', coverUrl='" + coverUrl + "', ownerId='"
                    + ownerId + "', ownerName='" + ownerName + "', memberCount=" + memberCount + ", needRequest=" + needRequest + "}";
        }
    }

    public static class UserInfo implements Serializable {
        public String userId;
        public String userName;
        public String userAvatar;

        @Override
        public String toString() {
            return "UserInfo{userId='" + userId + "', userName='" + userName + "', userAvatar='" + userAvatar + "'}";
        }
    }
}
