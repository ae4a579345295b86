/*
 * Describes one user skill: id, name, unit, price and rate as doubles, icon, two level strings, a
 * closed flag and order counts; Serializable.
 */
package com.mitezo.mvp.model;

import java.io.Serializable;

public class UserSkillBean implements Serializable {

    public String id ;
    public String name ;
    public String unit ;
    public double price ;
    public double rate ;
    public String iconUrl ;
    public String level ;
    public String userSkillId;
    public String skilLevel ;
    public boolean isClose ;
    public int orderCount;
    public int orderUserCount;
}
