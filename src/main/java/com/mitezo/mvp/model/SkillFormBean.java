/*
 * Holds a list of form field definitions plus the isExist and isAuthentication flags.
 */
package com.mitezo.mvp.model;

import java.util.List;

public class SkillFormBean {
    public List<SkillFormFieldsBean> fields;
    public boolean isExist;
    public boolean isAuthentication;
}
