/*
 * Holds a skill name together with two icon strings, skillIcon and skillIconUrl.
 */
package com.mitezo.mvp.model;

public class SkillHomeBean {
    public String skillIcon;
    public String skillIconUrl;
    public String skillName;
}
