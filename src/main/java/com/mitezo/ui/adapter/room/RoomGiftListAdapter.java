/*
 * Binds each RoomQueryUserListBean into one row of the item_room_gift_ranking layout. convert
 * first picks the rank marker: a medal image for ranks 1 to 3 and plain digits for any other rank.
 * It then fills the avatar, formatted nickname, gender and age, wealth and charm totals, the gift
 * contribution value and a VIP level badge. Every branch sets both views of each shown/hidden
 * pair, because a recycled row keeps whatever visibility it had for its previous item.
 */
package com.mitezo.ui.adapter.room;

import android.content.Context;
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

public class RoomGiftListAdapter extends BaseQuickAdapter<RoomQueryUserListBean, BaseViewHolder> implements AdapterItemProvider {
    public RoomGiftListAdapter() {
        // Every row inflates the same layout, which RoomUserListAdapter also uses.
        super(R.layout.item_room_gift_ranking);
    }

    @Override
    public final void convert(BaseViewHolder helper, RoomQueryUserListBean item) {
        // 设置排名图标或数字
        if (item.index == 1) {
            helper.setImageDrawable(R.id.iv_top, ContextCompat.getDrawable(getContext(), R.mipmap.icon_top1));
            helper.setVisible(R.id.iv_top, true);
            // The number view is removed with setGone so the medal takes its place; a holder that
            // last showed rank 5 and is rebound to rank 1 swaps both views here.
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
            // Any index other than 1, 2 or 3, including 0 or a negative value, lands here and is
            // shown as digits.
            helper.setVisible(R.id.tv_num, true);
            helper.setGone(R.id.iv_top, true);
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

        // A contribution of exactly 0 removes both the value and its icon; any other value,
        // negative included, shows both.
        if (item.giftContributionValue != 0) {
            helper.setText(R.id.tv_income, item.giftContributionValue + "");
            helper.setVisible(R.id.tv_income, true);
            helper.setVisible(R.id.iv_income, true);
        } else {
            helper.setGone(R.id.tv_income, true);
            helper.setGone(R.id.iv_income, true);
        }

        // 设置等级标签
        if (item.isVip) {
            // The level badge appears only for VIP rows; for other rows the whole layout_grade
            // container is removed.
            helper.setVisible(R.id.layout_grade, true);
            helper.setText(R.id.tv_Level, String.valueOf(item.vipLevel));
        } else {
            helper.setGone(R.id.layout_grade, true);
        }
    }
}
