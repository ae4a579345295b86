/*
 * Holds the coin totals of an earnings summary behind getters and setters. Most amounts are ints,
 * but liveChatTransferCoinTotal is a string, so it needs parsing before any arithmetic with the
 * others.
 */
package com.mitezo.mvp.model;

public class EarningsSumBean {

    /**
     * Each int total defaults to 0 until its setter runs, so an unfilled summary shows zero
     * balances.
     */
    private int freezeCoin;
    private int transferCoin;
    private int usableCoin;
    /**
     * Named as money rather than coin, but stored as an int like the coin fields. The class does
     * no conversion between money and coins.
     */
    private int chatRoomWithdrawableMoney;
    private int transferCoinTotal;
    /**
     * Stays null until it is set, unlike the int fields, which default to 0.
     */
    private String liveChatTransferCoinTotal;


    public int getFreezeCoin() {
        return freezeCoin;
    }

    public void setFreezeCoin(int freezeCoin) {
        this.freezeCoin = freezeCoin;
    }

    public int getTransferCoin() {
        return transferCoin;
    }

    public void setTransferCoin(int transferCoin) {
        this.transferCoin = transferCoin;
    }

    public int getUsableCoin() {
        return usableCoin;
    }

    public void setUsableCoin(int usableCoin) {
        this.usableCoin = usableCoin;
    }

    public int getChatRoomWithdrawableMoney() {
        return chatRoomWithdrawableMoney;
    }

    public void setChatRoomWithdrawableMoney(int chatRoomWithdrawableMoney) {
        this.chatRoomWithdrawableMoney = chatRoomWithdrawableMoney;
    }

    public int getTransferCoinTotal() {
        return transferCoinTotal;
    }

    public void setTransferCoinTotal(int transferCoinTotal) {
        this.transferCoinTotal = transferCoinTotal;
    }

    public String getLiveChatTransferCoinTotal() {
        return liveChatTransferCoinTotal;
    }

    public void setLiveChatTransferCoinTotal(String liveChatTransferCoinTotal) {
        this.liveChatTransferCoinTotal = liveChatTransferCoinTotal;
    }
}
