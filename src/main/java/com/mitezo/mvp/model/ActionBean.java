/*
 * Describes an action target: an int type with a string argument and a page.
 */
package com.mitezo.mvp.model;

public class ActionBean {

    public  int targetType;

    public String targetArg;
    public String targetPage;
}
