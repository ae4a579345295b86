/*
 * Binds one user skill to a row of the skill layout, and the isOrderMode flag, fixed at
 * construction, switches the row between an order view and a chat view. In order mode the row
 * shows the price, the order statistics and an order button. Otherwise the price is blank, the
 * statistics are hidden and the button reads chat. Every view here is set or hidden on each bind,
 * so a recycled row does not keep an earlier skill's state.
 */
package com.mitezo.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.UserSkillBean;

import support.ImageLoader2;
import app.chat.support.NumberUtils;

public class UserHomePageSkillAdapter extends BaseQuickAdapter<UserSkillBean, BaseViewHolder> {
    /**
     * Fixed for the adapter's lifetime; it decides the price text, the order statistics and the
     * button label for every row.
     */
    public final boolean isOrderMode;

    public UserHomePageSkillAdapter(boolean isOrderMode) {
        super(R.layout.layout_user_homepage_skill, null);
        this.isOrderMode = isOrderMode;
    }

    @Override
    public final void convert(BaseViewHolder holder, UserSkillBean bean) {

        ImageView imageView = holder.getView(R.id.user_skill_item_icon);
        ImageLoader2.loadUrlWithPlaceholder(getContext(), imageView, bean.iconUrl, R.mipmap.empty_photo);

        holder.setText(R.id.user_skill_item_skill_name, bean.name);
        // Hidden when the level is null or empty; the text is still written just after, so the
        // hidden view holds the current value.
        holder.setGone(R.id.user_skill_item_skill_level, TextUtils.isEmpty(bean.level));
        holder.setText(R.id.user_skill_item_skill_level, bean.level);
        // Price and unit are concatenated with no separator; outside order mode the view gets an
        // empty string rather than being hidden.
        holder.setText(R.id.user_skill_item_skill_price, isOrderMode ? NumberUtils.doubleToString(bean.price) + bean.unit : "");

        // Both conditions must hold; a zero or negative count, or chat mode, takes the else branch
        // and hides the orders view.
        if (bean.orderCount > 0 && isOrderMode) {
            // For orderCount 12 the prefix is "12次" (12 times); the suffix reads "people ordered"
            // and goes with orderUserCount.
            StringBuilder prefix = new StringBuilder().append(bean.orderCount).append("次");
            String suffix = "人下单";
            int userCount = bean.orderUserCount;
            // fills the orders view from the order count and the buyer count
            com.shuyu.gsyvideoplayer.video.a_2.l(prefix, userCount, suffix, holder, R.id.user_skill_item_orders);
            holder.setVisible(R.id.user_skill_item_orders, true);
        } else {
            holder.setGone(R.id.user_skill_item_orders, true);
        }

        // A rate of -1 marks a missing rating and hides the view; the text, prefixed with 评分
        // (rating), is written either way.
        holder.setGone(R.id.user_skill_item_rate, bean.rate == -1);
        holder.setText(R.id.user_skill_item_rate, "评分" + bean.rate);

        // Only null hides the auth badge; an empty string still shows an empty badge.
        if (bean.skilLevel != null) {
            holder.setVisible(R.id.user_skill_item_skill_auth, true);
            holder.setText(R.id.user_skill_item_skill_auth, bean.skilLevel);
        } else {
            holder.setGone(R.id.user_skill_item_skill_auth, true);
        }

        // A closed skill gets the gray button background in either mode; the label on the next
        // line depends only on isOrderMode, reading 下单 (order) or 聊天 (chat).
        holder.setBackgroundResource(R.id.next_step, bean.isClose ? R.drawable.gray_18dp_btn_bg : R.drawable.button_semicircle_primary_bg);
        holder.setText(R.id.next_step, isOrderMode ? "下单" : "聊天");
    }


}
