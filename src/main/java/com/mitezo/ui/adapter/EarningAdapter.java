package com.mitezo.ui.adapter;

import androidx.core.content.ContextCompat;

import app.loadmore.AdapterItemProvider;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.mvp.model.EarningsItemBean;

public class EarningAdapter extends BaseQuickAdapter implements AdapterItemProvider {

    public EarningAdapter() {
        super(2131558778,null);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        EarningsItemBean.DataBean data = (EarningsItemBean.DataBean) o;
        holder.setText(2131363745,data.getItemName());
        // createDateTime must be numeric text; Long.parseLong throws on null or anything else.
        holder.setText(2131363747,TimeUtils.millis2String(Long.parseLong(data.getCreateDateTime())));
        // Positive amounts get a "+" and one colour. Zero and negatives rely on String.valueOf's
        // own sign, e.g. 5 → "+5", -5 → "-5", 0 → "0".
        if (data.getCoin()>0){
            holder.setText(2131363743,"+"+data.getCoin());
            holder.setTextColor(2131363743, ContextCompat.getColor(getContext(), 2131099936));

        }else {
            holder.setText(2131363743,String.valueOf(data.getCoin()));
            holder.setTextColor(2131363743, ContextCompat.getColor(getContext(), 2131099790));

        }


    }


}
