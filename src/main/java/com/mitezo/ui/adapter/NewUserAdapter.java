/*
 * Binds new-user cards: profile details, an online corner mark, an optional voice-clip length and
 * a row of skill icons. Each bind sets the voice view in both states and rebuilds the skill row
 * from scratch, so recycled holders show only the current player's data.
 */
package com.mitezo.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.loadmore.AdapterItemProvider;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.HomePlayerBean;
import com.mitezo.mvp.model.SkillHomeBean;
import com.mitezo.mvp.model.SkillVoiceBean;
import com.mitezo.widget.GenderAgeView;
import com.mitezo.widget.SoundView;
import com.mitezo.widget.UserNameTextView;

import app.chat.support.NicknameFormatter;
import support.ImageLoader2;
import app.chat.support.NumberUtils;

/**
 * 新用户
 */
public class NewUserAdapter extends BaseQuickAdapter<HomePlayerBean, BaseViewHolder> implements AdapterItemProvider {

    public NewUserAdapter() {
        super(R.layout.item_new_user);
    }

    @Override
    public final void convert(BaseViewHolder holder, HomePlayerBean item) {
        HomePlayerBean playerBean = item;
        ImageLoader2.loadWithPlaceholder(getContext(), (ImageView) holder.getView(R.id.iv_head),
                playerBean.userHeadPortrait, R.mipmap.mipmap_0124);
        holder.setText(R.id.tvName, NicknameFormatter.format(playerBean.userNickname));
        holder.setText(R.id.tvSuperSign, NicknameFormatter.format(playerBean.userSignature));
        holder.setText(R.id.tvCityName, playerBean.userCity);//城市名
        // setGone hides tvCorner when the parsed userOnlince is non-zero, so the mark appears only
        // for a value of 0.
        holder.setGone(R.id.tvCorner, NumberUtils.parseIntSafe(playerBean.userOnlince) != 0);
        GenderAgeView genderAgeView = holder.getView(R.id.genderAgeView);
        genderAgeView.setAgeAndGender(playerBean.userAge, playerBean.userGender);
        ((UserNameTextView)holder.getView(R.id.tvName)).setNicknameColor(playerBean.userNicknameColor);

        SoundView soundView = holder.getView(R.id.soundView);
       SkillVoiceBean voiceBean = playerBean.userVoice;
        if (voiceBean != null) {
            soundView.setVisibility(View.VISIBLE);
            // Milliseconds are divided down to whole seconds and shown with a trailing double
            // quote, so 15600 becomes 15". Integer division truncates, so anything under 1000
            // shows 0".
            soundView.setDuration(NumberUtils.parseLongSafe(voiceBean.skillVoiceTotalMilliseconds) / 1000 + "\"");
        }else {
            soundView.setVisibility(View.GONE);
        }


        LinearLayout skillView =holder.getView(R.id.llSkillIconContainer);
        // The container is reused across rows, so it must be cleared first. Without this, labels
        // and icons from earlier binds would pile up.
        skillView.removeAllViews();
        TextView skillText=new TextView(getContext());
        skillText.setText("Ta的技能:");
        skillText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_00a7));
        // setTextSize with a bare number is read as sp.
        skillText.setTextSize(12);
        skillView.addView(skillText);
        // skillList is iterated with no null check, so it must be non-null. An empty list leaves
        // only the label.
        for (SkillHomeBean skillHomeBean:playerBean.skillList){
            ImageView iconView=new ImageView(getContext());
            LinearLayout.LayoutParams params  = new  LinearLayout.LayoutParams(SizeUtils.dp2px(15),SizeUtils.dp2px(15));
            // These margins are raw pixels, not dp, unlike the 15dp icon size above.
            params.setMargins(3,0,1,0);
            iconView.setLayoutParams(params);
            ImageLoader2.loadWithPlaceholder(getContext(), iconView, skillHomeBean.skillIcon, R.mipmap.mipmap_0124);
            skillView.addView(iconView);
        }



    }



}
