/*
 * Generic holder pairing a skill name with a list of T. The class never inspects T.
 */
package com.mitezo.mvp.model;

import java.util.List;

public class FieldBasicBean<T> {
    public String skillName;
    public List<T> fields;
}
