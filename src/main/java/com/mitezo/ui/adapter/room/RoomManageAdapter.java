/*
 * Renders the room management entries. Each row shows an icon taken from the item's drawable
 * resource id, a name, and an optional status label whose text is chosen from the status string.
 */
package com.mitezo.ui.adapter.room;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.RoomManagerBean;

public class RoomManageAdapter extends BaseQuickAdapter<RoomManagerBean, BaseViewHolder> {
    public RoomManageAdapter() {
        super(R.layout.item_room_management);

    }
    @Override
    public final void convert(@NonNull BaseViewHolder helper, RoomManagerBean item) {
        helper.setImageDrawable(R.id.iv_icon, ContextCompat.getDrawable(getContext(), item.getDrawable()));
        helper.setText(R.id.tv_name, item.getName());
        // A null status removes the label. "0", "1" and "3" show "未开启" and "2" shows "已开启". Any
        // other string leaves the label visible without setting its text.
        if (item.getStatus() != null) {
            helper.setVisible(R.id.tv_status, true);
            switch (item.getStatus()) {
                case "0":
                case "1":
                    helper.setText(R.id.tv_status, "未开启");
                    break;
                case "2":
                    helper.setText(R.id.tv_status, "已开启");
                    break;
                case "3":
                    helper.setText(R.id.tv_status, "未开启");
                    break;
            }
        } else {
            helper.setGone(R.id.tv_status, true);
        }
    }
}
