/*
 * Binds game-type tabs with the item_skill_list layout. The Game whose id equals selectedId gets
 * larger, coloured, bold text and both underlines. The other tabs get smaller text, the default
 * typeface and no underlines. nameView holds the view of the last bound row.
 */
package com.mitezo.ui.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.Game;

public class SkillListTypeAdapter extends BaseQuickAdapter<Game, BaseViewHolder> {
    public TextView nameView;
    public int selectedId;
    public SkillListTypeAdapter() {
        super(R.layout.item_skill_list);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Game item) {
        nameView = helper.getView(R.id.tv_skill_name);
        nameView.setText(item.getName());
        // selectedId starts at 0, so a Game whose id is 0 counts as selected until another id is
        // set.
        if (item.getId() == selectedId){
            nameView.setTextSize(SizeUtils.dp2px(6.0F));
            nameView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_008e));
            nameView.setTypeface(Typeface.DEFAULT_BOLD);
            helper.setVisible(R.id.tv_underline,true);
            helper.setVisible(R.id.tv_underline1,true);
        }else {
            // Clearing the typeface undoes the bold a recycled holder may carry from a selected
            // tab.
            nameView.setTypeface(null);
            nameView.setTextSize(SizeUtils.dp2px(5.0F));
            nameView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_00a7));
            helper.setGone(R.id.tv_underline,true);
            helper.setGone(R.id.tv_underline1,true);
        }
    }
}
