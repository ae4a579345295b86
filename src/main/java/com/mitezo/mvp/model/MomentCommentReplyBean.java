/*
 * One reply under a comment: its text, the sender and recipient nicknames, and flags for ownership
 * and deleted accounts.
 */
package com.mitezo.mvp.model;

public class MomentCommentReplyBean {

    public String replyId;
    public String replyText;
    public String toUserNickname;
    public String replyUserNickname;
    public boolean isMe;
    public boolean replyUserIsDelete;
    public boolean toUserIsDelete;

}
