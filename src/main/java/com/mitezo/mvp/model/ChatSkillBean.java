/*
 * Holds one skill's listing data as public fields with matching getters and setters, so callers
 * may read and write values either directly or through the accessors. Neither path checks or
 * converts anything: what is stored is what was passed in.
 */
package com.mitezo.mvp.model;

public class ChatSkillBean {

    public String id;
    public String userSkillId;
    public String skilLevel;
    public String name;
    public int price;
    public String unit;
    public String iconUrl;
    public int orderCount;
    /**
     * price is kept as a whole int and rate as a double, and the class does no rounding or
     * formatting between them.
     */
    public double rate;
    public String skillVoice;
    /**
     * Stored as a whole number of milliseconds in an int, and the class never converts it to
     * seconds.
     */
    public int skillVoiceTotalMilliseconds;
    /**
     * orderUserCount has no getter, setter or constructor parameter. It stays 0 unless code
     * assigns the public field directly.
     */
    public int orderUserCount;

    /**
     * Takes eleven values in field order and stores each as given, with no null or range checks.
     * It leaves orderUserCount at its default of 0.
     */
    public ChatSkillBean(String id, String userSkillId, String skilLevel, String name, int price, String unit, String iconUrl, int orderCount, double rate, String skillVoice, int skillVoiceTotalMilliseconds) {
        this.id = id;
        this.userSkillId = userSkillId;
        this.skilLevel = skilLevel;
        this.name = name;
        this.price = price;
        this.unit = unit;
        this.iconUrl = iconUrl;
        this.orderCount = orderCount;
        this.rate = rate;
        this.skillVoice = skillVoice;
        this.skillVoiceTotalMilliseconds = skillVoiceTotalMilliseconds;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public int getPrice() {
        return price;
    }

    public double getRate() {
        return rate;
    }

    public String getSkilLevel() {
        return skilLevel;
    }

    public String getSkillVoice() {
        return skillVoice;
    }

    public int getSkillVoiceTotalMilliseconds() {
        return skillVoiceTotalMilliseconds;
    }

    public String getUnit() {
        return unit;
    }

    public String getUserSkillId() {
        return userSkillId;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public void setSkilLevel(String skilLevel) {
        this.skilLevel = skilLevel;
    }

    public void setSkillVoice(String skillVoice) {
        this.skillVoice = skillVoice;
    }

    public void setSkillVoiceTotalMilliseconds(int skillVoiceTotalMilliseconds) {
        this.skillVoiceTotalMilliseconds = skillVoiceTotalMilliseconds;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUserSkillId(String userSkillId) {
        this.userSkillId = userSkillId;
    }
}
