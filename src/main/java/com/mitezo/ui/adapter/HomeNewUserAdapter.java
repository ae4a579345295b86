/*
 * Binds new-user entries to item_home_new_user with an avatar and placeholder, the formatted
 * nickname and its color, and a horizontal strip. The strip starts with a "技能:" (skills) label
 * followed by one small icon per skill. It is rebuilt on every bind, creating fresh TextView and
 * ImageView children each time.
 */
package com.mitezo.ui.adapter;

import com.mitezo.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.mvp.model.HomeNewUserBean;
import com.mitezo.mvp.model.SkillHomeBean;
import com.mitezo.widget.UserNameTextView;

import support.ImageLoader2;
import app.chat.support.NicknameFormatter;

public class HomeNewUserAdapter extends BaseQuickAdapter<HomeNewUserBean, BaseViewHolder> {

    public HomeNewUserAdapter() {
        super(R.layout.item_home_new_user, null);
    }

    @Override
    public final void convert(BaseViewHolder helper, HomeNewUserBean item) {
        ImageLoader2.loadUrlWithPlaceholder(getContext(), (ImageView)helper.getView(R.id.round_view), item.headPortrait, R.mipmap.mipmap_0124);
        helper.setText(R.id.username_tv, NicknameFormatter.format(item.nickname));
        // The cast relies on username_tv being a UserNameTextView in the layout. The nickname
        // color is applied after the text has been set.
        UserNameTextView textView = helper.getView(R.id.username_tv);
        textView.setNicknameColor(item.nicknameColor);
        LinearLayout mIvSkill = helper.getView(R.id.m_iv_skill);
        // Clearing first matters because rows are recycled. Without it, a reused row would keep
        // the previous user's label and icons and append the new ones after them.
        mIvSkill.removeAllViews();
        TextView textView2 = new TextView(getContext());
        textView2.setText("技能:");
        textView2.setTextColor(ContextCompat.getColor(getContext(), R.color.color_00a7));
        // The value 12 is in scaled pixels, the default unit of TextView.setTextSize(float).
        textView2.setTextSize(12);
        mIvSkill.addView(textView2);
        // skillList must be non-null because it is iterated directly. An empty list leaves only
        // the label in the strip.
        for (SkillHomeBean skillHomeBean : item.skillList) {
            ImageView iv = new ImageView(getContext());
            // Each icon is square, with both sides from SizeUtils.dp2px(15). The margins are raw pixels: 3
            // on the left and 1 on the right.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(SizeUtils.dp2px(15), SizeUtils.dp2px(15));
            lp.setMargins(3, 0, 1, 0);
            iv.setLayoutParams(lp);
            ImageLoader2.loadUrlWithPlaceholder(getContext(), iv, skillHomeBean.skillIconUrl, R.mipmap.mipmap_0124);
            mIvSkill.addView(iv);
        }
    }
}
