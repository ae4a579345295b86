/*
 * Holds a voice clip url and its length in milliseconds, stored as a String.
 */
package com.mitezo.mvp.model;

public class SkillVoiceBean {
    public String skillVoiceUrl;

    public String skillVoiceTotalMilliseconds;
}
