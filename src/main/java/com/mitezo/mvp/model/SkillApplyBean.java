/*
 * Pairs a form field id with its values; the constructor stores the given list reference itself,
 * without copying it.
 */
package com.mitezo.mvp.model;

import java.util.List;

public class SkillApplyBean {
    public String FormFieldId;
    public List<String> FormFieldValues;

    public SkillApplyBean(String formFieldId, List<String> formFieldValues) {
        FormFieldId = formFieldId;
        FormFieldValues = formFieldValues;
    }
}
