/*
 * Public-field record of one competition entry: its skill, gender requirement and status, with its
 * time kept as a string.
 */
package com.mitezo.mvp.model;

public class CompetitionListBean {
    public String content;
    public String createDateTime;
    public int genderRequire;
    public String id;
    public String skillID;
    public String skillName;
    public int status;
    public String userID;
}
