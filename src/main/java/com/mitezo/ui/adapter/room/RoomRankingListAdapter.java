/*
 * Binds room ranking rows. Ranks 1 to 3 get a medal image and other ranks show digits, and the
 * cover image is resized to 40dp. A status code picks between a live look, with a highlighted
 * background and a playing Lottie animation, and an idle look. The row also shows the room name
 * and ID (masked for private rooms) and a follow button, which is hidden when the signed-in user
 * owns the room. Last comes the coin total.
 */
package com.mitezo.ui.adapter.room;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.mvp.model.room.RoomRankingListBean;

import support.ImageLoader2;

public class RoomRankingListAdapter extends BaseQuickAdapter<RoomRankingListBean, BaseViewHolder> {
    /**
     * This field is reassigned on every bind, so it points to the animation view of the row bound
     * most recently, not to any one row.
     */
    public LottieAnimationView  animationView;

    public RoomRankingListAdapter() {
        super(R.layout.item_room_ranking_list);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, RoomRankingListBean item) {
        // Unlike the gift list, this switch hides the unused view with setVisible(false), which
        // keeps its space in the layout.
        switch (item.index) {
            case 1:
                helper.setImageDrawable(R.id.iv_rank_top, ContextCompat.getDrawable(getContext(), R.mipmap.icon_top1));
                helper.setVisible(R.id.tv_ranking_number, false);
                helper.setVisible(R.id.iv_rank_top, true);
                break;
            case 2:
                helper.setImageDrawable(R.id.iv_rank_top, ContextCompat.getDrawable(getContext(), R.mipmap.icon_top2));
                helper.setVisible(R.id.tv_ranking_number, false);
                helper.setVisible(R.id.iv_rank_top, true);
                break;
            case 3:
                helper.setImageDrawable(R.id.iv_rank_top, ContextCompat.getDrawable(getContext(), R.mipmap.icon_top3));
                helper.setVisible(R.id.tv_ranking_number, false);
                helper.setVisible(R.id.iv_rank_top, true);
                break;
            default:
                // 显示数字
                helper.setVisible(R.id.tv_ranking_number, true);
                helper.setVisible(R.id.iv_rank_top, false);
                helper.setText(R.id.tv_ranking_number, item.index + "");
                break;
        }

        // 加载图片
        Context context = getContext();
        String url=item.coverImage;
         url = ImageLoader2.resizeOssUrl(
                SizeUtils.dp2px(40f), SizeUtils.dp2px(40f),
                url);
        ImageLoader2.loadImage(context, (ImageView) helper.getView(R.id.item_avatar_img), url, R.mipmap.default_icon_avatar);

        animationView = helper.getView(R.id.animation_view);

        // Status 1 means the room is live: the ic_room_list_on background, a playing animation and
        // minLivingLayout. Statuses 0, 2 and 3 switch to the idle look. Any other value changes
        // none of these views.
        switch (item.status) {
            case 0:
            case 2:
            case 3:
                helper.setBackgroundResource(R.id.item_avatar_img, R.mipmap.ic_room_ranking_icon);   //更换 背景
                animationView.setVisibility(View.GONE);
                helper.setVisible(R.id.minLivingLayout, false);
                // The animation is paused as well as hidden, so that a holder reused from a live
                // row stops playing.
                animationView.pauseAnimation();
                break;

            case 1:
                helper.setBackgroundResource(R.id.item_avatar_img, R.mipmap.ic_room_list_on);      //更换 背景
                animationView.setVisibility(View.VISIBLE);
                animationView.playAnimation();
                helper.setVisible(R.id.minLivingLayout, true);
                break;

        }


        helper.setText(R.id.room_name_tv, item.roomName);
        // A private room shows "私密房间" in place of its numeric ID.
        helper.setText(R.id.room_id_tv,item.isPrivate ? "房间ID：私密房间" : "房间ID：" + item.roomID);

        // 当前用户是房主时隐藏关注按钮
        if (item.mainUserID.equals(UserInfoEntity.getInstance().getUserId())) {
            helper.setVisible(R.id.follow_btn, false);
        } else {
            helper.setVisible(R.id.follow_btn, true);
            // isFan true labels the button "取消", for unfollowing; otherwise it reads "关注".
            helper.setText(R.id.follow_btn, item.isFan ? "取消" : "关注");
        }
        // The coin count is turned into text by string concatenation, so it is never read as a
        // resource id.
        helper.setText(R.id.live_page_count, item.coins + "");

    }
}
