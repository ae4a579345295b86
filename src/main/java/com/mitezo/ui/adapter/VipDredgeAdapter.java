/*
 * Adapter for the VIP plan options. Each plan shows its name, current price, optional
 * struck-through original price and promotion text. One row is marked selected through
 * selectedPosition, which the binding itself fills from the first recommended plan it draws.
 */
package com.mitezo.ui.adapter;

import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.chat.support.NumberUtils;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.VipMenuBean;

public class VipDredgeAdapter extends BaseQuickAdapter {

    /**
     * -1 means no plan is selected yet. Code outside this adapter can set a position, and the rows
     * follow it on their next bind.
     */
    public int selectedPosition = -1;

    public VipDredgeAdapter() {
        super(R.layout.item_vip_dredge, null);
    }

    @Override
    public final void convert(BaseViewHolder helper, Object itemData) {
        VipMenuBean vipBean = (VipMenuBean) itemData;
        helper.setText(R.id.item_vipempty_tag_txt, vipBean.name);
        // The price string is parsed and re-formatted before the currency sign is added, so it
        // reads like "¥30" rather than showing the raw string.
        helper.setText(R.id.item_skills_layout_unit, "¥" + NumberUtils.doubleToString(NumberUtils.parseDoubleSafe(vipBean.currentPrice)));
        helper.setVisible(R.id.item_vipempty_price_old, !TextUtils.isEmpty(vipBean.originalPrice));
        helper.setText(R.id.item_vipempty_num, vipBean.promotionExplain);
        if (!TextUtils.isEmpty(vipBean.originalPrice)) {
            TextView oldPriceTextView = helper.getView(R.id.item_vipempty_price_old);
            SpanUtils.with(oldPriceTextView).append("¥" + NumberUtils.doubleToString(NumberUtils.parseDoubleSafe(vipBean.originalPrice))).setStrikethrough().create();
        }
        
        LinearLayout itemLayout = (LinearLayout) helper.getView(R.id.item_visit_layout_title);
        // Before any selection exists, the first recommended plan bound claims the selection. For
        // example, if plans at positions 0 and 1 bind in order and only position 1 is recommended,
        // position 0 is drawn unselected and position 1 becomes selected and stays so.
        if (this.selectedPosition == -1) {
            if (vipBean.isRecommend) {
                this.selectedPosition = helper.getAdapterPosition();
                itemLayout.setSelected(true);
            } else {
                itemLayout.setSelected(false);
            }
        } else {
            itemLayout.setSelected(this.selectedPosition == helper.getAdapterPosition());
        }
    }
}
