package com.mitezo.mvp.model;

/**
 * Reply to a report: whether it was accepted and the server's message.
 */
public class ReportMe {
    private boolean success;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
