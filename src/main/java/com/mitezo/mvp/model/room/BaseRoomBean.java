/*
 * Result holder with an int code, a boolean is, a message and, optionally, a RoomUserBean or
 * LantaRenSeatEntity. Each constructor fills some of these fields and leaves the rest at 0, false
 * or null.
 */
package com.mitezo.mvp.model.room;

public class BaseRoomBean {
    public BaseRoomBean(boolean b) {
       this.is=b;
    }
    /**
     * The mode argument is stored in code.
     */
    public BaseRoomBean(int mode, String msg) {
        this.message=msg;
        this.code=mode;
    }

    public BaseRoomBean(int code) {
       this.code=code;
    }

    public BaseRoomBean(int code, boolean is, String message) {
        this.is = is;
        this.message = message;
        this.code=code;
    }

    public BaseRoomBean() {

    }

    public BaseRoomBean(String msg) {
        this.message=msg;
    }
    public BaseRoomBean(int code, boolean is_, RoomUserBean roomUserBean) {
        this.roomUserBean=roomUserBean;
        this.is = is_;
        this.code=code;
    }

    public BaseRoomBean(int code, LantaRenSeatEntity lantaRenSeatEntity) {
        this.lantaRenSeatEntity=lantaRenSeatEntity;
        this.code=code;
    }
    /**
     * Here the boolean parameter named code goes into is, not into the int code, which stays 0.
     */
    public BaseRoomBean(boolean code, String msg) {
       this.is=code;
       this.message=msg;
    }
    public int code;
    public boolean is;
    public String message;
    public RoomUserBean roomUserBean;
    public LantaRenSeatEntity lantaRenSeatEntity;

}
