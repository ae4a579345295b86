/*
 * Declares the app's persisted key-value settings as getter and setter pairs; with @AllFavor the
 * Favor library generates the implementation backed by Android SharedPreferences. Each String
 * constant is a stored preference key. Each getter reads that key and falls back to its @Default
 * text, converted to the return type, when nothing is stored, and each setter writes the same key.
 * A getter and setter share data only through the key, so a pair stays linked only while both name
 * the same constant.
 */
package com.mitezo.share;

import com.cocosw.favor.AllFavor;
import com.cocosw.favor.Commit;
import com.cocosw.favor.Default;
import com.cocosw.favor.Favor;

@AllFavor
public interface ShareData {

    /**
     * Renaming a constant is harmless, but changing its string value moves the data to a new key,
     * and values saved earlier are no longer read.
     */
    String TOKEN = "token";

    @Favor(TOKEN)
    @Default("")
    String getToken();

    @Favor(TOKEN)
    @Commit
    void setToken(String value);

    String REFRESH_TOKEN = "refresh_token";

    @Favor(REFRESH_TOKEN)
    @Default("")
    String getRefreshToken();

    @Favor(REFRESH_TOKEN)
    @Commit
    void setRefreshToken(String value);

    /**
     * Like the token entries above, the user id and the IM entries below are strings whose default
     * is empty text.
     */
    String USER_ID = "user_id";

    @Favor(USER_ID)
    @Default("")
    String getUserId();

    @Favor(USER_ID)
    @Commit
    void setUserId(String value);

    String IM_TOKEN = "im_token";

    @Favor(IM_TOKEN)
    @Default("")
    String getImToken();

    @Favor(IM_TOKEN)
    @Commit
    void setImToken(String value);

    String IM_USER_ID = "im_user_id";

    @Favor(IM_USER_ID)
    @Default("")
    String getImUserId();

    @Favor(IM_USER_ID)
    @Commit
    void setImUserId(String value);

    /**
     * The stored key is userAvatar, not the constant's name; only the string value matters for
     * storage.
     */
    String AVATAR = "userAvatar";

    @Favor(AVATAR)
    @Default("")
    String getAvatar();

    @Favor(AVATAR)
    @Commit
    void setAvatar(String value);

    String INIT_UMENG_TOKEN = "is_init_umeng_token";

    @Favor(INIT_UMENG_TOKEN)
    @Default("")
    boolean getInitUmengToekn();

    @Favor(INIT_UMENG_TOKEN)
    @Commit
    void setInitUmengToken(boolean init);

    String UMENG_TOKEN = "umeng_token";

    @Favor(UMENG_TOKEN)
    @Default("")
    String getUmengToekn();

    @Favor(UMENG_TOKEN)
    @Commit
    void setUmengToken(String value);

    String TIME = "time";

    @Favor(TIME)
    @Default("")
    String getTime();

    @Favor(TIME)
    @Commit
    void setTime(String value);

    String ANDROID_ID = "android_id_md5";

    @Favor(ANDROID_ID)
    @Default("")
    String getAndroidId();

    @Favor(ANDROID_ID)
    @Commit
    void setAndroidId(String value);

    String CHANNEL = "channel";

    @Favor(CHANNEL)
    @Default("")
    String getChannel();

    @Favor(CHANNEL)
    @Commit
    void setChannel(String value);

    String COUNTRY = "country";

    @Favor(COUNTRY)
    @Default("")
    String getCountry();

    @Favor(COUNTRY)
    @Commit
    void setCountry(String value);

    String PROVINCE = "province";

    @Favor(PROVINCE)
    @Default("")
    String getProvince();

    @Favor(PROVINCE)
    @Commit
    void setProvince(String value);

    String CITY = "city";

    @Favor(CITY)
    @Default("")
    String getCity();

    @Favor(CITY)
    @Commit
    void setCity(String value);

    String AREA = "area";

    @Favor(AREA)
    @Default("")
    String getArea();

    @Favor(AREA)
    @Commit
    void setArea(String value);

    String LATITUDE = "latitude";

    @Favor(LATITUDE)
    @Default("")
    String getLatitude();

    @Favor(LATITUDE)
    @Commit
    void setLatitude(String value);

    String LONGITUDE = "longitude";

    @Favor(LONGITUDE)
    @Default("")
    String getLongitude();

    @Favor(LONGITUDE)
    @Commit
    void setLongitude(String value);

    String AGREE_PROCOTOL = "is_agree_protocol";

    /**
     * The default text false is converted to the boolean return type, so an unset key reads as
     * false.
     */
    @Favor(AGREE_PROCOTOL)
    @Default("false")
    boolean getAgreeProtocol();

    @Favor(AGREE_PROCOTOL)
    @Commit
    void setAgreeProcotol(boolean value);

    String MOMENT_TIME = "moment_time";

    @Favor(MOMENT_TIME)
    String getMomentTime();

    @Favor(MOMENT_TIME)
    @Commit
    void setMomentTime(String value);

    String MOMENT_COUNT = "moment_count";

    /**
     * The count is kept as text with a default of 0, so callers must parse it before using it as a
     * number.
     */
    @Favor(MOMENT_COUNT)
    @Default("0")
    String getMomentCount();

    @Favor(MOMENT_COUNT)
    @Commit
    void setMomentCount(String value);

    String PHONE = "phone";

    @Favor(PHONE)
    @Default("")
    String getPhone();

    @Favor(PHONE)
    @Commit
    void setPhone(String value);

    String USER_SEARCH = "user_search";

    @Favor(USER_SEARCH)
    @Default("")
    String getUserSearch();

    @Favor(USER_SEARCH)
    @Commit
    void setUserSearch(String value);

