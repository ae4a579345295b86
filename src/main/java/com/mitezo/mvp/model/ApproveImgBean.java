/*
 * Holds a photo's review state: an int status, the explanation given when the review fails, the
 * photo itself and two preview URLs, one of them large. All five fields are private, with getters
 * and setters that store and return values unchanged.
 */
package com.mitezo.mvp.model;

public class ApproveImgBean {
    /**
     * A primitive int, so it reads 0 until something sets it.
     */
    private int status;
    private String auditFailExplain;
    private String previewLargeUrl;
    private String photo;
    private String previewUrl;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAuditFailExplain() {
        return auditFailExplain;
    }

    public void setAuditFailExplain(String auditFailExplain) {
        this.auditFailExplain = auditFailExplain;
    }

    public String getPreviewLargeUrl() {
        return previewLargeUrl;
    }

    public void setPreviewLargeUrl(String previewLargeUrl) {
        this.previewLargeUrl = previewLargeUrl;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }
}
