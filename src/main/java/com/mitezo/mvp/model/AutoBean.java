/*
 * Holds an automatic greeting setting: whether it is on, an explanation, the current greeting text
 * and a separate audit greeting text, an edit flag, a status code and a long id. Every field is
 * private and exposed through getters and setters that only read or assign.
 */
package com.mitezo.mvp.model;

public class AutoBean {
    
    private boolean isOpen;
    private String explain;
    private String greetText;
    private String auditGreetText;
    private boolean isEdit;
    private int status;
    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * The setter drops the is prefix, so setEdit and isEdit pair up as a boolean property named
     * edit. setOpen and isOpen follow the same pattern.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public String getExplain() {
        return explain;
    }

    public String getGreetText() {
        return greetText;
    }

    public String getAuditGreetText() {
        return auditGreetText;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setGreetText(String greetText) {
        this.greetText = greetText;
    }

    public void setAuditGreetText(String auditGreetText) {
        this.auditGreetText = auditGreetText;
    }
}
