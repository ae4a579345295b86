/*
 * Describes one seat in a room: who sits there, whether the seat is taken, closed or muted, and
 * which list item type it renders as. One shared instance is available through getInstance(),
 * while other copies are made with new.
 */
package com.mitezo.mvp.model.room;

import java.io.Serializable;

import adapter.MultiItem;

//麦位操作
public class LantaRenSeatEntity implements Serializable, MultiItem {
    public static final int USER = 1;
    /**
     * BOSS is USER shifted left by three, so 1 << 3 = 8.
     */
    public static final int BOSS = USER << 3;

    public int index;   //麦位下标
    public String userId;
    public String userName;
    public String userAvatar;
    public boolean isUsed;
    public boolean isClose;
    public boolean isSeatMute = false;
    /**
     * A new seat starts with its user marked muted and the seat itself not muted.
     */
    public boolean isUserMute = true;
    public boolean isTalk;
    public int sum;
    public boolean isRoom = false;
    public boolean is = true;
    public int type;
    public int micType;
    public int itemType;
    public boolean isCaptain = false;//是否为队长
    private static volatile LantaRenSeatEntity lantaRenSeatEntity = null;

    /**
     * Double-checked locking: the volatile field and the second null test inside the lock let only
     * one thread create the shared instance.
     */
    public static LantaRenSeatEntity getInstance() {
        if (lantaRenSeatEntity == null) {
            synchronized (LantaRenSeatEntity.class) {
                if (lantaRenSeatEntity == null) {
                    lantaRenSeatEntity = new LantaRenSeatEntity();
                }
            }
        }
        return lantaRenSeatEntity;
    }

    @Override
    public int getItemType() {
        // The adapter reads itemType, not type or micType, to tell item kinds apart.
        return itemType;
    }

    @Override
    public String toString() {
        // micType, itemType and isCaptain are left out of this text.
        return "LantaRenSeatEntity{" +
                "index=" + index +
                ", userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                ", isUsed=" + isUsed +
                ", isClose=" + isClose +
                ", isSeatMute=" + isSeatMute +
                ", isUserMute=" + isUserMute +
                ", isTalk=" + isTalk +
                ", sum=" + sum +
                ", isRoom=" + isRoom +
                ", is=" + is +
                ", type=" + type +
                '}';
    }
}
