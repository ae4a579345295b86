/*
 * Binds room list rows with a 70dp rounded cover, a lock badge for private rooms, the online
 * count, name and topic, and a randomly chosen theme background. It also shows avatars for up to
 * four microphone users, built as new ImageViews on each bind.
 */
package com.mitezo.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import support.ImageLoader2;
import app.chat.support.LoginChecker;
import app.loadmore.AdapterItemProvider;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.ListBean;

import java.util.Random;

public class RoomListAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder> implements AdapterItemProvider {

    public RoomListAdapter() {
        super(R.layout.layout_room_list_item, null);
    }

    @Override
    public final void convert(BaseViewHolder helper, ListBean item) {
        ImageLoader2.loadRoundedUrl(getContext(),
                helper.getView(R.id.iv_heard),
                ImageLoader2.resizeOssUrl(SizeUtils.dp2px(70),
                        SizeUtils.dp2px(70),
                        item.getRoomCoverImage()),
                R.mipmap.room_default_head,
                20);
        // Both branches set visibility, so a recycled row does not keep the lock of a previous
        // room.
        if (item.isRoomIsPrivate()) {
            helper.setVisible(R.id.iv_lock, true);
        } else {
            helper.setGone(R.id.iv_lock, true);
        }
        helper.setText(R.id.tv_online_num, item.getOnliceCount() + "");
        // Appending "" turns a null name into the text "null".
        helper.setText(R.id.tv_room_name, item.getRoomName() + "");

        int[] backgroundResources = LoginChecker.backgroundResources;
        Random random = new Random();
        // nextInt(6) returns 0 to 5, so LoginChecker.backgroundResources needs at least six
        // entries. A new index is drawn on every bind, so a room's background can change when its
        // row is rebound.
        int randomIndex = random.nextInt(6);
        int selectedBackground = backgroundResources[randomIndex];
        helper.setBackgroundResource(R.id.view_room_theme_bg, selectedBackground);

        helper.setText(R.id.tv_room_topic, item.getRoomTopicName());


        final LinearLayout linlayMicroUsers = helper.getView(R.id.linlay_micro_users);
        // The holder is recycled, so the previous room's avatars are removed before new ones are
        // added.
        linlayMicroUsers.removeAllViews();
        if (item.getMicrophoneUsers() != null) {
            for (int i = 0; i < item.getMicrophoneUsers().size(); i++) {
                // Caps the avatars at four; a list of seven users shows indices 0 to 3.
                if (i >= 4) {
                    break;
                }
                ImageView imageView = new ImageView(getContext());
                LinearLayout.LayoutParams LayoutParams = new LinearLayout.LayoutParams(SizeUtils.dp2px(20), SizeUtils.dp2px(20));
                // Margins are in raw pixels: 5px to the right of each 20dp square avatar.
                LayoutParams.setMargins(0, 0, 5, 0);
                imageView.setLayoutParams(LayoutParams);
                // Each avatar URL is resized for a 20dp square and loaded with a corner value of
                // 50.
                ImageLoader2.loadRoundedUrl(getContext(),
                        imageView,
                        ImageLoader2.resizeOssUrl(SizeUtils.dp2px(20),
                                SizeUtils.dp2px(20),
                                item.getMicrophoneUsers().get(i).userAvatar),
                        R.mipmap.room_default_head,
                        50);
                linlayMicroUsers.addView(imageView);
            }
        }
    }
}
