/*
 * Holds a download url, force and new flags, a version string, an int versionNum and a list of
 * text lines; Serializable.
 */
package com.mitezo.mvp.model;

import java.io.Serializable;
import java.util.List;

public class UpdateApp implements Serializable {

    public String downloadUrl;
    public boolean isForceUpdate;
    public boolean isNew;
    public String version;
    public int versionNum;
    public List<String> explian;
}
