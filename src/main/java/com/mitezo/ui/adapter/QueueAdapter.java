/*
 * Shows a room queue, with a 1-based rank, an avatar, a formatted nickname and the entry time in
 * each row. The mode field chooses whether rows show the iv_upper image or the ll_ctrl controls.
 */
package com.mitezo.ui.adapter;

import androidx.annotation.NonNull;

import support.ImageLoader2;
import app.chat.support.NicknameFormatter;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.QueueListEntity;

public class QueueAdapter extends BaseQuickAdapter<QueueListEntity, BaseViewHolder> {

    /**
     * 0 shows iv_upper and 1 or 2 shows ll_ctrl; convert reads it for each row, so it must be set
     * before rows are bound.
     */
    public int mode;

    public QueueAdapter() {
        super(R.layout.dialog_room_queue_item, null);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, QueueListEntity item) {
        // Layout position 0 shows "1" and position 4 shows "5".
        helper.setText(R.id.tv_no, (helper.getLayoutPosition() + 1) + "");
        ImageLoader2.loadImage(getContext(), helper.getView(R.id.iv_head), item.userAvatar, R.mipmap.room_default_head);
        helper.setText(R.id.tv_nickname, NicknameFormatter.format(item.userNickname));
        helper.setText(R.id.tv_enter_time, TimeUtils.millis2String(item.enterDateTime));
        // Any other mode leaves both views as the recycled row had them.
        switch (mode) {
            case 0:
                helper.setVisible(R.id.iv_upper, true);
                helper.setVisible(R.id.ll_ctrl, false);
                break;
            case 1:
            case 2:
                helper.setVisible(R.id.iv_upper, false);
                helper.setVisible(R.id.ll_ctrl, true);
                break;
        }
    }
}
