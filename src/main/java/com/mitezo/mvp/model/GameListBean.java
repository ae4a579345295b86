/*
 * Public-field row for a user in a game list, filled by direct assignment.
 */
package com.mitezo.mvp.model;

public class GameListBean {
    public String headPortrait;
    public int gender;
    public String nickname;
    public int age;
    public int count;
    public int index;
    public long userID;
}
