/*
 * Describes one form field: id, name, int type, placeholder, demo image, required flag, limits,
 * order and tag. Length and value limits are Strings, while the select-count limits are ints.
 */
package com.mitezo.mvp.model;

import java.util.List;

public class SkillFormFieldsBean {
    public String fieldID;
    public String name;
    public int type;
    public String demoImgUrl;
    public String placeholder;
    public boolean required;

    public String minLength;
    public String maxLength;
    public int minSelectCount;
    public int maxSelectCount;
    public String minValue;
    public String maxValue;
    public boolean isPrice;
    public int orderIndex;
    public int tag;


    /**
     * Entered values, kept apart from values, which holds SkillFormFieldsValueBean items.
     */
    public List<String> inputValue;

    public List<SkillFormFieldsValueBean> values;
}
