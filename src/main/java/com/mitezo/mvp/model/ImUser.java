package com.mitezo.mvp.model;

import java.io.Serializable;

/**
 * Every field is a primitive or a String, so Java serialization needs nothing extra.
 */
public class ImUser implements Serializable {

    public int userAge;//年龄
    public String nicknameColor;//昵称颜色
    public int charmTotal;//魅力
    public String nickname;
    public String headPortrait;//头像
    public int vipLevel;//vip等级
    public boolean isSkillServer;//是否接单
    public boolean isVip;//是否VIP
    public String userId;
    public int gender;
    public boolean isCare;//是否关注
    public String antiFraudMsg;//防诈骗文案
    public boolean hasChatRedPacket;//红包是否可领取
    /**
     * onlince is a String, not a boolean.
     */
    public String onlince;
    public int wealthTotal;//财富
}
