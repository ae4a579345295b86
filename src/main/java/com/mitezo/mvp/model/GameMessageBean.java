/*
 * Carries one gift message: the title, the avatar address, the gift name and the count, all set by
 * the constructor but left public.
 */
package com.mitezo.mvp.model;

public class GameMessageBean {
    public GameMessageBean(String name, String url, String giftName, int number) {
        this.name = name;
        this.url = url;
        this.giftName = giftName;
        this.number = number;
    }
    /**标题**/
    public String name;
    /**头像地址**/
    public String url;
    /**礼物**/
    public String giftName;
    /**送出个数**/
    public int number;

}
