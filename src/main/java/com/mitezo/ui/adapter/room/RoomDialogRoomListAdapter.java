/*
 * Binds each RoomAdminBean to one item_admin_room_list row: convert fills only the avatar and the
 * nickname. The list type passed to the constructor is kept in a public final field for whoever
 * holds the adapter.
 */
package com.mitezo.ui.adapter.room;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.loadmore.AdapterItemProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.room.RoomAdminBean;

import app.chat.support.NicknameFormatter;
import support.ImageLoader2;

/**
 * One user of a room's admin (1), muted (2) or blacklist (3) list: avatar and nickname, with the
 * remove button that RoomAdminDialog listens to.
 */
public class RoomDialogRoomListAdapter extends BaseQuickAdapter<RoomAdminBean, BaseViewHolder> implements AdapterItemProvider {
    public final int type;

    public RoomDialogRoomListAdapter(int type) {
        super(R.layout.item_admin_room_list);
        this.type = type;
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, RoomAdminBean item) {
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        // The avatar URL is loaded through ImageLoader2, with the default avatar resource passed
        // as its fourth argument.
        ImageLoader2.loadImage(getContext(), ivAvatar, item.getUserAvatar(), R.mipmap.default_icon_avatar);
        helper.setText(R.id.tv_nickname, NicknameFormatter.format(item.getUserNickname()));
    }
}
