/*
 * Holds the grouped skill list and two account flags; age is private and reached only through
 * getAge and setAge.
 */
package com.mitezo.mvp.model;

import java.util.List;

public class SkillQueryAuthBean {
    public List<SkillQueryBean> skillList;
    public boolean isAuthentication;
    public boolean isSettingAvatar;
    private int age;

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }
}
