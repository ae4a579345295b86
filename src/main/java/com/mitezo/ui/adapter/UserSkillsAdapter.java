/*
 * Adapter for a user's skill cards. Each card shows the icon, name, optional level, price with
 * unit, order statistics, rating and an action button. The button label is fixed per adapter by
 * orderMode, which the constructor computes once from the app channel metadata and the debug flag.
 */
package com.mitezo.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import app.loadmore.AdapterItemProvider;
import support.ImageLoader2;
import app.chat.support.NumberUtils;

import com.blankj.utilcode.util.MetaDataUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.base.AppSingleton;
import com.mitezo.mvp.model.UserSkillBean;

public class UserSkillsAdapter extends BaseQuickAdapter implements AdapterItemProvider {
    public boolean orderMode; // true: 下单, false: 聊天

    /**
     * orderMode is false only when MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL") returns "xiaomi" and isDebug is not 1. In every other
     * case it is true, and the button text follows it.
     */
    public UserSkillsAdapter() {
        super(R.layout.item_user_skills_view, null);
        if (MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL").equals("xiaomi")) {
            if (AppSingleton.getInstance().app.isDebug == 1) {
                orderMode = true;
            }
        } else {
            orderMode = true;
        }
    }

    @Override
    public final void convert(BaseViewHolder helper, Object itemData) {
        UserSkillBean skillBean = (UserSkillBean) itemData;
        ImageLoader2.loadUrlWithPlaceholder(getContext(), (ImageView) helper.getView(R.id.item_skills_layout_left_pic), skillBean.iconUrl, R.mipmap.default_avatar);
        helper.setText(R.id.item_skills_layout_title, skillBean.name);

        // 显示等级（如果有值）
        helper.setGone(R.id.item_skills_layout_level, TextUtils.isEmpty(skillBean.level));
        helper.setText(R.id.item_skills_layout_level, skillBean.level);
        helper.setText(R.id.item_skills_layout_unit, NumberUtils.doubleToString(skillBean.price) + skillBean.unit);

        // Order statistics appear only when orderCount is above zero; zero or a negative count
        // hides that view.
        if (skillBean.orderCount > 0) {
            com.shuyu.gsyvideoplayer.video.a_2.l(new StringBuilder().append(skillBean.orderCount).append("次"),
                    skillBean.orderUserCount, "人下单", helper, R.id.item_skills_layout_order);
            helper.setVisible(R.id.item_skills_layout_order, true);
        } else {
            helper.setGone(R.id.item_skills_layout_order, true);
        }
        // A rate of -1 hides the score view, but the text is still set, so it would read "评分-1" if
        // shown.
        helper.setGone(R.id.item_skills_layout_score, skillBean.rate == -1 ? true : false);
        helper.setText(R.id.item_skills_layout_score, "评分" + skillBean.rate);
        // A closed skill gets the gray button background, while the label still follows orderMode.
        helper.setBackgroundResource(R.id.item_skills_layout_btn, skillBean.isClose ? R.drawable.round_skill_btn_gray : R.drawable.round_skill_btn_bg);
        helper.setText(R.id.item_skills_layout_btn, orderMode ? "下单" : "聊天");
    }
}
