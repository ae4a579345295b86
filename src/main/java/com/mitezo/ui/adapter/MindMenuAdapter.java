/*
 * Shows profile menu labels in item_mind_menu, setting each row's text to its label. An icon is
 * chosen by exact match on four labels: 我的房间 (my room), 认证中心 (certification center), 客服反馈
 * (customer feedback) and 设置 (settings).
 */
package com.mitezo.ui.adapter;

import com.mitezo.R;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MindMenuAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MindMenuAdapter(@Nullable List<String> data) {
        super(R.layout.item_mind_menu, data);

    }

    @Override
    public final void convert(BaseViewHolder helper, String item) {
        ImageView img_icon = helper.getView(R.id.img_icon);
        helper.setText(R.id.username_tv, item);
        // Any other label gets no setImageResource call, so its ImageView keeps whatever image it
        // already had. A null item would throw here, because a switch on a String dereferences it.
        switch (item) {
            case "我的房间":
                img_icon.setImageResource(R.mipmap.mipmap_0104);
                break;
            case "认证中心":
                img_icon.setImageResource(R.mipmap.mipmap_0047);
                break;
            case "客服反馈":
                img_icon.setImageResource(R.mipmap.mipmap_00e0);
                break;
            case "设置":
                img_icon.setImageResource(R.mipmap.mipmap_00e1);
                break;
        }
    }
}
