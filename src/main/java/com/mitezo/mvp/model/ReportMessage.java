/*
 * Pairs a flag saying whether a report may be made with a message text. setCanReport writes
 * isCanReport, so the JavaBean property is named canReport.
 */
package com.mitezo.mvp.model;

public class ReportMessage {

    boolean isCanReport;
    String msg;

    public ReportMessage(boolean isCanReport, String msg) {
        this.isCanReport = isCanReport;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isCanReport() {
        return isCanReport;
    }

    public void setCanReport(boolean canReport) {
        isCanReport = canReport;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
