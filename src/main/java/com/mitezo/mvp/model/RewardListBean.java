/*
 * Public-field data holder for one reward entry. It carries the id, name, coin and count, the grab
 * start and end times and the creation time, the creator's id, name and image, and several display
 * flags and counters. toString prints every field.
 */
package com.mitezo.mvp.model;

public class RewardListBean {

    public long id;
    public String name;
    public long coin;
    public long count;
    public long startGrabDateTime;
    public long endGrabDateTime;
    public long createDateTime;
    public long createUserID;
    public String createUserName;
    public String createUserImage;
    /**
     * This is a boxed Boolean, so unlike the other flags it can be null, and toString then prints
     * "null".
     */
    public Boolean isFollow;
    public long time;
    public long endTime;
    public boolean is;
    public int number;
    public boolean isOpen;

    @Override
    public String toString() {
        // Builds one line in declaration order and wraps the three String fields in single quotes;
        // a null String prints as null inside the quotes.
        return "RewardListBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", coin=" + coin +
                ", count=" + count +
                ", startGrabDateTime=" + startGrabDateTime +
                ", endGrabDateTime=" + endGrabDateTime +
                ", createDateTime=" + createDateTime +
                ", createUserID=" + createUserID +
                ", createUserName='" + createUserName + '\'' +
                ", createUserImage='" + createUserImage + '\'' +
                ", isFollow=" + isFollow +
                ", time=" + time +
                ", endTime=" + endTime +
                ", is=" + is +
                ", number=" + number +
                ", isOpen=" + isOpen +
                '}';
    }
}
