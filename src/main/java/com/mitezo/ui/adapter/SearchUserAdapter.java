/*
 * Binds user search results into item_search_user rows. Each row shows the name and signature
 * passed through NicknameFormatter, an ID line, a gender and age badge, the nickname colour and
 * the avatar. It also shows a follow button whose label and selected state come from isFans and
 * isEach.
 */
package com.mitezo.ui.adapter;

import android.widget.TextView;

import app.loadmore.AdapterItemProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.SearchUserBean;
import com.mitezo.widget.GenderAgeView;
import com.mitezo.widget.UserNameTextView;

import app.chat.support.NicknameFormatter;
import support.ImageLoader2;

public class SearchUserAdapter extends BaseQuickAdapter<SearchUserBean, BaseViewHolder> implements AdapterItemProvider {
    public SearchUserAdapter() {
        super(R.layout.item_search_user);
    }

    @Override
    public final void convert(BaseViewHolder helper, SearchUserBean item) {
        // A null nickname or signature clears the view, so no text is left from the holder's
        // previous item.
        if (item.nickname != null) {
            helper.setText(R.id.tv_name, NicknameFormatter.format(item.nickname));
        } else {
            helper.setText(R.id.tv_name, "");
        }
        if (item.signature != null) {
            helper.setText(R.id.tv_signature, NicknameFormatter.format(item.signature));
        } else {
            helper.setText(R.id.tv_signature, "");
        }
        // A lucky-number user shows luckNumber, and anyone else shows id. Only luckNumber uses
        // the lucky-number prefix.
        if (item.isLuckNumber) {
            // If the chosen number is null, tv_id is not written and keeps its earlier text.
            if (item.luckNumber != null) {
                helper.setText(R.id.tv_id, "靓号:" + item.luckNumber);
            }
        } else {
            if (item.id != null) {
                helper.setText(R.id.tv_id, "ID:" + item.id);
            }
        }

        GenderAgeView genderAgeView = helper.getView(R.id.tv_sex);
        // Age and gender go straight to the widget, which decides how to show them.
        genderAgeView.setAgeGender(item.age, item.gender);

        UserNameTextView nicknameTextView = helper.getView(R.id.tv_name);
        nicknameTextView.applyNicknameColor(item.nicknameColor, com.bytedance.sdk.openadsdk.R.color.black);


        ImageLoader2.loadAvatar(getContext(), helper.getView(R.id.iv_avatar), item.headPortraitUrl, R.mipmap.mipmap_0124);

        TextView tvFollow = helper.getView(R.id.tv_action);
        // A non-fan gets "+ 关注" (follow) with the selected state on. A fan gets "互相关注" (mutual)
        // when isEach is true, or "取消关注" (unfollow) otherwise. Both fan labels clear the selected
        // state.
        if (item.isFans) {
            if (item.isEach) {
                tvFollow.setText("互相关注");
                tvFollow.setSelected(false);
            } else {
                tvFollow.setText("取消关注");
                tvFollow.setSelected(false);
            }
        } else {
            tvFollow.setText("+ 关注");
            tvFollow.setSelected(true);
        }
    }
}
