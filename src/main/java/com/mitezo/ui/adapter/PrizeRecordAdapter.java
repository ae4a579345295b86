/*
 * Renders prize records as rows of a timestamp and a "name x count" label, and returns its own
 * load-more module for paging.
 */
package com.mitezo.ui.adapter;

import androidx.annotation.NonNull;

import app.loadmore.AdapterItemProvider;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.PrizeRecordBean;

public class PrizeRecordAdapter extends BaseQuickAdapter<PrizeRecordBean, BaseViewHolder> implements AdapterItemProvider {
    public PrizeRecordAdapter() {
        super(R.layout.item_prize_record, null);
    }

    /**
     * The adapter argument is ignored, and the returned module is bound to this adapter.
     */
    @NonNull
    @Override
    public final BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter baseQuickAdapter) {
        // A new BaseLoadMoreModule wrapping this adapter is built on every call.
        return new BaseLoadMoreModule(this);
    }

    @Override
    public final void convert(BaseViewHolder helper, PrizeRecordBean item) {
        // createDateTime is a millisecond value, formatted with the TimeUtils default pattern.
        helper.setText(R.id.tv_prize_time,
                TimeUtils.millis2String(item.createDateTime));

        // An item named "Rose" with count 3 shows as "Rose", a tab, then "x3".
        helper.setText(R.id.tv_prize_name, item.itemName + "\t" + "x" + item.count);
    }
}
