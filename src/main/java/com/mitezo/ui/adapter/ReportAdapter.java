/*
 * Multi-type list for a report dialog: type 1 items use the first layout and load an image from
 * the item's path, while type 2 items use the second layout and get no data bound.
 */
package com.mitezo.ui.adapter;

import support.ImageLoader2;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.ReportBean;

public class ReportAdapter extends BaseMultiItemQuickAdapter<ReportBean, BaseViewHolder> {


    public ReportAdapter() {
        // Starts with no data; a layout is registered for each item type right after.
        super(null);
        addItemType(1, R.layout.user_report_dialog_item1);
        addItemType(2, R.layout.user_report_dialog_item2);
    }


    @Override
    public final void convert(BaseViewHolder baseViewHolder, ReportBean userBean) {
        if (baseViewHolder.getItemViewType() == 1) {
            ImageLoader2.loadUrl(getContext(), baseViewHolder.getView(R.id.iv_pic), userBean.getPath());
        }
    }
}
