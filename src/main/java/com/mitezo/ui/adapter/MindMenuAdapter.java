package com.mitezo.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MindMenuAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MindMenuAdapter(@Nullable List<String> data) {
        super(2131558807, data);

    }

    @Override
    public final void convert(BaseViewHolder helper, String item) {
        ImageView img_icon = helper.getView(2131362730);
        helper.setText(2131363851, item);
        // The icon is chosen by exact label text. A label outside these four leaves the ImageView
        // unchanged from its previous bind.
        switch (item) {
            case "我的房间":
                img_icon.setImageResource(2131689732);
                break;
            case "认证中心":
                img_icon.setImageResource(2131689543);
                break;
            case "客服反馈":
                img_icon.setImageResource(2131689696);
                break;
            case "设置":
                img_icon.setImageResource(2131689697);
                break;
        }
    }
}
