package com.mitezo.ui.adapter;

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
        super(2131558795, null);
    }

    @Override
    public final void convert(BaseViewHolder helper, HomePlayerBean item) {
        ImageLoader2.loadUrlWithPlaceholder(getContext(), (ImageView) helper.getView(2131362710), item.userHeadPortrait,2131689764);
        ImageLoader2.loadUrlWithPlaceholder(getContext(), (ImageView) helper.getView(2131362744), item.skillIconUrl,2131689764);
        helper.setText(2131363856, NicknameFormatter.format(item.userNickname));
        // skillLevel is shown when present; a null or empty level falls back to skillName.
        helper.setText(2131363988, TextUtils.isEmpty(item.skillLevel) ? item.skillName : item.skillLevel);
        helper.setText(2131363920, item.skillPrice);
        helper.setText(2131364036, item.skillUnit);
        helper.setText(2131363690, item.userCity);
        // The order line appears only when skillOrderCount is positive; for example, 3 users and 5
        // orders show "3人5次下单". Both branches set visibility because rows are recycled.
        if (item.skillOrderCount > 0) {
            helper.setText(2131363887, item.skillOrderUserCount + "人" + item.skillOrderCount + "次下单");
            helper.setVisible(2131363887, true);
        } else {
            helper.setGone(2131363887, true);
        }
        // Any value that parses to non-zero counts as online, and the view is gone when online.
        boolean isOnline = NumberUtils.parseIntSafe(item.userOnlince) != 0;
        helper.setGone(2131363881, isOnline);
        View ratingIcon = helper.getView(2131364235);
        TextView ratingText = helper.getView(2131363995);
        // -1 marks "no rating". Any other value, including 0, shows "评分" followed by the number.
        boolean isShowRate = item.skillRate != -1;
        if (!isShowRate) {
            ratingIcon.setVisibility(View.GONE);
            ratingText.setVisibility(View.GONE);
        } else {
            ratingIcon.setVisibility(View.VISIBLE);
            ratingText.setVisibility(View.VISIBLE);
            ratingText.setText("评分" + item.skillRate);
        }
        GenderAgeView genderAgeView = helper.getView(2131362422);
        genderAgeView.setAgeGender(item.userAge, item.userGender);
        UserNameTextView nickName = helper.getView(2131363856);
        nickName.setNicknameColor(item.userNicknameColor);
        SoundView soundView = helper.getView(2131363432);
        if (item.skillVoice != null) {
            soundView.setVisibility(View.VISIBLE);
            // Integer division drops fractions; for example, 15800 ms shows as 15".
            soundView.setDuration(NumberUtils.parseLongSafe(item.skillVoice.skillVoiceTotalMilliseconds) / 1000 + "\"");
        } else {
            soundView.setVisibility(View.GONE);
        }
    }
}
