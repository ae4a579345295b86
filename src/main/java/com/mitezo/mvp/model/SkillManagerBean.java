/*
 * Holds one user skill's name, icon, synopsis, explanation, both ids, a closed flag and an int
 * status.
 */
package com.mitezo.mvp.model;

public class SkillManagerBean {
    public String skillName;
    public boolean isClose;
    public String skillIconUrl;
    public String synopsis;
    public String userSkillId;
    public String explain;
    public String skillId;
    public int status;
}
