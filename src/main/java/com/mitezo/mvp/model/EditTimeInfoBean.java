/*
 * Public-field limits for profile edits: the voice signature minimum and maximum seconds as
 * strings, and five monthly modify counts as ints. Fields keep snake_case names.
 */
package com.mitezo.mvp.model;

public class EditTimeInfoBean {
    public String voice_signature_min_seconds;
    public String voice_signature_max_seconds;
    public int nickname_month_modify_count;
    public int headportrait_month_modify_count;
    public int pictures_month_modify_count;
    public int signature_month_modify_count;
    public int voice_month_modify_count;
}
