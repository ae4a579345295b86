/*
 * Pairs a media url with an int type code.
 */
package com.mitezo.mvp.model;

/**
 * 动态内容
 */

public class mediaBean {

    public String url;
    public int type;
}
