/*
 * Binds exchange records (EarningsItemBean.DataBean) into item_earnings_exchange: name,
 * explanation, creation time, order number and a signed coin amount, with no colour applied to the
 * amount.
 */
package com.mitezo.ui.adapter;

import com.mitezo.R;
import app.loadmore.AdapterItemProvider;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.mvp.model.EarningsItemBean;

public class EarningExchangeAdapter extends BaseQuickAdapter implements AdapterItemProvider {

    public EarningExchangeAdapter() {
        super(R.layout.item_earnings_exchange,null);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        EarningsItemBean.DataBean data = (EarningsItemBean.DataBean) o;
       // A missing name, explanation or order id falls back to 获取失败, but createDateTime is parsed
       // without a null check.
       holder.setText(R.id.view_07a1,data.getItemName()==null?"获取失败":data.getItemName());
       holder.setText(R.id.view_07a0,data.getExplain()==null?"获取失败":data.getExplain());
       holder.setText(R.id.view_07a3, TimeUtils.millis2String(Long.parseLong(data.getCreateDateTime())));
       // The order id, or its fallback, follows the 订单编号： label.
       holder.setText(R.id.view_0836,new StringBuffer().append("订单编号：").append(data.getSkillOrderId()==null?"获取失败":data.getSkillOrderId()));
       // Only positive amounts get a + sign, so 12 shows +12 while 0 shows 0.
       if (data.getCoin()>0){
           holder.setText(R.id.view_079f,"+"+data.getCoin());
       }else {
           holder.setText(R.id.view_079f,String.valueOf(data.getCoin()));
           }

    }


}
