/*
 * Holds two avatar URL strings and a name, private behind getters and setters.
 */
package com.mitezo.mvp.model;

public class HomeAccostHeadBean {

    /**
     * iconUrl : 头像
     * iconUrlTrue
     * name
     */
    private String iconUrl;
    private String iconUrlTrue;
    private String name;

    /**
     * The no-arg constructor leaves all three fields null. It has to be declared, since declaring
     * the three-argument constructor removes the implicit default one.
     */
    public HomeAccostHeadBean() {
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getIconUrlTrue() {
        return iconUrlTrue;
    }

    public String getName() {
        return name;
    }


    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setIconUrlTrue(String iconUrlTrue) {
        this.iconUrlTrue = iconUrlTrue;
    }

    public void setName(String name) {
        this.name = name;
    }


    /**
     * The arguments run iconUrl, iconUrlTrue, name, so swapping the two URL strings still compiles
     * without warning.
     */
    public HomeAccostHeadBean(String iconUrl, String iconUrlTrue, String name) {
        this.iconUrl = iconUrl;
        this.iconUrlTrue = iconUrlTrue;
        this.name = name;
    }
}
