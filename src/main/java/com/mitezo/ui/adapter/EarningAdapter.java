/*
 * Binds earnings records (EarningsItemBean.DataBean) with the item name, the creation time and a
 * signed coin amount coloured by its direction.
 */
package com.mitezo.ui.adapter;

import com.mitezo.R;
import androidx.core.content.ContextCompat;

import app.loadmore.AdapterItemProvider;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.mvp.model.EarningsItemBean;

public class EarningAdapter extends BaseQuickAdapter implements AdapterItemProvider {

    public EarningAdapter() {
        super(R.layout.item_earnings,null);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        EarningsItemBean.DataBean data = (EarningsItemBean.DataBean) o;
        holder.setText(R.id.view_07a1,data.getItemName());
        // createDateTime must be a numeric string of epoch milliseconds, or Long.parseLong throws
        // NumberFormatException. TimeUtils formats it with its default pattern.
        holder.setText(R.id.view_07a3,TimeUtils.millis2String(Long.parseLong(data.getCreateDateTime())));
        // Positive amounts get a + and color_0120, so 5 shows +5. Zero and negative amounts use
        // color_008e and print as they are: -3 shows -3 and 0 shows 0.
        if (data.getCoin()>0){
            holder.setText(R.id.view_079f,"+"+data.getCoin());
            holder.setTextColor(R.id.view_079f, ContextCompat.getColor(getContext(), R.color.color_0120));

        }else {
            holder.setText(R.id.view_079f,String.valueOf(data.getCoin()));
            holder.setTextColor(R.id.view_079f, ContextCompat.getColor(getContext(), R.color.color_008e));

        }


    }


}
