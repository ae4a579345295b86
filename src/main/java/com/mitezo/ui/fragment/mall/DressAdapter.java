/*
 * List adapter for dress price options. Each row shows a MoneyItemBean's coin amount and its days,
 * and the row whose id equals selectedId gets the selected background.
 */
package com.mitezo.ui.fragment.mall;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.MoneyItemBean;

public class DressAdapter extends BaseQuickAdapter{
    public DressAdapter() {
        super(R.layout.item_dress_price, null);
    }

    /**
     * It is read only in convert, so a change shows only when rows are next bound.
     */
    public String selectedId;

    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object item) {
        MoneyItemBean moneyItemBean =(MoneyItemBean)item;
        // While selectedId is null no background is touched. Once it is set, each bound row is
        // either highlighted or cleared, which matters because holders are reused.
        if(selectedId!=null) {
            if (selectedId.equals(moneyItemBean.id)) {
                holder.getView(R.id.paymentPrice).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_money_selected));
            } else {
                holder.getView(R.id.paymentPrice).setBackground(null);
            }
        }
        holder.setText(R.id.paymentPrice, moneyItemBean.coin + "/" + moneyItemBean.days + "天");
    }
}
