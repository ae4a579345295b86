/*
 * Holds one sign-in entry: a date string, a day label, a signed flag and a coin award, each behind
 * a plain getter and setter. TaskDate keeps a list of these in signinData.
 */
package com.mitezo.mvp.model;

public class SignUpBean {
    private String date;
    private String day;
    private boolean isSign;
    private int   awardCoin;


    public int getAwardCoin() {
        return awardCoin;
    }

    public String getDate() {
        return date;
    }

    public String getDay() {
        return day;
    }

    public boolean isSign() {
        return isSign;
    }

    public void setAwardCoin(int awardCoin) {
        this.awardCoin = awardCoin;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setSign(boolean sign) {
        isSign = sign;
    }

}
