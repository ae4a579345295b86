/*
 * One skill category: type id, name, order index and its SkillsBean entries.
 */
package com.mitezo.mvp.model;

import java.util.List;

public class SkillQueryBean {
    public String skillTypeID;
    public String typeName;
    public int orderIndex;
    public List<SkillsBean> skills;
}
