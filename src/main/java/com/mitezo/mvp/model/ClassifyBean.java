/*
 * Represents either a header row that carries only a name, or an item row that carries a
 * SkillsBean, depending on which constructor is used. The isHeader override reports which of the
 * two this object is.
 */
package com.mitezo.mvp.model;

import entity.BaseItem;

public class ClassifyBean extends BaseItem {
    private boolean isHeader;
    public String name;
    public SkillsBean bean;

    /**
     * Leaves name null. The header constructor below leaves bean null instead, so read only the
     * field that matches isHeader.
     */
    public ClassifyBean(boolean isHeader, SkillsBean bean) {
        this.isHeader = isHeader;
        this.bean = bean;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }

    public ClassifyBean(boolean isHeader, String name) {
        this.isHeader = isHeader;
        this.name = name;
    }
}
