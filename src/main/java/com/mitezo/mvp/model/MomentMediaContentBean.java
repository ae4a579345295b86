/*
 * One media group: a list of files that all share the single kind named by type.
 */
package com.mitezo.mvp.model;

import java.util.List;

public class MomentMediaContentBean {
    public List<MediaFileBean> files;
    public int type;//多媒体类型 1图片 2视频
}
