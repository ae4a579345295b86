/*
 * Describes one start media item: id, url and type, a StartMediaBean, a duration and a target
 * type, page and argument. It is Serializable along with its StartMediaBean.
 */
package com.mitezo.mvp.model;

import java.io.Serializable;

public class StartBannerBean implements Serializable {
    public String id;
    public String mediaUrl;
    public int mediaType;
    public StartMediaBean mediaProperty;
    public int duration;
    public int targetType;
    public String targetPage;
    public String targetArg;

    /**
     * Prints every field, with strings in single quotes and numbers bare. A null string prints as
     * 'null'. mediaProperty uses Object.toString because StartMediaBean does not override it.
     */
    @Override
    public String toString() {
        return "StartBannerBean{" +
            "id='" + id + '\'' +
            ", mediaUrl='" + mediaUrl + '\'' +
            ", mediaType=" + mediaType +
            ", mediaProperty=" + mediaProperty +
            ", duration=" + duration +
            ", targetType=" + targetType +
            ", targetPage='" + targetPage + '\'' +
            ", targetArg='" + targetArg + '\'' +
            '}';
    }
}
