/*
 * A Serializable holder of one user's profile values and chat flags in public fields; each can be
 * assigned directly, with no checks or defaults beyond Java's.
 */
package com.mitezo.mvp.model;

import java.io.Serializable;

public class ImUserBean implements Serializable {

    public String userId;
    public boolean isVip;
    public String nickname;
    public String headPortrait;
    public int vipLevel;
    public int charmTotal;
    public int wealthTotal;

    public boolean isStick;
    public int stickWeight;
    public boolean isMute;
    public String nicknameColor;
    public boolean isBlacklist;

}