    String WITHDRAWAL = "withdrawal";

    @Favor(WITHDRAWAL)
    @Default("false")
    boolean getWithdrawal();

    @Favor(WITHDRAWAL)
    @Commit
    void setWithdrawal(boolean value);

    String ADVER = "adver";

    @Favor(ADVER)
    @Default("false")
    boolean getAdver();

    @Favor(ADVER)
    @Commit
    void setAdver(boolean value);

    String NONAGE_TIME = "nonage_time";

    @Favor(NONAGE_TIME)
    long getNonageTime();

    @Favor(NONAGE_TIME)
    @Commit
    void setNonageTime(long value);

    String IS_DEBUG = "is_debug";

    @Favor(IS_DEBUG)
    @Default("false")
    boolean getIsDebug();

    @Favor(IS_DEBUG)
    @Commit
    void setIsDebug(boolean value);

    String ANIMATION_LIST = "animation_list";

    @Favor(ANIMATION_LIST)
    String getAnimationList();

    @Favor(ANIMATION_LIST)
    @Commit
    void setAnimationList(String value);

    String FOCUS_LIST = "focus_list";

    /**
     * REAL_NAME is declared further down. Interface constants can be used in annotations before
     * their declaration, so the order of declarations does not matter here.
     */
    @Favor(REAL_NAME)
    boolean getRealName();

    @Favor(REAL_NAME)
    @Commit
    void setRealName(boolean value);

    String MUSIC = "music";

    /**
     * The key is the literal value of SIGN_IN_TIPS declared below, sing_in; changing that string
     * would drop the sign-in flags already stored.
     */
    @Favor(SIGN_IN_TIPS)
    boolean getSignIn();

    @Favor(SIGN_IN_TIPS)
    @Commit
    void setSignIn(boolean value);

    String MUSIC_I = "music_i";

    /**
     * This pair uses MUSIC_I, whose key is music_i, not the MUSIC constant declared above.
     */
    @Favor(MUSIC_I)
    @Default("true")
    boolean getMusic();

    @Favor(MUSIC_I)
    @Commit
    void setMusic(boolean value);

    String IS_USER_VIP = "user_is_vip";

    /**
     * Defaults to true, so an unset key reads as a VIP user.
     */
    @Favor(IS_USER_VIP)
    @Default("true")
    boolean isUserVip();

    @Favor(IS_USER_VIP)
    @Commit
    void setIsUserVip(boolean value);

    String ROOM_INDEX = "room_index";

    @Favor(ROOM_INDEX)
    String getRoomIndex();

    @Favor(ROOM_INDEX)
    @Commit
    void setRoomIndex(String value);

    String ROOM_MESSAGE = "room_message";

    @Favor(ROOM_MESSAGE)
    String getRoomMessage();

    @Favor(ROOM_MESSAGE)
    @Commit
    void setRoomMessage(String value);

    String HINT = "hint";

    String PRIVATE_KEY = "private_key";

    @Favor(PRIVATE_KEY)
    @Default("")
    String getPrivateKey();

    /**
     * PRIVATE_KEY and WX_APPID both default to empty text and are read and written as plain
     * strings.
     */
    @Favor(PRIVATE_KEY)
    @Commit
    void setPrivateKey(String value);

    String WX_APPID = "wechatPayAppId";

    @Favor(WX_APPID)
    @Default("")
    String getWxAppid();

    @Favor(WX_APPID)
    @Commit
    void setWxAppid(String value);

    String REAL_NAME = "realName";

    String SIGN_IN_TIPS = "sing_in";

    String SIGN_IN_TIME = "sign_in_time";

    @Favor(SIGN_IN_TIME)
    String getSignInTime();

    @Favor(SIGN_IN_TIME)
    @Commit
    void setSignInTime(String value);

    String WX_PAYMENT_OPEN = "wechatPaymentOpen";

    /**
     * All four payment and withdrawal switches below default to true, so each reads as open until
     * false is saved.
     */
    @Favor(WX_PAYMENT_OPEN)
    @Default("true")
    boolean isWxPaymentOpen();

    @Favor(WX_PAYMENT_OPEN)
    @Commit
    void setWxPaymentOpen(boolean value);

    String WX_WITHDRAW_OPEN = "wechatWithdrawOpen";

    @Favor(WX_WITHDRAW_OPEN)
    @Default("true")
    boolean isWxWithdrawOpen();

    @Favor(WX_WITHDRAW_OPEN)
    @Commit
    void setWxWithdrawOpen(boolean value);

    String ALIPAY_PAYMENT_OPEN = "alipayPaymentOpen";

    @Favor(ALIPAY_PAYMENT_OPEN)
    @Default("true")
    boolean isAlipayPaymentOpen();

    @Favor(ALIPAY_PAYMENT_OPEN)
    @Commit
    void setAlipayPaymentOpen(boolean value);

    String ALIPAY_WITHDRAW_OPEN = "alipayWithdrawOpen";

    @Favor(ALIPAY_WITHDRAW_OPEN)
    @Default("true")
    boolean isAlipayWithdrawOpen();

    @Favor(ALIPAY_WITHDRAW_OPEN)
    @Commit
    void setAlipayWithdrawOpen(boolean value);

    /**
     * Kept as a string, like TIME and SIGN_IN_TIME; this interface does no time parsing.
     */
    String ACCREDIT_LOCAL_TIME = "accredit_local_time";

    @Favor(ACCREDIT_LOCAL_TIME)
    @Default("")
    String getAccreditLocalTime();

    @Favor(ACCREDIT_LOCAL_TIME)
    @Commit
    void setAccreditLocalTime(String value);

    String REAL_AUDIENCE = "";

}
