package com.mitezo.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.just.agentweb.R;
import com.mitezo.mvp.model.HouseItemBean;

public class HouseAdapter extends BaseQuickAdapter<HouseItemBean, BaseViewHolder> {
    public HouseAdapter() {
        super(2131558796, null);
    }
    @Override
    public final void convert(BaseViewHolder helper, HouseItemBean item) {
        helper.setText(2131363799, item.getLiveChatRoomTopicName());
        // getState() picks white text and one background when true, black text and another
        // background when false. Both are set on every bind so recycled rows match.
        helper.setTextColor(2131363799, getContext().getResources().getColor(item.getState()? R.color.white:com.bytedance.sdk.openadsdk.R.color.black));
        helper.setBackgroundResource(2131363799,item.getState()?2131231427:2131231433);
    }
}
