/*
 * Holds a running-day count, a today string and the SignUpBean list. getSigninData returns the
 * stored list itself, so changes made through it show up in this bean.
 */
package com.mitezo.mvp.model;

import java.util.List;

public class TaskDate {
    int runningDays;
    private String today;
    private List<SignUpBean> signinData;

    public int getRunningDays() {
        return runningDays;
    }

    public List<SignUpBean> getSigninData() {
        return signinData;
    }

    public String getToday() {
        return today;
    }

    public void setRunningDays(int runningDays) {
        this.runningDays = runningDays;
    }

    public void setSigninData(List<SignUpBean> signinData) {
        this.signinData = signinData;
    }

    public void setToday(String today) {
        this.today = today;
    }

}
