/*
 * Groups a file id, url, original file name, message and isSuccess flag.
 */
package com.mitezo.mvp.model;

/**
 * 类说明：上传成功返回
 */

public class UploadBean {

    public String fileId;
    public String url;
    public String originalFileName;
    public String msg;
    public boolean isSuccess;

}
