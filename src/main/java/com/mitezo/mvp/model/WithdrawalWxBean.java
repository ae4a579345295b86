/*
 * Holds a WeChat binding's id, head portrait and nickname behind plain getters and setters with no
 * checks or defaults, so unset values read as null.
 */
package com.mitezo.mvp.model;

public class WithdrawalWxBean {

    private String id;
    private String wechatHeadPortrait;
    private String wechatNickname;

    public String getId() {
        return id;
    }

    public String getWechatHeadPortrait() {
        return wechatHeadPortrait;
    }

    public String getWechatNickname() {
        return wechatNickname;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setWechatHeadPortrait(String wechatHeadPortrait) {
        this.wechatHeadPortrait = wechatHeadPortrait;
    }

    public void setWechatNickname(String wechatNickname) {
        this.wechatNickname = wechatNickname;
    }
}
