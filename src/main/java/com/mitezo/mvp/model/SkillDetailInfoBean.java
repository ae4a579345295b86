/*
 * One titled row of values: a field title, its list of strings and an int tag.
 */
package com.mitezo.mvp.model;

import java.util.List;

public class SkillDetailInfoBean {
    public String fieldTitle;
    public List<String> values;

    public int tag;
}
