/*
 * A new user's card: avatar, nickname, id, nickname colour and a list of skills.
 */
package com.mitezo.mvp.model;

import java.util.List;

public class HomeNewUserBean {

    public String headPortrait;
    public String nickname;
    public String userId;
    public String nicknameColor;//昵称颜色
    public List<SkillHomeBean> skillList;
}
