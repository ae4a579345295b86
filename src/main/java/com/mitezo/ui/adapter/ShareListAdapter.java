/*
 * Binds share-list user rows. Each row shows the head portrait, nickname, lucky number or ID,
 * registration time and gender and age badge.
 */
package com.mitezo.ui.adapter;

import app.loadmore.AdapterItemProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.ShareListBean;
import com.mitezo.widget.GenderAgeView;

import java.text.SimpleDateFormat;
import java.util.Locale;

import support.ImageLoader2;

public class ShareListAdapter extends BaseQuickAdapter<ShareListBean, BaseViewHolder> implements AdapterItemProvider {

    public ShareListAdapter() {
        super(R.layout.item_share_list);
    }

    @Override
    public final void convert(BaseViewHolder helper, ShareListBean data) {
        ImageLoader2.loadHeadPortrait(getContext(), helper.getView(R.id.iv_head), data.getHeadPortraitUrl());
        if (data.getNickname() != null) {
            helper.setText(R.id.tv_nickname, data.getNickname());
        }
        if (data.isLuckNumber()) {
            // The lucky number is written even when it is null, which shows as the text "null"
            // after the tab.
            helper.setText(R.id.tv_user_id, "靓号:\t" + data.getLuckNumber());
        } else {
            if (data.getId() != null) {
                helper.setText(R.id.tv_user_id, "ID:\t" + data.getUserId());
            }
        }

        // A new formatter is built on each bind, in the device locale. It gives "注册时间:" plus a
        // tab, then year/month/day and 24-hour time down to seconds.
        helper.setText(R.id.tv_date, "注册时间:\t" + new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault()).format(data.getRegisterTime()));

        ((GenderAgeView) helper.getView(R.id.tv_sex_age)).setAgeGender(data.getAge(), data.getGender());
    }

}
