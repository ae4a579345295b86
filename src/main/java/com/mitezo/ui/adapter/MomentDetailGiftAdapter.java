/*
 * Binds one gift record on a moment's detail page. The sender's header (nickname, send time parsed
 * from createDateTime milliseconds, avatar, gender and age, VIP badge) sits above a grid of the
 * gifts in giftList. The grid is a nested RecyclerView that receives a new MomentGiveGiftAdapter
 * and layout manager on every bind. This way a recycled row always shows the current record's
 * gifts and never the previous ones.
 */
package com.mitezo.ui.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.AdapterItemProvider;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.MomentGiftBean;
import com.mitezo.widget.GenderAgeView;
import com.mitezo.widget.RichCharmVipView2;
import com.mitezo.widget.UserNameTextView;

import support.ImageLoader2;
import app.chat.support.NicknameFormatter;
import app.chat.support.NumberUtils;

public class MomentDetailGiftAdapter extends BaseQuickAdapter<MomentGiftBean,BaseViewHolder> implements AdapterItemProvider {
    public MomentDetailGiftAdapter() {
        super(R.layout.item_moment_detail_gift, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, MomentGiftBean data) {
        holder.setText(R.id.tv_user_nickname, NicknameFormatter.format(data.userNickname));
        holder.setText(R.id.comment_update_time, TimeUtils.millis2String(NumberUtils.parseLongSafe(data.createDateTime)));
        ((UserNameTextView) holder.getView(R.id.tv_user_nickname)).applyNicknameColor(data.userNicknameColor, R.color.black);
        ImageLoader2.loadUrlWithPlaceholder(getContext(), holder.getView(R.id.iv_user_head),
                data.userHeadPortrait, R.mipmap.ic_avatar_default);
        GenderAgeView mGenderView = holder.getView(R.id.view_gender_age);
        RichCharmVipView2 mRichCharmVipView = holder.getView(R.id.view_rich_charm_vip);
        mGenderView.setAgeGender(data.userAge, data.userGender);
        mRichCharmVipView.bindData(data.userVipLevel, data.userIsVip, data.userWealthTotal, data.userCharmTotal);

        ///----------------------------赠送礼物列表---------------------------------------------
        RecyclerView rlvGift = holder.getView(R.id.moment_detail_rlv_gift);
        MomentGiveGiftAdapter giveGiftAdapter = new MomentGiveGiftAdapter(data.giftList);
        // The grid has five columns per row. For example, 7 gifts lay out as one full row of 5 and
        // a second row of 2.
        rlvGift.setLayoutManager(new GridLayoutManager(getContext(), 5));
        rlvGift.setAdapter(giveGiftAdapter);
    }
}
