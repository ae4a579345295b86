/*
 * Binds skill tabs into item_skill_list rows. The tab whose skillID equals selectedSkillId gets
 * larger coloured text and both underline views. Every other tab gets smaller grey text, and its
 * underlines are set to gone. nameView is overwritten on every bind, so it holds the view of
 * whichever row was bound last.
 */
package com.mitezo.ui.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.SkillsBean;

public class SkillListAdapter extends BaseQuickAdapter<SkillsBean, BaseViewHolder> {
    public TextView nameView;
    public String selectedSkillId;
    public SkillListAdapter() {
        super(R.layout.item_skill_list);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, SkillsBean item) {
        nameView = helper.getView(R.id.tv_skill_name);
        // Appending "" turns a null name into the text "null".
        nameView.setText(item.name + "");

        // skillID must be non-null here. A null selectedSkillId matches no tab.
        if (item.skillID.equals(selectedSkillId)){
            // dp2px returns pixels, while setTextSize(float) reads its argument as sp. At density
            // 3, 6 dp becomes 6 × 3 + 0.5 = 18.5, truncated to 18, which is applied as 18 sp.
            nameView.setTextSize(SizeUtils.dp2px(6.0F));
            nameView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_008e));
            helper.setVisible(R.id.tv_underline,true);
            helper.setVisible(R.id.tv_underline1,true);
        } else {
            nameView.setTextSize(SizeUtils.dp2px(5.0F));
            nameView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_00a7));
            helper.setGone(R.id.tv_underline,true);
            helper.setGone(R.id.tv_underline1,true);
        }
    }
}
