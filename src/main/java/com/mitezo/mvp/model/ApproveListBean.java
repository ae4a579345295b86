package com.mitezo.mvp.model;

/**
 * One entry of the approval list: title, explanation and icon resource id.
 */
public class ApproveListBean {
    private String name;
    private String message;
    private int id;

    public ApproveListBean(String name, String message, int id) {
        this.name = name;
        this.message = message;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }

    public int getId() {
        return id;
    }
}
