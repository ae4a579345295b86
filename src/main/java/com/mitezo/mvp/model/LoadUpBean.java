/*
 * Pairs an int bizType with a fileType string as public fields.
 */
package com.mitezo.mvp.model;

public class LoadUpBean {

    public int bizType;
    public String fileType;
}
