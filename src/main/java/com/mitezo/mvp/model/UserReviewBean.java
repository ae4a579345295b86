/*
 * Holds current and under-review nickname and url values, a review flag, the last-modified time
 * and monthly counters.
 */
package com.mitezo.mvp.model;

public class UserReviewBean {

    public String nickname;
    public String reviewUrl;
    public String reviewNickname;
    public String lastModifyDateTime;
    public String url;
    public boolean isReview;
    public int monthModifyCount;
    public int monthCount;
}
