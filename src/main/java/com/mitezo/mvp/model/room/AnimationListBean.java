/*
 * Public-field holder for one animation entry: id, name, two URLs and two int coin amounts.
 */
package com.mitezo.mvp.model.room;

public class AnimationListBean {
    /**
     * conversionCoin : 11111
     * coin : 1
     * name : 测试
     * id : 20fe057f-bfce-4515-91d9-2e72ae921ee8
     */

    public String animationUrl;
    public int conversionCoin;
    public int coin;
    public String name;
    public String id;
    public String imgUrl;
}
