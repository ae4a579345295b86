package com.mitezo.mvp.model;

/**
 * One report reason chip: its name and whether it is selected.
 */
public class ReportTopBean {
    private String name;
    private boolean is;

    public ReportTopBean(String name, boolean is) {
        this.name = name;
        this.is = is;
    }

    public String getName() {
        return name;
    }

    public boolean isIs() {
        return is;
    }

    public void setIs(boolean is) {
        this.is = is;
    }
}
