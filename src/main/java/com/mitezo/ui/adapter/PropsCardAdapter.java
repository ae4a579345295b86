/*
 * Binds prop cards whose status (0, 1 or 2) sets the text colour, background, icons, and whether
 * the claim view or a status badge shows. One row at a time is expanded: the row whose adapter
 * position equals selectedPosition shows its rule text, the selected check icon and an activated
 * item view. Each row's container gets a CardClickListener built from this adapter, the row's
 * selected flag, its holder and mode 0.
 */
package com.mitezo.ui.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.support.NumberUtils;
import app.loadmore.AdapterItemProvider;
import app.ui.CardClickListener;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.PropsCardBean;

public class PropsCardAdapter extends BaseQuickAdapter<PropsCardBean, BaseViewHolder> implements AdapterItemProvider {
    public final RecyclerView recyclerView;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Adapter position of the expanded card, or -1 when no card is expanded; convert compares it
     * with each holder's adapter position.
     */
    public int selectedPosition = -1;
    /**
     * Colour resource shared by all binds. Only statuses 0 to 2 overwrite it, so a row with any
     * other status reuses the colour left by the row bound before it.
     */
    public int textColorRes = DEFAULT_VALUE;

    public PropsCardAdapter(RecyclerView recyclerView) {
        super(R.layout.item_props_card, null);
        this.recyclerView = recyclerView;
    }

    @Override
    public final void convert(BaseViewHolder helper, PropsCardBean item) {
        // Statuses 0 and 1 use the red colour and status 2 the grey one.
        switch (item.status) {
            case 0:
            case 1:
                textColorRes = R.color.color_FF2D00;
                break;
            case 2:
                textColorRes = R.color.color_999999;
                break;
        }
        // expiryDateTime is stored as a string; it is parsed to a long and formatted as
        // "yyyy.MM.dd HH:mm" after the "有效期至：" label.
        helper.setText(R.id.tv_titile, item.cardName)
                .setText(R.id.tv_des, item.ruleExplain)
                .setText(R.id.tv_time, "有效期至：" + TimeUtils.millis2String(NumberUtils.parseLongSafe(item.expiryDateTime), "yyyy.MM.dd HH:mm"))
                .setVisible(R.id.tv_new, item.isNew)
                .setVisible(R.id.get, item.status == 0)
                .setVisible(R.id.iv_status, item.status != 0);
        helper.setTextColor(R.id.tv_titile, ContextCompat.getColor(getContext(), textColorRes));
        helper.setTextColor(R.id.tv_time, ContextCompat.getColor(getContext(), textColorRes));
        helper.setTextColor(R.id.tv_tips, ContextCompat.getColor(getContext(), textColorRes));
        helper.setTextColor(R.id.tv_des, ContextCompat.getColor(getContext(), textColorRes));
        helper.setTextColor(R.id.tv_tips, ContextCompat.getColor(getContext(), textColorRes));
        // Status 1 and status 2 also set the iv_status badge image, which is visible only for
        // those statuses.
        if (item.status == 0) {
            helper.setBackgroundResource(R.id.ll_bg, R.drawable.bg_props_card);
            helper.setImageResource(R.id.iv_icon, R.mipmap.icon_props_card);
        } else if (item.status == 1) {
            helper.setBackgroundResource(R.id.ll_bg, R.drawable.bg_props_card);
            helper.setImageResource(R.id.iv_icon, R.mipmap.icon_props_card);
            helper.setImageResource(R.id.iv_status, R.mipmap.icon_props_used);
        } else if (item.status == 2) {
            helper.setBackgroundResource(R.id.ll_bg, R.drawable.bg_props_card_disable);
            helper.setImageResource(R.id.iv_icon, R.mipmap.icon_props_card_disabled);
            helper.setImageResource(R.id.iv_status, R.mipmap.icon_props_expired);
        }
        // The adapter position is read at bind time, so a changed selectedPosition only shows in
        // rows that are bound again.
        boolean selected = helper.getAdapterPosition() == selectedPosition;
        // Expired cards use the second set of check icons, and all other statuses use the first.
        if (item.status == 2) {
            helper.setImageResource(R.id.iv_select, selected ? R.mipmap.icon_sel_2 : R.mipmap.icon_unsel_2);
        } else {
            helper.setImageResource(R.id.iv_select, selected ? R.mipmap.icon_sel_1 : R.mipmap.icon_unsel_1);
        }
        helper.getView(R.id.tv_des).setVisibility(selected ? View.VISIBLE : View.GONE);
        helper.itemView.setActivated(selected);
        helper.getView(R.id.cl_container).setOnClickListener(new CardClickListener(this, selected, helper, 0));
    }
}
