/*
 * Binds seat entities into a game mic grid. Three seat states are checked in order: closed, then
 * unused, then occupied. A closed seat shows the close icon and an unused one shows the default
 * mic icon; in both, the mute and sound-wave views are hidden. An occupied seat loads its avatar
 * resized to 40dp and shows mute and talking indicators. It also shows a game-state marker chosen
 * by micType.
 */
package com.mitezo.ui.adapter.room;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.liteav.basic.ImageLoader;
import com.mitezo.R;
import com.mitezo.mvp.model.room.LantaRenSeatEntity;

import support.ImageLoader2;

public class RoomMicGameAdapter extends BaseQuickAdapter<LantaRenSeatEntity, BaseViewHolder> {

    public RoomMicGameAdapter() {
        super(R.layout.list_item_room_mic_game);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, LantaRenSeatEntity item) {
        // isClose is tested before isUsed, so a closed seat shows the close icon even when it is
        // marked as used.
        if (item.isClose) {//封麦的状态
            ImageLoader.loadImage(getContext(), (ImageView)helper.getView(R.id.iv_head),R.mipmap.ic_close);
            // In this holder, setVisible(false) makes a view invisible rather than removing it, so
            // the row keeps its space.
            helper.setVisible(R.id.iv_mute,false);
            helper.setVisible(R.id.game_sound_waves,false);
        }  else if (!item.isUsed) {
            ImageLoader.loadImage(getContext(), (ImageView) helper.getView(R.id.iv_head), R.mipmap.ic_mic_default);
            helper.setVisible(R.id.iv_mute, false);
            helper.setVisible(R.id.game_sound_waves, false);
        } else {
            Context context = getContext();
            String avatarUrl = item.userAvatar;
            avatarUrl = ImageLoader2.resizeOssUrl(
                    SizeUtils.dp2px(40f), SizeUtils.dp2px(40f),
                    avatarUrl);

            // An occupied seat without an avatar falls back to bg_default_cover rather than the
            // default avatar.
            ImageLoader2.loadImage(context, (ImageView) helper.getView(R.id.iv_head), avatarUrl, R.mipmap.bg_default_cover);
            // The mute icon shows if either the user or the seat is muted. The sound waves show
            // only when neither is muted and isTalk is true. For example, isSeatMute true with
            // isTalk true shows the icon and hides the waves.
            helper.setVisible(R.id.iv_mute, item.isUserMute || item.isSeatMute);
            if (item.isUserMute || item.isSeatMute) {
                helper.setVisible(R.id.game_sound_waves, false);
            } else {
                helper.setVisible(R.id.game_sound_waves, item.isTalk);
            }
            // micType 0 removes both markers. 1 shows the text "未准备" on bg_mic_ready, and 2 shows
            // "已准备" on bg_mic_no_ready. 3 shows only the image marker. Any other value leaves both
            // markers as they were.
            switch (item.micType) {
                case 0:
                    helper.setGone(R.id.tv_game_state, true);
                    helper.setGone(R.id.iv_game_state, true);
                    break;
                case 1:
                    helper.setGone(R.id.iv_game_state, true);
                    helper.setVisible(R.id.tv_game_state, true);
                    helper.setText(R.id.tv_game_state, "未准备");
                    helper.setBackgroundResource(R.id.tv_game_state, R.drawable.bg_mic_ready);
                    break;
                case 2:
                    helper.setGone(R.id.iv_game_state, true);
                    helper.setVisible(R.id.tv_game_state, true);
                    helper.setText(R.id.tv_game_state, "已准备");
                    helper.setBackgroundResource(R.id.tv_game_state, R.drawable.bg_mic_no_ready);
                    break;
                case 3:
                    helper.setGone(R.id.tv_game_state, true);
                    helper.setVisible(R.id.iv_game_state, true);
                    break;

            }
        }
    }
}
