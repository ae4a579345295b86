/*
 * Binds user rows: nickname and signature text, nickname color, avatar, gender-and-age and wealth,
 * charm and VIP badges, and a follow button. followType, fixed at construction, picks how the
 * button reads: type 0 goes by the mutual-follow flag, and any other value goes by isCanFollow.
 * The button is selected only while it reads 关注 (follow).
 */
package com.mitezo.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import support.ImageLoader2;
import app.chat.support.NicknameFormatter;
import app.loadmore.AdapterItemProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.UserFollowBean;
import com.mitezo.widget.GenderAgeView;
import com.mitezo.widget.RichCharmVipView2;
import com.mitezo.widget.UserNameTextView;

public class UserListAdapter extends BaseQuickAdapter<UserFollowBean, BaseViewHolder> implements AdapterItemProvider {

    /**
     * 0 selects the isEach-based button text; every other value selects the isCanFollow-based one.
     */
    public final int followType;

    public UserListAdapter(int followType) {
        super(R.layout.item_user_list, null);
        this.followType = followType;
    }

    @Override
    public final void convert(BaseViewHolder holder, UserFollowBean item) {
        // A null nickname or signature clears the view, so no text is left from a recycled
        // row.
        String nickname = item.nickname;
        if (nickname != null) {
            holder.setText(R.id.item_user_list_nickname_tv, NicknameFormatter.format(nickname));
        } else {
            holder.setText(R.id.item_user_list_nickname_tv, "");
        }
        String signature = item.signature;
        if (signature != null) {
            // The signature goes through the same NicknameFormatter as the nickname and is shown
            // in the view with id user_job_tag_name.
            holder.setText(R.id.user_job_tag_name, NicknameFormatter.format(signature));
        } else {
            holder.setText(R.id.user_job_tag_name, "");
        }
        UserNameTextView textView = holder.getView(R.id.item_user_list_nickname_tv);
        // Applies the item's nickname color, with black passed as the second argument.
        textView.applyNicknameColor(item.nicknameColor, com.bytedance.sdk.openadsdk.R.color.black);
        ImageLoader2.loadUrlWithPlaceholder(getContext(), (ImageView) holder.getView(R.id.item_personal2_eavatar_io), item.headPortraitUrl, R.mipmap.empty_photo);

        TextView attentionTv = holder.getView(R.id.next_step);
        if (followType == 0) {
            // In type 0 a mutual follow shows "互相关注" (mutual follow) unselected; otherwise "关注"
            // selected.
            if (item.isEach) {
                attentionTv.setText("互相关注");
                attentionTv.setSelected(false);
            } else {
                attentionTv.setText("关注");
                attentionTv.setSelected(true);
            }
        } else {
            // For other types a followable user shows "关注" selected, and a user who can't be
            // followed shows "取消关注" (unfollow) unselected.
            if (item.isCanFollow) {
                attentionTv.setText("关注");
                attentionTv.setSelected(true);
            } else {
                attentionTv.setText("取消关注");
                attentionTv.setSelected(false);
            }
        }
        GenderAgeView genderAgeView = holder.getView(R.id.user_gender_and_age_view);
        RichCharmVipView2 richCharmVipView2 = holder.getView(R.id.user_rich_charm_and_vip_view);

        // Both badge views are bound on every row, so recycled rows take on the new user's values.
        genderAgeView.setAgeGender(item.age, item.gender);
        richCharmVipView2.bindData(item.vipLevel, item.isVip, item.wealthTotal, item.charmTotal);
    }

}
