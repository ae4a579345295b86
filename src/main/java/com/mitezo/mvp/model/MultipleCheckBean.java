/*
 * One option in a multi-select list: its shown value, the field ID it belongs to, and its checked
 * state. All three are set together by the constructor.
 */
package com.mitezo.mvp.model;

public class MultipleCheckBean {
    public String value;
    public String fieldID;
    public boolean isCheck;

    public MultipleCheckBean(String value, String fieldID, boolean isCheck) {
        this.value = value;
        this.fieldID = fieldID;
        this.isCheck = isCheck;
    }
}
