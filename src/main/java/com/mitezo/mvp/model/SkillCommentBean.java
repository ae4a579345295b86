/*
 * Holds a CommentBean list together with a total count and a hasNext flag.
 */
package com.mitezo.mvp.model;

import java.util.List;

public class SkillCommentBean {
    public List<CommentBean> commentList;
    public int commentCount;
    public boolean hasNext;
}
