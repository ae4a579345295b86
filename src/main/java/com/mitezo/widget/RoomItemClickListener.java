package com.mitezo.widget;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.mitezo.R;
import com.mitezo.mvp.model.OPGBean;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.ui.adapter.room.OPGAdapter;

import java.util.HashMap;

/**
 * The order panel's clicks, handed to its host through Room.update: a row marks the room's
 * orders read and closes the panel; take ("1") and cancel ("2") send the order back with its new
 * status (opgCreate).
 */
public final class RoomItemClickListener implements OnItemClickListener, OnItemChildClickListener {
    public final Room room;
    public final OPGAdapter adapter;

    public RoomItemClickListener(Room room, OPGAdapter adapter) {
        this.room = room;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        if (room.update != null) {
            room.update.update("setUnread", adapter.getItem(position));
        }
        room.setVisibility(View.GONE);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        OPGBean order = adapter.getItem(position);
        if (room.update == null) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("roomId", UserInfoEntity.getInstance().getRoomId());
        map.put("id", order.id);
        map.put("status", view.getId() == R.id.take ? "1" : "2");
        room.update.update("opgCreate", map);
    }
}
