/*
 * Result of a daily sign-in, all behind plain getters and setters. It holds whether the sign-in
 * succeeded, a message, today's date as text, the running day count and the coins awarded.
 */
package com.mitezo.mvp.model;

public class DailySignBean {

    /**
     * Defaults to false, so an object whose setOk was never called reads as a failed sign-in.
     */
    private boolean ok;
    private String msg;
    private String todayDate;
    /**
     * runningDays and awardCoin default to 0 until their setters run.
     */
    private int runningDays;
    private int awardCoin;

    public int getAwardCoin() {
        return awardCoin;
    }

    public String getMsg() {
        return msg;
    }

    public int getRunningDays() {
        return runningDays;
    }

    public String getTodayDate() {
        return todayDate;
    }

    public boolean isOk() {
        return ok;
    }

    public void setAwardCoin(int awardCoin) {
        this.awardCoin = awardCoin;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOk(boolean ok) {
        this.ok = ok;
    }

    public void setRunningDays(int runningDays) {
        this.runningDays = runningDays;
    }

    public void setTodayDate(String todayDate) {
        this.todayDate = todayDate;
    }
}
