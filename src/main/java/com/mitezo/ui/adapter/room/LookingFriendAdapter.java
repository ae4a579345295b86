/*
 * Binds each friend category to an item_friend row: icon, title and description text, and a Lottie
 * animation that starts playing as the row is bound.
 */
package com.mitezo.ui.adapter.room;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;

import category.FriendCategory;

/**
 * Binds one "find friends" category: its icon, title, description and animation.
 */
public class LookingFriendAdapter extends BaseQuickAdapter<FriendCategory, BaseViewHolder> {
    public LookingFriendAdapter() {
        // Starts with no data; the list is supplied later through the adapter.
        super(R.layout.item_friend);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, FriendCategory item) {
        helper.setImageResource(R.id.iv_icon, item.iconRes);
        helper.setText(R.id.tv_title, item.title);
        helper.setText(R.id.description_text, item.description);
        LottieAnimationView animationView = helper.getView(R.id.animation_view);
        // The images folder is set before the animation so any images it references load from this
        // category's folder.
        animationView.setImageAssetsFolder(item.imageFolder);
        animationView.setAnimation(item.animationRes);
        animationView.playAnimation();
    }
}
