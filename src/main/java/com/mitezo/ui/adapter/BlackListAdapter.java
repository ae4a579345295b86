package com.mitezo.ui.adapter;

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
        super(2131558761,null);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, BlackListBean blackListBean) {
        ImageView avatar = (ImageView) holder.getView(2131362556);

        // Corners are rounded with radius SizeUtils.dp2px(10), and the placeholder shows until the image
        // loads.
        ImageLoader2.loadRoundedUrl(getContext(), avatar, blackListBean.userAvatar, 2131689764, SizeUtils.dp2px(10));
        holder.setText(2131363851, NicknameFormatter.format(blackListBean.userNickname));
        // Appending "" makes the id a CharSequence, so the text overload of setText is used rather
        // than the string-resource one.
        holder.setText(2131363789, blackListBean.userId+"");
        GenderAgeView genderAgeView=(GenderAgeView)holder.getView(2131362422);
        genderAgeView.setAgeAndGender(blackListBean.userAge, blackListBean.userGender);
    }
}
