/*
 * Carries the data for one row of a multi-type list. getItemType returns the type field, so an
 * adapter from the BaseRecyclerViewAdapterHelper library can choose a layout per row. Each
 * constructor fills only the fields one kind of row needs: coin balances, VIP state, banners and
 * buttons, or the full user profile. All other fields stay at Java defaults (null, 0, false). The
 * constants ONE to FIVE name the type values, so a reader should use only the fields that its
 * row's constructor sets.
 */
package com.mitezo.mvp.model;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MindBean implements MultiItemEntity {

    /**
     * 可用金额
     */
    public String usableCoin;
    /**
     * 冻结金额
     */
    public String freezeCoin;
    /**
     * 转账金额
     */
    public String transferCoin;

    /**
     * 整形可使用余额
     */
    public int usableCoinInt;
    /**
     * 整形冻结余额
     */
    public int freezeCoinInt;
    /**
     * 整形转账余额
     */
    public int transferCoinInt;

    /**
     * No constructor here assigns it, so it stays null unless written directly.
     */
    public String birthday;
    /**
     * Also never set by a constructor, so it reads 0 unless assigned directly.
     */
    public int vipLevel;

    /**
     * 用户id
     */
    public String userId;
    /**
     * 用户昵称
     */
    public String nickname;
    /**
     * 用户昵称颜色
     */
    public String nicknameColor;
    /**
     *  用户性别 0:未设置、1:男、2:女。
     */
    public int gender;
    /**
     * 是否有靓号
     */
    public boolean isLuckNumber;
    /**
     * 靓号
     */
    public String luckNumber;
    /**
     * 是否为VIP
     */
    public boolean isVip;
    /**
     * 靓号到期时间
     */
    public String luckNumberExpiry;
    /**
     * 用户头像
     */
    public String headPortraitUrl;
    /**
     * 关注总数
     */
    public int attentionCount;
    /**
     * 粉丝总数
     */
    public int fansCount;
    /**
     * 魅力总数
     */
    public String charmTotal;
    /**
     *  财富总数
     */
    public String wealthTotal;
    /**
     * 动态总数
     */
    public int momentsCount;
    /**
     * 访客总数
     */
    public int visitorCount;
    /**
     * 未读访客总数
     */
    public int unreadVisitorCount;
    /**
     * VIP到期时间 空是无VIP
     */
    public String vipExpiry;
    /**
     * Filled only by the profile constructor; other rows leave it 0.
     */
    public int age;
    /**
     * 小红点
     */
    public boolean hasUnreadMoment;

    /**
     * 1级头部,2级头部,3级、4级，5级头部
     */
    public static final int ONE = 1, TWO = 2, THREE = 3, FOUR = 4, FIVE = 5;
    /**
     * 轮播图
     */
    public List<BannerBean> banners;
    /**
     * 按钮数组功能列表
     */
    public List<LayoutButtonBean> buttons;
    /**
     * 绿豆满减
     */
    public String userTotal;




    /**
     * Every constructor assigns this, so it is the one field present on every row.
     */
    public int type;

    /**
     * Balance row: only the three coin strings are set. The int counterparts such as usableCoinInt
     * stay 0, because nothing here parses the strings.
     */
    public MindBean(String usableCoin, String freezeCoin, String transferCoin, int type) {
        this.usableCoin = usableCoin;
        this.freezeCoin = freezeCoin;
        this.transferCoin = transferCoin;
        this.type = type;
    }

    /**
     * VIP row: sets only the flag and the expiry text; per the field note, an empty expiry means
     * no VIP.
     */
    public MindBean(boolean isVip, String vipExpiry, int type) {
        this.isVip = isVip;
        this.vipExpiry = vipExpiry;
        this.type = type;
    }


    /**
     * Layout row: takes the same three values that PageLayoutBean holds, so a PageLayoutBean's
     * fields can be passed straight in.
     */
    public MindBean(List<BannerBean> banners, List<LayoutButtonBean> buttons, String userTotal, int type) {
        this.banners = banners;
        this.buttons = buttons;
        this.userTotal = userTotal;
        this.type = type;
    }

    /**
     * Profile row, copied field by field. The parameter order differs from the field order: age
     * comes after wealthTotal, isVip after visitorCount, and hasUnreadMoment after type. Callers
     * must therefore follow this signature, not the field list. Several adjacent parameters share
     * a type, so swapped arguments still compile.
     */
    public MindBean(String userId, String nickname, String nicknameColor, int gender, boolean isLuckNumber,
            String luckNumber, String luckNumberExpiry, String headPortraitUrl, int attentionCount,
            int fansCount, String charmTotal, String wealthTotal, int age, int momentsCount,int visitorCount,
            boolean isVip, int unreadVisitorCount, int type, boolean hasUnreadMoment) {
        this.userId = userId;
        this.nickname = nickname;
        this.nicknameColor = nicknameColor;
        this.gender = gender;
        this.isLuckNumber = isLuckNumber;
        this.luckNumber = luckNumber;
        this.isVip = isVip;
        this.luckNumberExpiry = luckNumberExpiry;
        this.headPortraitUrl = headPortraitUrl;
        this.attentionCount = attentionCount;
        this.fansCount = fansCount;
        this.charmTotal = charmTotal;
        this.wealthTotal = wealthTotal;
        this.momentsCount = momentsCount;
        this.visitorCount = visitorCount;
        this.unreadVisitorCount = unreadVisitorCount;
        this.type = type;
        this.age = age;
        this.hasUnreadMoment = hasUnreadMoment;
    }

    /**
     * Row that carries only its type, for layouts that need no data.
     */
    public MindBean(int type) {
        this.type = type;
    }




    @Override
    public int getItemType() {
        // Returns type unchanged; for example, new MindBean(MindBean.THREE) yields item type 3.
        return type;
    }

}
