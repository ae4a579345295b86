/*
 * Binds each BlackListBean into an item_black_list row: a rounded avatar, the formatted nickname,
 * the user id as text, and the age and gender view.
 */
package com.mitezo.ui.adapter;

import com.mitezo.R;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.mvp.model.BlackListBean;
import com.mitezo.widget.GenderAgeView;

import app.chat.support.NicknameFormatter;
import support.ImageLoader2;

public class BlackListAdapter extends BaseQuickAdapter<BlackListBean,BaseViewHolder> {
    public BlackListAdapter(){
        super(R.layout.item_black_list,null);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, BlackListBean blackListBean) {
        ImageView avatar = (ImageView) holder.getView(R.id.avatar);

        // Corners are rounded with radius SizeUtils.dp2px(10), and the placeholder shows until the image
        // loads.
        ImageLoader2.loadRoundedUrl(getContext(), avatar, blackListBean.userAvatar, R.mipmap.mipmap_0124, SizeUtils.dp2px(10));
        holder.setText(R.id.username_tv, NicknameFormatter.format(blackListBean.userNickname));
        // Appending an empty string turns userId into text before it is shown.
        holder.setText(R.id.id_text, blackListBean.userId+"");
        GenderAgeView genderAgeView=(GenderAgeView)holder.getView(R.id.gender_age_view);
        genderAgeView.setAgeAndGender(blackListBean.userAge, blackListBean.userGender);
    }
}
