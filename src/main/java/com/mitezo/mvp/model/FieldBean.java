/*
 * One named field with a tag, a multiple-choice flag and its list of FieldValuesBean options.
 */
package com.mitezo.mvp.model;

import java.util.List;

public class FieldBean {
    public String fieldName;
    public String fieldTag;
    public boolean isMultiple;
    public List<FieldValuesBean> values;
}
