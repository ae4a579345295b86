/*
 * Binds a home-page player card to item_home_user from a HomePlayerBean. Always-present fields are
 * the avatar, skill icon, nickname and its color, skill level or name, price and unit, city, and
 * gender and age. The order count, online marker, rating and voice clip are shown or hidden per
 * item. Each optional part sets its visibility both ways, so recycled rows don't carry over
 * another player's state.
 */
package com.mitezo.ui.adapter;

import com.mitezo.R;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.mvp.model.HomePlayerBean;
import com.mitezo.widget.GenderAgeView;
import com.mitezo.widget.SoundView;
import com.mitezo.widget.UserNameTextView;

import support.ImageLoader2;
import app.chat.support.NicknameFormatter;
import app.chat.support.NumberUtils;

public class HomeUserAdapter extends BaseQuickAdapter<HomePlayerBean, BaseViewHolder> {
    public HomeUserAdapter() {
        super(R.layout.item_home_user, null);
    }

    @Override
    public final void convert(BaseViewHolder helper, HomePlayerBean item) {
        ImageLoader2.loadUrlWithPlaceholder(getContext(), (ImageView) helper.getView(R.id.round_view), item.userHeadPortrait,R.mipmap.mipmap_0124);
        ImageLoader2.loadUrlWithPlaceholder(getContext(), (ImageView) helper.getView(R.id.iv_skill_icon), item.skillIconUrl,R.mipmap.mipmap_0124);
        helper.setText(R.id.user_name_text_view, NicknameFormatter.format(item.userNickname));
        // An empty or null skillLevel falls back to skillName.
        helper.setText(R.id.field_value0, TextUtils.isEmpty(item.skillLevel) ? item.skillName : item.skillLevel);
        helper.setText(R.id.price, item.skillPrice);
        helper.setText(R.id.view_08c4, item.skillUnit);
        helper.setText(R.id.follow_label, item.userCity);
        // With 3 ordering users and 5 orders the text reads 3人5次下单. A count of zero or less hides
        // the view entirely, so it takes no space.
        if (item.skillOrderCount > 0) {
            helper.setText(R.id.order_count_text, item.skillOrderUserCount + "人" + item.skillOrderCount + "次下单");
            helper.setVisible(R.id.order_count_text, true);
        } else {
            helper.setGone(R.id.order_count_text, true);
        }
        // userOnlince is parsed as a number, and any nonzero result counts as online. view_0829 is
        // then gone, so it appears only for users whose parsed value is 0.
        boolean isOnline = NumberUtils.parseIntSafe(item.userOnlince) != 0;
        helper.setGone(R.id.view_0829, isOnline);
        View ratingIcon = helper.getView(R.id.rate_divider);
        TextView ratingText = helper.getView(R.id.rate_text);
        // A rating of -1 hides both the divider and the text. Any other value, 0 included, is
        // shown as 评分 followed by the number.
        boolean isShowRate = item.skillRate != -1;
        if (!isShowRate) {
            ratingIcon.setVisibility(View.GONE);
            ratingText.setVisibility(View.GONE);
        } else {
            ratingIcon.setVisibility(View.VISIBLE);
            ratingText.setVisibility(View.VISIBLE);
            ratingText.setText("评分" + item.skillRate);
        }
        GenderAgeView genderAgeView = helper.getView(R.id.gender_age_view);
        genderAgeView.setAgeGender(item.userAge, item.userGender);
        UserNameTextView nickName = helper.getView(R.id.user_name_text_view);
        nickName.setNicknameColor(item.userNicknameColor);
        SoundView soundView = helper.getView(R.id.sound_view_0668);
        // Total milliseconds go through integer division by 1000, so "15300" shows as 15". A null
        // skillVoice hides the SoundView.
        if (item.skillVoice != null) {
            soundView.setVisibility(View.VISIBLE);
            soundView.setDuration(NumberUtils.parseLongSafe(item.skillVoice.skillVoiceTotalMilliseconds) / 1000 + "\"");
        } else {
            soundView.setVisibility(View.GONE);
        }
    }
}
