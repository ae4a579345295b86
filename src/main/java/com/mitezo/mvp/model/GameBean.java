/*
 * Holds one game entry as mutable state read and written through getter and setter pairs, with no
 * logic or checks of its own. Callers fill it with setters and read it back later. Dates are kept
 * as plain strings and are never parsed here.
 */
package com.mitezo.mvp.model;

public class GameBean {
    /**
     * No constructor is declared, so until a setter runs, the longs and the int read 0, the
     * strings read null and the flag reads false.
     */
    long id;
    String name;
    int imgDrawable;
    String desc;
    String url;
    String createDateTime;
    String lastUpdateDateTime;
    boolean isDisable;
    long mg_Id;

    public String getCreateDateTime() {
        return createDateTime;
    }

    public String getDesc() {
        return desc;
    }

    public long getId() {
        return id;
    }

    public int getImgDrawable() {
        return imgDrawable;
    }

    public String getLastUpdateDateTime() {
        return lastUpdateDateTime;
    }

    public long getMg_Id() {
        return mg_Id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public boolean isDisable() {
        return isDisable;
    }

    public void setCreateDateTime(String createDateTime) {
        this.createDateTime = createDateTime;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * The setter is named setDisable, not setIsDisable, while the getter reuses the field name
     * isDisable.
     */
    public void setDisable(boolean disable) {
        isDisable = disable;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImgDrawable(int imgDrawable) {
        this.imgDrawable = imgDrawable;
    }

    public void setLastUpdateDateTime(String lastUpdateDateTime) {
        this.lastUpdateDateTime = lastUpdateDateTime;
    }

    public void setMg_Id(long mg_Id) {
        this.mg_Id = mg_Id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
