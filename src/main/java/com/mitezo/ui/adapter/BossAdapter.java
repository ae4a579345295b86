/*
 * Binds CharmBean rows into item_boss_list for a wealth ranking whose kind is fixed by rankType at
 * construction. Each row shows a rank number, a nickname that may be the hidden form, a nickname
 * colour, a wealth label that depends on rankType, a second text on rows that are not the user's
 * own, a resized avatar and, when the age is known, the age and gender view.
 */
package com.mitezo.ui.adapter;

import com.mitezo.R;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.mvp.model.CharmBean;
import com.mitezo.widget.GenderAgeView;

import app.chat.support.NicknameFormatter;
import support.ImageLoader2;

public class  BossAdapter extends BaseQuickAdapter<CharmBean, BaseViewHolder> {

    public final int rankType;

    /**
     * Text colours the nickname view had before any custom colour was applied. They are captured
     * once from the first bound row and reused to reset rows whose item has no colour.
     */
    private ColorStateList nicknameDefaultColors;

    public BossAdapter(int rankType) {
        super(R.layout.item_boss_list, null);
        this.rankType = rankType;
    }

    @Override
    public final void convert(BaseViewHolder holder, CharmBean item) {
        // The displayed rank is the adapter position plus 3, so the first row reads 3.
        int index = holder.getAdapterPosition() + 3;

        // Rank type 4 hides the rank number.
        holder.setGone(R.id.view_0741, rankType == 4);
        holder.setText(R.id.view_0741, index + "");
        // An empty nickname leaves the view's current text unchanged. Otherwise the formatted
        // nickname shows when the check on the user id passes or isCare is true, and the hidden
        // nickname shows in the other cases.
        if(!TextUtils.isEmpty(item.getUserNickname())){
            if(com.shuyu.gsyvideoplayer.video.a_2.p(item.getUserId())){
                holder.setText(R.id.username_tv, NicknameFormatter.format(item.getUserNickname()));
            }else{
                holder.setText(R.id.username_tv, item.isCare() ? NicknameFormatter.format(item.getUserNickname()) : item.getUserHideNickname());
            }
        }
        TextView nicknameView = holder.getView(R.id.username_tv);
        if (nicknameDefaultColors == null) {
            nicknameDefaultColors = nicknameView.getTextColors();
        }
        if (!TextUtils.isEmpty(item.getUserNicknameColor())) {
            // The colour string must be one that Color.parseColor accepts.
            holder.setTextColor(R.id.username_tv, Color.parseColor(item.getUserNicknameColor()));
        } else {
            nicknameView.setTextColor(nicknameDefaultColors);
        }
        // Only rank types 0, 1, 3 and 4 set this label; any other value leaves view_084b as it
        // was.
        switch (rankType){
            case 0:
                holder.setText(R.id.view_084b, "日增加财富值\t" + item.getBossWealth());
                break;
            case 1:
                holder.setText(R.id.view_084b, "周增加财富值\t" + item.getBossWealth());
                break;
            case 3:
                holder.setText(R.id.view_084b, "月增加财富值\t" + item.getBossWealth());
                break;
            case 4:
                holder.setText(R.id.view_084b, "财富值\t" + item.getBossWealth());
                break;

        }

        // The second text is hidden on the user's own row; on other rows its label depends on
        // isCare.
        if (item.isMe()) {
            holder.setGone(R.id.second_text_view, true);
        } else {
            holder.setGone(R.id.second_text_view, false);
            if (item.isCare()) {
                holder.setText(R.id.second_text_view, "查看主页");
            } else {
                holder.setText(R.id.second_text_view, "关注");
            }
        }
        holder.setTextColor(R.id.view_084b, ContextCompat.getColor(getContext(), R.color.color_00fe));
        ImageView avatar = holder.getView(R.id.avatar_0336);
        int size =  SizeUtils.dp2px(62);
        String urlAvatar = ImageLoader2.resizeOssUrl(size,size,item.getUserAvatar());
        ImageLoader2.loadImage(getContext(),avatar,urlAvatar,R.mipmap.mipmap_0124);


        GenderAgeView genderAgeView = holder.getView(R.id.gender_age_view);

        final int age=item.getUserAge(),sex=item.getUserGender();
        // Ages -1 and 0 both count as unknown and hide the view.
        if (age!=-1&&age!=0){
            genderAgeView.setVisibility(View.VISIBLE);
            genderAgeView.setAgeAndGender(age,sex);
        }else {
            genderAgeView.setVisibility(View.GONE);
        }

    }
}
