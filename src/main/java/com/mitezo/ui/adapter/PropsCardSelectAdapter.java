/*
 * Binds prop cards for a picking list that keeps two separate positions. checkedPosition sets
 * which row's CheckBox is ticked. selectedPosition sets which row is expanded, with its rule text,
 * the selected icon and an activated item view. Each row's container gets a CardClickListener with
 * mode 1.
 */
package com.mitezo.ui.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.support.NumberUtils;
import app.loadmore.AdapterItemProvider;
import app.ui.CardClickListener;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.PropsCardBean;

public class PropsCardSelectAdapter extends BaseQuickAdapter<PropsCardBean, BaseViewHolder> implements AdapterItemProvider {
    public final RecyclerView recyclerView;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Position whose CheckBox is ticked, or -1 for none; it is kept separately from
     * selectedPosition.
     */
    public int checkedPosition = -1;
    public int selectedPosition = -1;

    public PropsCardSelectAdapter(RecyclerView recyclerView) {
        super(R.layout.item_props_card_select, null);
        this.recyclerView = recyclerView;
    }

    @Override
    public final void convert(BaseViewHolder helper, PropsCardBean item) {
        // Compared with the holder's current adapter position, so a row shows a changed
        // selectedPosition only once it is rebound.
        boolean selected = helper.getAdapterPosition() == selectedPosition;
        helper.setText(R.id.tv_titile, item.cardName)
                .setText(R.id.tv_des, item.ruleExplain)
                .setText(R.id.tv_time, "有效期至：" + TimeUtils.millis2String(NumberUtils.parseLongSafe(item.expiryDateTime), "yyyy.MM.dd HH:mm"))
                .setVisible(R.id.tv_new, item.isNew);
        CheckBox checkBox = helper.getView(R.id.check);
        // Reset first, then apply the state for this position
        checkBox.setChecked(false);
        checkBox.setChecked(checkedPosition == helper.getAdapterPosition());
        helper.setImageResource(R.id.iv_select, selected ? R.mipmap.icon_sel_1 : R.mipmap.icon_unsel_1);
        helper.getView(R.id.tv_des).setVisibility(selected ? View.VISIBLE : View.GONE);
        helper.itemView.setActivated(selected);
        helper.getView(R.id.cl_container).setOnClickListener(new CardClickListener(this, selected, helper, 1));
    }

}
