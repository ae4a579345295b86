/*
 * Renders report options as text labels whose enabled state and colour follow the item's isIs
 * flag: white when true, grey when false.
 */
package com.mitezo.ui.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.ReportTopBean;

public class ReportTopAdapter extends BaseQuickAdapter<ReportTopBean, BaseViewHolder> {

    public ReportTopAdapter() {
        super(R.layout.item_report_top, null);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, ReportTopBean topBean) {

        // A null name shows as an empty label.
        baseViewHolder.setText(R.id.tv_account, topBean.getName() != null ? topBean.getName() : "");
        baseViewHolder.setEnabled(R.id.tv_account, topBean.isIs());
        // Both branches set the colour, so a recycled row never keeps a stale one.
        if (topBean.isIs()) {
            baseViewHolder.setTextColor(R.id.tv_account, ContextCompat.getColor(getContext(), com.just.agentweb.R.color.white));
        } else {
            baseViewHolder.setTextColor(R.id.tv_account, ContextCompat.getColor(getContext(), R.color.color_999999));
        }
    }
}
