/*
 * Binds each option's label and checked state into a checkbox row. The checkbox is set from
 * isCheck on every bind, so recycled rows never keep a stale tick.
 */
package com.mitezo.ui.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.MultipleCheckBean;

/**
 * 多选列表
 */
public class MultipleCheckAdapter extends BaseQuickAdapter<MultipleCheckBean, BaseViewHolder> {

    public MultipleCheckAdapter() {
        super(R.layout.item_multiple_check);
    }

    @Override
    public final void convert(BaseViewHolder holder, MultipleCheckBean data) {
        holder.setText(R.id.tv_label, data.value);
        ((CheckBox) holder.getView(R.id.checkbox)).setChecked(data.isCheck);
    }
}
