/*
 * Binds skill search results into item_skill_filter rows. Each row shows the avatar, name, price,
 * unit, city, order statistics, online marker, rating, level, gender and age, nickname colour, and
 * voice-sample duration. Each optional view has both a show branch and a hide branch, so a
 * recycled row is reset to match the new bean.
 */
package com.mitezo.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.loadmore.AdapterItemProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.SkillFilterBean;
import com.mitezo.mvp.model.SkillVoiceBean;
import com.mitezo.widget.GenderAgeView;
import com.mitezo.widget.SoundView;
import com.mitezo.widget.UserNameTextView;

import app.chat.support.NicknameFormatter;
import support.ImageLoader2;
import app.chat.support.NumberUtils;

public class SkillFilterAdapter extends BaseQuickAdapter<SkillFilterBean, BaseViewHolder> implements AdapterItemProvider {
    public SkillFilterAdapter() {
        super(R.layout.item_skill_filter);
    }

    @Override
    public final void convert(BaseViewHolder helper, SkillFilterBean skillFilterBean) {
        ImageLoader2.loadAvatar(getContext(), helper.getView(R.id.iv_avatar), skillFilterBean.userHeadPortrait, R.mipmap.mipmap_0124);
        helper.setText(R.id.tv_name, NicknameFormatter.format(skillFilterBean.userNickname));
        helper.setText(R.id.tv_price, skillFilterBean.skillPrice);
        helper.setText(R.id.tv_skill_info, skillFilterBean.skillUnit);
        helper.setText(R.id.tv_area, skillFilterBean.userCity);

        // Counts of zero or less hide both tv_orders and cst_pattern. Positive counts pass the
        // user-count text with "人", the order count and "次下单" to the helper, which writes
        // tv_orders.
        if (skillFilterBean.skillOrderCount > 0) {
            com.shuyu.gsyvideoplayer.video.a_2.l(new StringBuilder().append(skillFilterBean.skillOrderUserCount).append("人"),
                    skillFilterBean.skillOrderCount, "次下单", helper, R.id.tv_orders);
            helper.setVisible(R.id.tv_orders, true);
            helper.setVisible(R.id.cst_pattern, true);
        } else {
            helper.setGone(R.id.tv_orders, true);
            helper.setGone(R.id.cst_pattern, true);
        }
        // A parsed value of 0 gives setGone(false), so tv_online is shown. Any other value hides
        // it.
        helper.setGone(R.id.tv_online, NumberUtils.parseIntSafe(skillFilterBean.userOnlince) == 0 ? false : true);

        View rate = helper.getView(R.id.cst_star);
        TextView tv_rate = helper.getView(R.id.tv_rate);
        // -1 marks "no rating" and hides both the star group and the text. Any other value is
        // shown after "评分".
        if (skillFilterBean.skillRate == -1) {
            rate.setVisibility(View.GONE);
            tv_rate.setVisibility(View.GONE);
        } else {
            rate.setVisibility(View.VISIBLE);
            tv_rate.setVisibility(View.VISIBLE);
            tv_rate.setText("评分" + skillFilterBean.skillRate);
        }

        TextView tv_level = helper.getView(R.id.tv_level);
        // A null or empty level hides tv_level. Otherwise the level text is shown as given.
        if (TextUtils.isEmpty(skillFilterBean.skillLevel)) {
            tv_level.setVisibility(View.GONE);
        } else {
            tv_level.setVisibility(View.VISIBLE);
            tv_level.setText(skillFilterBean.skillLevel);
        }

        GenderAgeView genderAgeView = helper.getView(R.id.tv_sex);

        genderAgeView.setAgeGender(skillFilterBean.userAge, skillFilterBean.userGender);
        UserNameTextView nicknameTextView = helper.getView(R.id.tv_name);

        nicknameTextView.setNicknameColor(skillFilterBean.userNicknameColor);

        SoundView soundView = helper.getView(R.id.sound_view_0668);
        SkillVoiceBean skillVoice = skillFilterBean.skillVoice;
        // The sound view appears only when the bean carries a voice sample.
        if (skillVoice != null) {
            soundView.setVisibility(View.VISIBLE);
            // Milliseconds become whole seconds by long division, followed by a double quote mark.
            // For example, "15300" gives 15300 / 1000 = 15, shown as 15".
            soundView.setDuration(NumberUtils.parseLongSafe(skillVoice.skillVoiceTotalMilliseconds) / 1000 + "\"");
        } else {
            soundView.setVisibility(View.GONE);
        }
    }

}
