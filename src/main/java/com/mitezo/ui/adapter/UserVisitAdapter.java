/*
 * Adapter for the list of profile visitors. It binds each visit record's nickname, time distance,
 * visited page, avatar, age, gender and level badges. It reuses the view ids of the moment item
 * layout, so item_user_visit must declare those same ids.
 */
package com.mitezo.ui.adapter;

import android.widget.ImageView;

import app.loadmore.AdapterItemProvider;
import support.ImageLoader2;
import app.chat.support.NicknameFormatter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.UserFollowBean;
import com.mitezo.widget.GenderAgeView;
import com.mitezo.widget.RichCharmVipView2;
import com.mitezo.widget.UserNameTextView;

public class UserVisitAdapter extends BaseQuickAdapter implements AdapterItemProvider {

    public UserVisitAdapter() {
        super(R.layout.item_user_visit, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object itemData) {
        UserFollowBean bean = (UserFollowBean) itemData;
        // The nickname is formatted before display, and its color is then applied with a color
        // resource from the ad SDK's R class as the second argument.
        holder.setText(R.id.item_moment_nick, NicknameFormatter.format(bean.nickname));
        holder.setText(R.id.item_visit_createdate_txt, bean.createDateTimeDistance);
        holder.setText(R.id.item_moment_content_txt, bean.visitPage);
        ((UserNameTextView) holder.getView(R.id.item_moment_nick)).applyNicknameColor(bean.nicknameColor, com.bytedance.sdk.openadsdk.R.color.black);
        
        // Falls back to the default avatar resource as the placeholder while the URL loads.
        ImageLoader2.loadUrlWithPlaceholder(getContext(), (ImageView) holder.getView(R.id.item_moment_avatar), bean.headPortraitUrl, R.mipmap.default_avatar);
        
        GenderAgeView sexAgeView = (GenderAgeView) holder.getView(R.id.item_moment_sex_age_view);
        RichCharmVipView2 levelView = (RichCharmVipView2) holder.getView(R.id.item_moment_level_view);
        
        sexAgeView.setAgeGender(bean.age, bean.gender);
        // The level badge takes VIP level, VIP flag, wealth total and charm total in that order,
        // matching the moment adapter's call.
        levelView.bindData(bean.vipLevel, bean.isVip, bean.wealthTotal, bean.charmTotal);
    }
}
