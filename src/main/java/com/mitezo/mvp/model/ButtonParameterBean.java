/*
 * Holds only a string id.
 */
package com.mitezo.mvp.model;

public class ButtonParameterBean {

    public String id;
}
