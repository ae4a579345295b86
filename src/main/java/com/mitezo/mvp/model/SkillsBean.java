/*
 * One skill entry with ids, icon, name, order and two flags; userSkillStatus is boxed, so it can
 * be null.
 */
package com.mitezo.mvp.model;

public class SkillsBean {
    public String skillTypeID;
    public String skillID;
    public String iconUrl;
    public String name;
    public int orderIndex;
    public boolean isExist;
    public boolean type;

    public Integer userSkillStatus;
}
