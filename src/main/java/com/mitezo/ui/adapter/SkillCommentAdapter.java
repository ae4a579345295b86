/*
 * Binds skill review comments into item_skill_comment rows. Each row shows the commenter's avatar,
 * the formatted nickname and comment text, and the comment time. It also shows the nickname
 * colour, the gender and age badge, a combined VIP, wealth and charm badge, and the star rating.
 */
package com.mitezo.ui.adapter;

import app.loadmore.AdapterItemProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.willy.ratingbar.ScaleRatingBar;
import com.mitezo.R;
import com.mitezo.mvp.model.CommentBean;
import com.mitezo.widget.GenderAgeView;
import com.mitezo.widget.RichCharmVipView2;
import com.mitezo.widget.UserNameTextView;

import app.chat.support.NicknameFormatter;
import support.ImageLoader2;
import app.chat.support.LogUtil;
import app.chat.support.NumberUtils;
import com.blankj.utilcode.util.TimeUtils;

public class SkillCommentAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> implements AdapterItemProvider {
    public SkillCommentAdapter() {
        super(R.layout.item_skill_comment);
    }

    @Override
    public final void convert(BaseViewHolder helper, CommentBean commentBean) {
        ImageLoader2.loadAvatar(getContext(), helper.getView(R.id.iv_avatar), commentBean.commentUserHeadPortrait, R.mipmap.mipmap_0124);
        helper.setText(R.id.tv_name, NicknameFormatter.format(commentBean.commentUserNickname));
        helper.setText(R.id.tv_content, NicknameFormatter.format(commentBean.commentText));
        // commentDateTime holds epoch milliseconds as a string. It is parsed to a long, then
        // formatted by TimeUtils with that library's default pattern.
        helper.setText(R.id.tv_time, TimeUtils.millis2String(NumberUtils.parseLongSafe(commentBean.commentDateTime)));

        UserNameTextView nicknameTextView = helper.getView(R.id.tv_name);
        // R.color.color_0098 is passed as the colour resource the widget uses alongside the bean's
        // colour value.
        nicknameTextView.applyNicknameColor(commentBean.commentUserNicknameColor, R.color.color_0098);

        GenderAgeView genderAgeView = helper.getView(R.id.tv_sex);
        RichCharmVipView2 richCharmVipView = helper.getView(R.id.charm_vip_view);
        genderAgeView.setAgeGender(commentBean.commentUserAge, commentBean.commentUserGender);
        String wealthTotal = commentBean.commentUserWealthTotal;
        String charmlTotal = commentBean.commentUserCharmTotal;
        boolean isVip = commentBean.commentUserIsVip;
        // The wealth and charm totals stay as strings, and the VIP level and flag are passed with
        // them to the badge widget.
        richCharmVipView.bindData(commentBean.commentUserVipLevel,isVip,wealthTotal,charmlTotal);

        ScaleRatingBar ratingBar = helper.getView(R.id.rating_bar);
        // commentRate is cast to float because ScaleRatingBar takes a float. The same value is
        // logged on every bind.
        ratingBar.setRating((float) commentBean.commentRate);
        LogUtil.log("(float) commentBean.commentRate=" + (float) commentBean.commentRate);
    }

}
