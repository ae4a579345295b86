/*
 * Holds one moment post for a feed: author profile fields prefixed user, like and comment
 * counters, the viewer's own like and follow state, text, creation time, media groups, topics, and
 * review status.
 */
package com.mitezo.mvp.model;

import java.util.List;

public class MomentBean {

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
    public int momentStarCount;//点赞总数
    public int momentCommentCount;//评论总数
    /**
     * Stored apart from momentCommentCount even though both carry the same note; nothing here
     * keeps the two equal.
     */
    public int momentCommentTotal;//评论总数
    public boolean myIsStar;//我是否点赞
    public boolean meIsAttention;
    public String momentText;
    public String momentCreateDateTime;
    public String momentCreateInterval;
    public String momentId;
    public List<MomentMediaContentBean> momentMediaContent;
    public List<TopicBean> momentTopics;

    /**
     * A string rather than a boolean, so checks on it compare text.
     */
    public String isAdvert;
    /**
     * Typed as Object, so it holds whatever value is assigned, with no fixed shape.
     */
    public Object view;
    public Integer status;//当前用户被审核到状态，审核为NULL，非审核为0，审核中为1，审核失败为2
    public boolean isMe;

    public boolean isRecommendSystem;
    public boolean isSkillServer;





}
