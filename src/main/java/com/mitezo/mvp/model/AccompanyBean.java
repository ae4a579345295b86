/*
 * Plain holder for a text plus the isGurandingHidden and isOwnerSelf flags.
 */
package com.mitezo.mvp.model;

public class AccompanyBean {


    public String text;
    public boolean isGurandingHidden;
    public boolean isOwnerSelf;

}
