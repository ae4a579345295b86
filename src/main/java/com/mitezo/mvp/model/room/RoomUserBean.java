/*
 * Public-field profile of a user inside a room. It holds identity, age, gender, VIP level, charm,
 * wealth, authentication and luck number flags, an attention flag and an index. It also holds an
 * Info object with the manager fields and lists of titles and protected entries.
 */
package com.mitezo.mvp.model.room;

import com.mitezo.mvp.model.ProtectedBean;
import com.mitezo.mvp.model.TitleBean;

import java.util.List;

public class RoomUserBean {

    /**
     * userId : 1
     * userNickname : 1
     * userAvatar : 1
     * userAge : 5
     * userIsVip : true
     * userGender : 1
     * userVipLevel : 1
     * userCharm : 5
     * userWealth : 666
     * isAuthentication : false
     * isLuckNumber : false
     * luckNumber :
     * luckNumberExpiry : /Date(-62135596800000+0000)/
     * isAttention : false
     * mysteriousManStatus : 0
     * index : 0
     * managerInfo : {"isBlacklist":false,"role":0,"silentFlags":0}
     * myTitleList : [{"id":"6e4bf214-8e5a-45d6-b9a5-42362620a340","titleName":"色色","titleNameColor":"#efdee2","companyStatus":1,"createTime":"/Date(-62135596800000+0000)/","isDelete":false,"isUse":true,"startExpiryTime":"/Date(1592030933000+0000)/","endExpiryTime":"/Date(1621238069000+0000)/","color":1,"status":1,"isValid":false}]
     * companyStatus : 0
     */

    public String userId;
    public String userNickname;
    public String userAvatar;
    public int userAge;
    public boolean userIsVip;
    public int userGender;
    public int userVipLevel;
    public int userCharm;
    public int userWealth;

    public int index;

    public int companyStatus;
    public String mysteriousManStatus;
    public boolean isAuthentication;
    public boolean isLuckNumber;
    public boolean isAttention;
    /**
     * luckNumber and luckNumberExpiry are Strings; the sample shows the expiry as /Date(...)/
     * text, which must be parsed before it can be used as a time.
     */
    public String luckNumber;
    public String luckNumberExpiry;
    /**
     * managerInfo, myTitleList and protectedBeanList start as null, and nothing here creates them.
     */
    public Info managerInfo;
    public List<TitleBean> myTitleList;
    public List<ProtectedBean> protectedBeanList;



}
