/*
 * Holds a SkillInfoBean together with the user's usable coin balance as a double.
 */
package com.mitezo.mvp.model;

public class SkillConfirmOrderBean {
    public SkillInfoBean skillInfo;
    public double userUsableCoin;
}
