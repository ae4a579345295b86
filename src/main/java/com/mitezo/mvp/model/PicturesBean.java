/*
 * Holds a user's picture list with monthly counts and the last modify time. Each ChildBean pairs
 * the shown picture's url and fileId with a review copy, an isReview flag and a failure message.
 */
package com.mitezo.mvp.model;

import java.util.List;

public class PicturesBean {

    /**
     * pictures : [{"url":"https://***********","fileId":1,"reviewUrl":"https://***********","reviewFileId":2,"isReview":true,"failMsg":"反黄"}]
     * monthCount : 10
     * monthModifyCount : 5
     * lastModifyDateTime : 2021-07-07 18:43:32
     */

    public String monthCount;
    /**
     * The counts are strings, so comparing them numerically needs parsing.
     */
    public String monthModifyCount;
    public String lastModifyDateTime;
    public List<ChildBean> pictures;

    public static class ChildBean {
        public String url;
        public String fileId;
        public String reviewUrl;
        public String reviewFileId;
        public boolean isReview;
        public String failMsg;

    }
}
