/*
 * Result of publishing a moment: the new moment's ID plus the review and permission flags.
 */
package com.mitezo.mvp.model;

public class MomentPublishBean {
    public String momentId;
    public boolean isAudit;//是否进入审核
    public boolean success;//是否有发送权限
}
