/*
 * Binds mic seats of a voice room in a multi-type grid. View type 1 is a plain seat and type 8 is
 * a game seat. Both types go through the same three states: closed, unused and occupied. Each
 * state sets the head image, name line, mute icon, sound waves, number and index. Type 8 also
 * plays a looping Lottie border and shows layout_active while a seat is empty, and stops the
 * border for any other state. Item ids equal positions, so the ids follow slots, not seat
 * entities.
 */
package com.mitezo.ui.adapter.room;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.liteav.basic.ImageLoader;
import com.mitezo.R;
import com.mitezo.mvp.model.room.LantaRenSeatEntity;

import support.ImageLoader2;

public class RoomUserItemAdapter extends BaseMultiItemQuickAdapter<LantaRenSeatEntity, BaseViewHolder> {

    /**
     * The id is just the adapter position; the third slot always has id 2, whichever seat entity
     * currently fills it.
     */
    @Override
    public final long getItemId(int position) {
        return position;
    }

    /**
     * Each entity's item type picks the layout: 1 inflates item_room_mic and 8 inflates
     * item_room_game_mic.
     */
    public RoomUserItemAdapter() {
        addItemType(1, R.layout.item_room_mic);
        addItemType(8, R.layout.item_room_game_mic);
    }

    @Override
    public final void convert(BaseViewHolder helper, LantaRenSeatEntity lantaRenSeatEntity) {
        // The switch reads the holder's view type, so any type other than 1 or 8 is left unbound.
        switch (helper.getItemViewType()) {
            case 1:
                // A closed seat clears the name and shows the close icon. It hides mute, sound
                // waves and the seat index.
                if (lantaRenSeatEntity.isClose) {
                    helper.setText(R.id.tv_on_seat, "");
                    ImageLoader.loadImage(getContext(), (ImageView) helper.getView(R.id.iv_head), R.mipmap.ic_close);
                    helper.setVisible(R.id.iv_mute, false);
                    helper.setVisible(R.id.sound_waves, false);
                    helper.setText(R.id.tv_number, lantaRenSeatEntity.sum + "");
                    // The count text is still written but made INVISIBLE, so it keeps its space
                    // and the layout does not shift between states.
                    helper.getView(R.id.tv_number).setVisibility(View.INVISIBLE);
                    helper.setVisible(R.id.tv_index, false);
                } else {
                    // An empty seat shows the default mic icon and the "等待上麦" prompt, with the
                    // count written but invisible.
                    if (!lantaRenSeatEntity.isUsed) {
                        ImageLoader.loadImage(getContext(), (ImageView) helper.getView(R.id.iv_head), R.mipmap.ic_mic_default);
                        helper.setText(R.id.tv_on_seat, "等待上麦");
                        helper.setVisible(R.id.iv_mute, false);
                        helper.setVisible(R.id.sound_waves, false);
                        helper.setText(R.id.tv_number, lantaRenSeatEntity.sum + "");
                        helper.getView(R.id.tv_number).setVisibility(View.INVISIBLE);
                    } else {
                        Context context = getContext();
                        String avatarUrl = lantaRenSeatEntity.userAvatar;
                        // An occupied seat loads the avatar through loadRoundedUrl, passing
                        // SizeUtils.dp2px(50f) as the last argument.
                        ImageLoader2.loadRoundedUrl(context, (ImageView) helper.getView(R.id.iv_head), avatarUrl, R.mipmap.bg_default_cover, SizeUtils.dp2px(50f));

                        // A null or empty userName falls back to the default_mic_user_name string
                        // resource.
                        if (!TextUtils.isEmpty(lantaRenSeatEntity.userName))
                            helper.setText(R.id.tv_on_seat, lantaRenSeatEntity.userName);
                        else
                            helper.setText(R.id.tv_on_seat, R.string.default_mic_user_name);
                        // The mute icon shows if either the user or the seat is muted. The sound
                        // waves follow isTalk only while neither is muted.
                        helper.setVisible(R.id.iv_mute, lantaRenSeatEntity.isUserMute || lantaRenSeatEntity.isSeatMute);
                        if (lantaRenSeatEntity.isUserMute || lantaRenSeatEntity.isSeatMute) {
                            helper.setVisible(R.id.sound_waves, false);
                        } else {
                            helper.setVisible(R.id.sound_waves, lantaRenSeatEntity.isTalk);
                        }
                        helper.setText(R.id.tv_number, lantaRenSeatEntity.sum + "");
                        // The count is made visible only for an occupied seat; the other states
                        // write it but keep it invisible.
                        helper.setVisible(R.id.tv_number, true);
                    }
                    // Empty and occupied seats both show their index; only closed seats hide it.
                    helper.setVisible(R.id.tv_index, true);
                    helper.setText(R.id.tv_index, lantaRenSeatEntity.index + "");

                }
                break;
            case 8:
                // Game seats add a Lottie border, which the three branches below start or stop.
                LottieAnimationView  animationView = helper.getView(R.id.animation_view);


                if (lantaRenSeatEntity.isClose) {
                    animationView.setVisibility(View.GONE);
                    // cancelAnimation stops the infinite border loop, which an empty seat may have
                    // started before this holder was reused for a closed seat.
                    animationView.cancelAnimation();
                    helper.setText(R.id.tv_on_seat, "");
                    ImageLoader.loadImage(getContext(), (ImageView) helper.getView(R.id.iv_head), R.mipmap.ic_close);
                    helper.setVisible(R.id.iv_mute, false);
                    helper.setVisible(R.id.sound_waves, false);
                    helper.setText(R.id.tv_number, lantaRenSeatEntity.sum + "");
                    helper.getView(R.id.tv_number).setVisibility(View.INVISIBLE);
                    helper.setVisible(R.id.tv_index, false);

                    // layout_active is removed for closed and occupied seats and shown only for
                    // empty ones.
                    helper.setGone(R.id.layout_active, true);

                } else {
                    if (!lantaRenSeatEntity.isUsed) {
                        animationView.setVisibility(View.VISIBLE);
                        // An empty game seat plays the raw seat_border animation, repeating
                        // without end until another state cancels it.
                        animationView.setAnimation(R.raw.seat_border);

                        animationView.setRepeatCount(LottieDrawable.INFINITE); // 设置循环播放
                        animationView.playAnimation();
                        animationView.setImageAssetsFolder("flash/");
                        // Game seats use the seat_default image where plain seats use
                        // ic_mic_default.
                        ImageLoader.loadImage(getContext(), (ImageView) helper.getView(R.id.iv_head), R.mipmap.seat_default);
                        helper.setText(R.id.tv_on_seat, "等待上麦");
                        helper.setVisible(R.id.iv_mute, false);
                        helper.setVisible(R.id.sound_waves, false);
                        helper.setText(R.id.tv_number, lantaRenSeatEntity.sum + "");
                        helper.getView(R.id.tv_number).setVisibility(View.INVISIBLE);

                        helper.setVisible(R.id.layout_active, true);
                    } else {
                        // An occupied game seat stops the border and removes layout_active before
                        // loading the user's data.
                        animationView.setVisibility(View.GONE);
                        animationView.cancelAnimation();
                        helper.setGone(R.id.layout_active, true);
                        Context context = getContext();
                        String avatarUrl = lantaRenSeatEntity.userAvatar;
                        // Unlike the plain seat, the avatar here uses loadImage with no resize and
                        // no rounding.
                        ImageLoader2.loadImage(context, (ImageView) helper.getView(R.id.iv_head), avatarUrl, R.mipmap.bg_default_cover);
                        if (!TextUtils.isEmpty(lantaRenSeatEntity.userName))
                            helper.setText(R.id.tv_on_seat, lantaRenSeatEntity.userName);
                        else
                            helper.setText(R.id.tv_on_seat, R.string.default_mic_user_name);
                        helper.setVisible(R.id.iv_mute, lantaRenSeatEntity.isUserMute || lantaRenSeatEntity.isSeatMute);
                        if (lantaRenSeatEntity.isUserMute || lantaRenSeatEntity.isSeatMute) {
                            helper.setVisible(R.id.sound_waves, false);
                        } else {
                            helper.setVisible(R.id.sound_waves, lantaRenSeatEntity.isTalk);
                        }

                        helper.setText(R.id.tv_number, lantaRenSeatEntity.sum + "");
                        helper.setVisible(R.id.tv_number, true);
                    }
                    helper.setVisible(R.id.tv_index, true);
                    helper.setText(R.id.tv_index, lantaRenSeatEntity.index + "");

                }
                break;
        }


    }
}
