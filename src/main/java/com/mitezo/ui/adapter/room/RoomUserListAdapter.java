/*
 * Binds room members into the same item_room_gift_ranking row as the gift list. Ranks 1 to 3 get a
 * medal image and other ranks show digits. The row shows avatar, nickname, gender and age, and the
 * wealth and charm totals. Unlike the gift list, the contribution value is always written, even
 * when it is 0. The nickname is colored from a color string carried by the item.
 */
package com.mitezo.ui.adapter.room;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.loadmore.AdapterItemProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.room.RoomQueryUserListBean;
import com.mitezo.widget.GenderAgeView;

import support.ImageLoader2;
import app.chat.support.NicknameFormatter;

public class RoomUserListAdapter extends BaseQuickAdapter<RoomQueryUserListBean, BaseViewHolder> implements AdapterItemProvider {
    public RoomUserListAdapter() {
        super(R.layout.item_room_gift_ranking);
    }

    @Override
    public final void convert(BaseViewHolder helper, RoomQueryUserListBean item) {
        // 设置排名图标或数字
        if (item.index == 1) {
            helper.setImageDrawable(R.id.iv_top, ContextCompat.getDrawable(getContext(), R.mipmap.icon_top1));
            helper.setVisible(R.id.iv_top, true);
            helper.setGone(R.id.tv_num, true);
        } else if (item.index == 2) {
            helper.setImageDrawable(R.id.iv_top, ContextCompat.getDrawable(getContext(), R.mipmap.icon_top2));
            helper.setVisible(R.id.iv_top, true);
            helper.setGone(R.id.tv_num, true);
        } else if (item.index == 3) {
            helper.setImageDrawable(R.id.iv_top, ContextCompat.getDrawable(getContext(), R.mipmap.icon_top3));
            helper.setVisible(R.id.iv_top, true);
            helper.setGone(R.id.tv_num, true);
        } else {
            helper.setVisible(R.id.tv_num, true);
            helper.setGone(R.id.iv_top, true);
            // Ranks other than 1 to 3, including 0 and negative values, are shown as digits.
            helper.setText(R.id.tv_num, item.index + "");
        }

        // 设置其他字段
        Context context = getContext();
        String avatarUrl = item.userAvatar;
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        ImageLoader2.loadImage(context, ivAvatar, avatarUrl, R.mipmap.default_icon_avatar);
        helper.setText(R.id.tv_nickname, NicknameFormatter.format(item.userNickname));
        ((GenderAgeView) helper.getView(R.id.genderView)).setAgeAndGender(item.userAge, item.userGender);
        helper.setText(R.id.tv_wealth, "财:" + item.wealthTotal);
        helper.setText(R.id.tv_charm, "魅:" + item.charmTotal);
        // The value is written even when it is 0, and this method does not change the visibility
        // of tv_income or its icon.
        helper.setText(R.id.tv_income, item.giftContributionValue + "");
        // Color.parseColor throws on a string it cannot parse, so userNicknameColor has to be a
        // valid color such as "#FF0000".
        helper.setTextColor(R.id.tv_nickname, Color.parseColor(item.userNicknameColor));

        // 设置等级标签
        if (item.isVip) {
            // The badge appears only for VIP rows, and vipLevel is passed to setText as it stands.
            helper.setVisible(R.id.layout_grade, true);
            helper.setText(R.id.tv_Level, item.vipLevel);
        } else {
            helper.setGone(R.id.layout_grade, true);
        }
    }
}
