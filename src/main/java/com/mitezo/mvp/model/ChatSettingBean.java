/*
 * A settings row with a title, a boolean type and an int status. All three are private, with
 * getters and setters.
 */
package com.mitezo.mvp.model;

public class ChatSettingBean {
    /**
     * The two-argument form leaves status at 0.
     */
    public ChatSettingBean(String title, boolean type) {
        this.title = title;
        this.type = type;
    }

    /**
     * The only constructor that sets status.
     */
    public ChatSettingBean(String title, boolean type, int status) {
        this.title = title;
        this.type = type;
        this.status = status;
    }

    private String title;
    private boolean type;
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The boolean getter for the field type, named isType by the bean convention.
     */
    public boolean isType() {
        return type;
    }

    public void setType(boolean type) {
        this.type = type;
    }
}
