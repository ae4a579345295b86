/*
 * Binds ranked room entries into item_room_ranking rows. A real entry shows a "TOP." label with
 * its index, its cover and a looping voice animation. A placeholder entry (isNull) shows the
 * "暂无房间" ("no rooms yet") text, the default cover, and hides the label and animation. When a host
 * is given, each started animation view is also stored in that fragment's items list. The rank
 * badge image depends only on index, for both kinds of entry.
 */
package com.mitezo.ui.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.RoomHourList;
import com.mitezo.ui.fragment.RoomListFragment;

import java.util.ArrayList;

import app.chat.support.HostCallback;
import support.ImageLoader2;

public class RoomRankingAdapter extends BaseQuickAdapter<RoomHourList, BaseViewHolder> {

    /**
     * May be null, which skips the animation entirely; when non-null it must be a
     * RoomListFragment, or the cast below throws ClassCastException.
     */
    public final HostCallback host;

    public RoomRankingAdapter(HostCallback host) {
        super(R.layout.item_room_ranking);
        this.host = host;
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, RoomHourList item) {
        if (!item.isNull) {
            helper.setVisible(R.id.tv_null, false);
            helper.setVisible(R.id.tv_flag, true);
            helper.setVisible(R.id.view_voice, true);
            helper.setText(R.id.tv_flag, "TOP." + item.index);

            ImageLoader2.loadCover(getContext(), helper.getView(R.id.iv_room_cover), item.coverImage, R.mipmap.mipmap_0124);

            if ( host != null ) {
                LottieAnimationView voiceView = helper.getView(R.id.view_voice);
                RoomListFragment fragment = (RoomListFragment) host;
                // The fragment's list is created on first use, so the fragment does not need to
                // set it up before binding starts.
                if (fragment.items == null) {
                    fragment.items = new ArrayList<>();
                }
                voiceView.setAnimation(R.raw.raw_0002);
                // A repeat count of -1 is Lottie's infinite value, so the animation loops until
                // something stops it.
                voiceView.setRepeatCount(-1);
                voiceView.playAnimation();
                // the fragment keeps the running animations
                if (!fragment.items.contains(voiceView)) {
                    fragment.items.add(voiceView);
                }
            }

        } else {
            helper.setText(R.id.tv_null, "暂无房间");
            helper.setImageDrawable(R.id.iv_room_cover, ContextCompat.getDrawable(getContext(), R.mipmap.mipmap_0124));
            helper.setVisible(R.id.view_voice, false);
            helper.setVisible(R.id.tv_null, true);
            helper.setVisible(R.id.tv_flag, false);
        }

        // Only indexes 1, 2 and 3 set a badge background; any other index leaves iv_flag's
        // background as it was.
        switch (item.index) {
            case 1:
                helper.setBackgroundResource(R.id.iv_flag, R.mipmap.mipmap_018b);
                break;
            case 2:
                helper.setBackgroundResource(R.id.iv_flag, R.mipmap.mipmap_018d);
                break;
            case 3:
                helper.setBackgroundResource(R.id.iv_flag, R.mipmap.mipmap_018c);
                break;
        }
    }
}
