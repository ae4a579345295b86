/*
 * One comment on a moment, with its author's profile fields, its text, time and IDs. Replies
 * arrive nested as a paged NextPageBean of MomentCommentReplyBean, whose hasNext says whether more
 * replies remain.
 */
package com.mitezo.mvp.model;

public class MomentCommentBean {

    public String userId;
    public String userNickname;
    public String userNicknameColor;
    public int userGender;
    public String userHeadPortrait;
    public int userAge;
    public int userVipLevel;
    public boolean userIsVip;
    public String userCharmTotal;
    public String userWealthTotal;
    public int replyCount;//本条评论回复数
    public String commentText;
    public String commentDateTime;
    public String commentId;
    public NextPageBean<MomentCommentReplyBean> dataReply;
    public boolean isMe;
    public String replyId;
    public boolean userIsDelete;

}
