/*
 * Binds each grab-reward entry to a row of item_grab_reward, with one text for the formatted
 * nickname plus the user ID and one for the coin amount.
 */
package com.mitezo.ui.adapter;

import com.mitezo.R;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.mvp.model.GrabRewardBean;

import app.chat.support.NicknameFormatter;

public class GrabRewardAdapter extends BaseQuickAdapter<GrabRewardBean, BaseViewHolder> {

    public GrabRewardAdapter() {
        super(R.layout.item_grab_reward, null);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, GrabRewardBean item) {
        // Name and ID join into a single string, so a formatted nickname nick and ID 42 show as
        // nick(ID:42). The coin value is turned into text by concatenation with an empty string.
        helper.setText(R.id.view_07d7, NicknameFormatter.format(item.userName) + "(ID:" + item.userID + ")");
        helper.setText(R.id.view_07c0, item.coin + "");
    }
}
