/*
 * Describes one media file: its URL plus duration, width and height, all kept as strings.
 */
package com.mitezo.mvp.model;

public class MediaFileBean {
    public String url;
    public String duration;
    public String width;
    public String height;
}
