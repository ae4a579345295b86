/*
 * Share payload with description, link, thumbnail and title strings, all private and exposed only
 * through getter and setter pairs. No constructor is declared, so all four fields hold null until
 * the setters run, and any caller that builds share content from them has to handle that null.
 */
package com.mitezo.mvp.model;

public class ShareInviteBean {
    /**
     * 分享描述
     */
    private String shareDescription;
    /**
     * 分享链接
     */
    private String shareLink;
    /**
     * 分享小图片
     */
    private String shareThumb;
    /**
     * 分享标题
     */
    private String shareTitle;

    public String getShareDescription() {
        return shareDescription;
    }

    public String getShareLink() {
        return shareLink;
    }

    public String getShareThumb() {
        return shareThumb;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareDescription(String shareDescription) {
        this.shareDescription = shareDescription;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public void setShareThumb(String shareThumb) {
        this.shareThumb = shareThumb;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }
}
