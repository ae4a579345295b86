/*
 * One value option with its own id, the field id it carries, display text, value and order index.
 */
package com.mitezo.mvp.model;

public class SkillFormFieldsValueBean {

    public String valueId;
    public String fieldID;
    public String text;
    public String value;
    public int orderIndex;
}
