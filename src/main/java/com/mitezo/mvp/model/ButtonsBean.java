/*
 * A configurable button with text, icons, group, ordering, action data and the flags isType and
 * isAccost.
 */
package com.mitezo.mvp.model;

public class ButtonsBean {

    public String groupTag;
    public String iconUrl;
    public String buttonId;
    public String buttonText;
    public String activateIconUrl;
    public int orderIndex;
    public int actionType;
    public String pageParameter;
    public ActionBean actionV2;
    public String parameter;
    public boolean isType;

    public boolean isAccost;

    /**
     * Sets only the text. Every other field keeps its default, so strings are null and numbers are
     * 0.
     */
    public ButtonsBean(String buttonText) {
        this.buttonText = buttonText;
    }

    /**
     * Fills the six display and ordering fields. actionV2, parameter, pageParameter,
     * activateIconUrl and both flags stay unset.
     */
    public ButtonsBean(String buttonId, String buttonText, String groupTag, int actionType, String iconUrl, int orderIndex) {
        this.buttonId = buttonId;
        this.buttonText = buttonText;
        this.groupTag = groupTag;
        this.actionType = actionType;
        this.iconUrl = iconUrl;
        this.orderIndex = orderIndex;
    }
}
