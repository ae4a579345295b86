/*
 * One option, made up of a display text and a value, both strings.
 */
package com.mitezo.mvp.model;

public class FieldValuesBean {
    public String text;
    public String value;
}
