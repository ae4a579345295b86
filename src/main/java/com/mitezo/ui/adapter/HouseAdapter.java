/*
 * Binds live chat room topics to item_house, showing each topic name. An item whose getState is
 * true gets white text and drawable_02c3; any other item gets black text and drawable_02c9.
 */
package com.mitezo.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.just.agentweb.R;
import com.mitezo.mvp.model.HouseItemBean;

public class HouseAdapter extends BaseQuickAdapter<HouseItemBean, BaseViewHolder> {
    public HouseAdapter() {
        super(R.layout.item_house, null);
    }
    @Override
    public final void convert(BaseViewHolder helper, HouseItemBean item) {
        helper.setText(R.id.view_07d7, item.getLiveChatRoomTopicName());
        // Text color and background both follow the same getState result, so they always switch
        // together.
        helper.setTextColor(R.id.view_07d7, getContext().getResources().getColor(item.getState()? R.color.white:com.bytedance.sdk.openadsdk.R.color.black));
        helper.setBackgroundResource(R.id.view_07d7,item.getState()?R.drawable.drawable_02c3:R.drawable.drawable_02c9);
    }
}
