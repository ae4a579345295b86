/*
 * Binds rows for the newer room list. Each bind starts a Lottie animation and shows a rounded
 * cover, lock and red packet badges, the online count and the name. It then rebuilds two child
 * rows: topic and game tags, and avatars for up to six microphone users. The adapter also returns
 * its own load-more module bound to itself.
 */
package com.mitezo.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import support.ImageLoader2;
import app.loadmore.AdapterItemProvider;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.ListBean;

public class RoomListNewAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder> implements AdapterItemProvider {
    /**
     * Fixed at true, so each bind starts the animation on lottie_view.
     */
    public final boolean playAnimation = true;

    public RoomListNewAdapter() {
        super(R.layout.layout_room_list_new_item, null);
    }

    /**
     * The argument is ignored, and the module wraps this adapter.
     */
    @NonNull
    @Override
    public final BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter baseQuickAdapter) {
        return new BaseLoadMoreModule(this);
    }

    @Override
    public final void convert(BaseViewHolder helper, ListBean item) {

        if (this.playAnimation) {
            helper.<LottieAnimationView>getView(R.id.lottie_view).playAnimation();
        } else {
            helper.<LottieAnimationView>getView(R.id.lottie_view).pauseAnimation();
        }

        ImageLoader2.loadRoundedUrl(getContext(),
                helper.getView(R.id.iv_heard),
                ImageLoader2.resizeOssUrl(SizeUtils.dp2px(70),
                        SizeUtils.dp2px(70),
                        item.getRoomCoverImage()),
                R.mipmap.room_default_head,
                20);
        // Each badge sets visibility in both branches, so a recycled row drops the previous room's
        // state.
        if (item.isRoomIsPrivate()) {
            helper.setVisible(R.id.iv_lock, true);
        } else {
            helper.setGone(R.id.iv_lock, true);
        }
        // The red packet badge follows isOpen.
        if (item.isOpen()) {
            helper.setVisible(R.id.tv_red_packet, true);
        } else {
            helper.setGone(R.id.tv_red_packet, true);
        }
        // The count is appended to "", so 12 shows as "12".
        helper.setText(R.id.tv_online_num, item.getOnliceCount() + "");
        helper.setText(R.id.tv_room_name, item.getRoomName() + "");
        final LinearLayout linlayRoomThemes = helper.getView(R.id.linlay_room_themes);
        // Tags are recreated on every bind; clearing first keeps tags from earlier rooms out of a
        // recycled row.
        linlayRoomThemes.removeAllViews();
        linlayRoomThemes.setOrientation(LinearLayout.HORIZONTAL);

        TextView roomThemeTextView = new TextView(getContext());
        roomThemeTextView.setText(item.getRoomTopicName());
        roomThemeTextView.setTextColor(ContextCompat.getColor(getContext(), com.just.agentweb.R.color.white));
        // setTextSize with one argument uses sp, so tags are 10sp with 6dp by 3dp padding on a
        // room_topic_bg background.
        roomThemeTextView.setTextSize(10);
        roomThemeTextView.setPadding(SizeUtils.dp2px(6), SizeUtils.dp2px(3), SizeUtils.dp2px(6), SizeUtils.dp2px(3));
        roomThemeTextView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.room_topic_bg));
        linlayRoomThemes.addView(roomThemeTextView);
        // The game tag is added only for a non-null, non-empty game name, after the topic tag.
        if (!TextUtils.isEmpty(item.getGameName())) {
            TextView gameTextView = new TextView(getContext());
            gameTextView.setText(item.getGameName());
            gameTextView.setTextColor(ContextCompat.getColor(getContext(), com.just.agentweb.R.color.white));
            gameTextView.setTextSize(10);
            gameTextView.setPadding(SizeUtils.dp2px(6), SizeUtils.dp2px(3), SizeUtils.dp2px(6), SizeUtils.dp2px(3));
            gameTextView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.room_topic_bg));
            linlayRoomThemes.addView(gameTextView);
        }

        final LinearLayout linlayMicroUsers = helper.getView(R.id.linlay_micro_users);
        // Clears the previous room's avatars from the recycled holder before adding new ones.
        linlayMicroUsers.removeAllViews();
        if (item.getMicrophoneUsers() != null) {
            for (int i = 0; i < item.getMicrophoneUsers().size(); i++) {
                // Caps the avatars at six; a list of eight users shows indices 0 to 5.
                if (i >= 6) {
                    break;
                }
                ImageView imageView = new ImageView(getContext());
                LinearLayout.LayoutParams LayoutParams = new LinearLayout.LayoutParams(SizeUtils.dp2px(20), SizeUtils.dp2px(20));
                // Margins are in raw pixels, 5px to the right of each 20dp avatar.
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
