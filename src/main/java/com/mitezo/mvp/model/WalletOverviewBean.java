/*
 * Summarizes a wallet: withdrawable amounts as ints, coin balances as strings plus one long, a
 * daily withdraw count, and min and max money as doubles.
 */
package com.mitezo.mvp.model;

public class WalletOverviewBean {

    public int withdrawableMoney ;
    public int chatRoomWithdrawableMoney ;
    public String usableCoin ;
    public int dailyWithdrawCount ;
    public String transferCoin ;
    public String freezeCoin ;
    public long liveChatTransferCoin ;
    public double minMoney;
    public double maxMoney;
}
