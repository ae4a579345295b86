/*
 * Binds CharmBean rows into item_charm_list for a charm ranking, with the list's gender and rank
 * kind fixed at construction. The rows follow the same pattern as BossAdapter, with three
 * differences: the label comes from rankType with a default, the value colour depends on isFemale,
 * and the gender icon is taken from isFemale rather than from the user.
 */
package com.mitezo.ui.adapter;

import com.mitezo.R;
import android.content.res.ColorStateList;
import android.graphics.Color;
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

public class CharmAdapter extends BaseQuickAdapter<CharmBean, BaseViewHolder> {

    public final boolean isFemale;
    public final int rankType;

    private ColorStateList nicknameDefaultColors;

    public CharmAdapter(boolean isFemale, int rankType) {
        super(R.layout.item_charm_list, null);
        this.isFemale = isFemale;
        this.rankType = rankType;
    }

    @Override
    public final void convert(BaseViewHolder holder, CharmBean item) {
        // The rank number is the position plus 3, so row 0 shows 3.
        int index = holder.getAdapterPosition() + 3;
        holder.setText(R.id.view_0741, index + "");
        // Only null skips the nickname; an empty string is still formatted and set.
        if(item.getUserNickname() != null){
            holder.setText(R.id.username_tv, NicknameFormatter.format(item.getUserNickname()));
        }
        TextView nicknameView = holder.getView(R.id.username_tv);
        if (nicknameDefaultColors == null) {
            nicknameDefaultColors = nicknameView.getTextColors();
        }
        // A null colour restores the captured default colours; a non-null one must be parseable by
        // Color.parseColor.
        if (item.getUserNicknameColor() != null) {
            holder.setTextColor(R.id.username_tv, Color.parseColor(item.getUserNicknameColor()));
        } else {
            nicknameView.setTextColor(nicknameDefaultColors);
        }
        String charm;
        // Types 0 and 1 pick their own labels, and any other value uses the default label; the
        // charm ranking value is then appended.
        switch (rankType){
            case 0:
                charm = "日魅力值\t";
                break;
            case 1:
                charm = "周魅力值\t";
                break;
            default:
                charm = "总魅力值\t";
        }
        charm = charm + item.getCharmRankings();
        holder.setText(R.id.view_084b, charm);
        if (item.isMe()) {
            holder.setGone(R.id.second_text_view, true);
        } else {
            holder.setGone(R.id.second_text_view, false);
            if (item.isCare()) {
                holder.setText(R.id.second_text_view, "取消关注");
            } else {
                holder.setText(R.id.second_text_view, "关注");
            }
        }
        holder.setTextColor(R.id.view_084b, ContextCompat.getColor(getContext(), isFemale ? R.color.color_0121 : R.color.color_0095));
        ImageView avatar = holder.getView(R.id.avatar_0336);

        ImageLoader2.loadResizedImage(getContext(), item.getUserAvatar(), avatar, SizeUtils.dp2px(62), SizeUtils.dp2px(62));

        GenderAgeView genderAgeView = holder.getView(R.id.gender_age_view);
        // A known age (not -1 or 0) sets the age with gender 0 for a female list and 1 otherwise.
        // An unknown age only calls setGen, with 2 for a female list and 1 otherwise.
        final boolean isfd=isFemale;
        final int age=item.getUserAge();
        // gender follows the list's gender, not the user's own field
        if (age!=-1&&age!=0)
        genderAgeView.setAgeAndGender(age,isfd?0:1);
        else
        genderAgeView.setGen(isfd?2:1);

    }
}
