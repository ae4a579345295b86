/*
 * Holds one user skill's ids, name, price string, int status, explanation and its
 * SkillFormFieldsBean list.
 */
package com.mitezo.mvp.model;

import java.util.List;

public class SkillSingleBean {
    public String userSkillId;
    public String skillId;
    public String skillName;
    public String price;
    public int status;
    public String explain;
    public List<SkillFormFieldsBean> fields;

}
