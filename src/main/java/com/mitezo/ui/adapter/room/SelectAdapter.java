/*
 * Binds members into a selection list. Each row gets an action button labelled from the member's
 * type, a display name that falls back to the user id, and an avatar.
 */
package com.mitezo.ui.adapter.room;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.liteav.trtcvoiceroom.ui.base.MemberEntity;
import com.mitezo.R;

import support.ImageLoader2;

public class SelectAdapter extends BaseQuickAdapter<MemberEntity, BaseViewHolder> {

    public SelectAdapter() {
        super(R.layout.list_item_room_apply_member);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, MemberEntity item) {
        // A null item binds nothing, so its row keeps whatever the recycled holder last showed.
        if (item != null) {
            // Type 0 labels the button "邀请" and type 2 labels it "同意"; any other type hides the
            // button.
            if (item.type == 0) {
                helper.setVisible(R.id.btn_agree, true);
                helper.setText(R.id.btn_agree, "邀请");
            } else if (item.type == 2) {
                helper.setVisible(R.id.btn_agree, true);
                helper.setText(R.id.btn_agree, "同意");
            } else {
                helper.setVisible(R.id.btn_agree, false);
            }
            // A null or empty userName shows the userId instead.
            if (TextUtils.isEmpty(item.userName))
                helper.setText(R.id.tv_member_name, item.userId);
            else
                helper.setText(R.id.tv_member_name, item.userName);
            ImageLoader2.loadImage(getContext(), (ImageView) helper.getView(R.id.iv_member_head), item.userAvatar, R.mipmap.default_icon_avatar);
        }
    }
}
