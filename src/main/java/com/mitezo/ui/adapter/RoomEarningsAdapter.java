/*
 * Lists room earnings entries with the item name, the room id, an optional source user, a
 * formatted timestamp and the coin amount with a "+" prefix.
 */
package com.mitezo.ui.adapter;

import android.text.TextUtils;

import app.loadmore.AdapterItemProvider;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.room.RoomEarningsListBean;

public class RoomEarningsAdapter extends BaseQuickAdapter<RoomEarningsListBean, BaseViewHolder> implements AdapterItemProvider {
    public RoomEarningsAdapter() {
        super(R.layout.item_room_earnings_list, null);
    }

    @Override
    public final void convert(BaseViewHolder helper, RoomEarningsListBean item) {
        helper.setText(R.id.tv_item_name, item.getItemName());
        helper.setText(R.id.tv_room_id, "房间ID:" + item.getRoomId());
        // Null and empty ids both hide tv_user. Visibility is set in both branches, so a recycled
        // row never shows a stale user.
        if (!TextUtils.isEmpty(item.getFromUserId())) {
            helper.setText(R.id.tv_user, "用户:" + item.getFromUserId());
            helper.setVisible(R.id.tv_user, true);
        } else {
            helper.setGone(R.id.tv_user, true);
        }
        // The timestamp is in milliseconds and is shown with seconds, as "yyyy.MM.dd HH:mm:ss".
        helper.setText(R.id.tv_create_data_time, TimeUtils.millis2String(item.getCreateDateTime(), "yyyy.MM.dd HH:mm:ss"));
        // An earning of 20 shows as "+20".
        helper.setText(R.id.tv_coin_earning, "+" + item.getCoinEarning());
    }

}
