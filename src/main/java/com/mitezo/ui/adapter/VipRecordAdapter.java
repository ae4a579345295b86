/*
 * Adapter for the VIP purchase history. For each order it shows the plan name, the purchase time
 * and the days added.
 */
package com.mitezo.ui.adapter;

import app.loadmore.AdapterItemProvider;
import app.chat.support.NumberUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.VipOrderBean;

public class VipRecordAdapter extends BaseQuickAdapter implements AdapterItemProvider {

    public VipRecordAdapter() {
        super(R.layout.item_vip_record, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object itemData) {
        VipOrderBean vipOrderBean = (VipOrderBean) itemData;
        // The creation time is a millisecond string formatted as "yyyy.MM.dd HH:mm:ss", and 30
        // days reads "+30天". The setText calls chain because each returns the same holder.
        holder.setText(R.id.item_vipempty_tag_txt, vipOrderBean.name)
                .setText(R.id.item_visit_createdate_txt, TimeUtils.millis2String(NumberUtils.parseLongSafe(vipOrderBean.createDateTime), "yyyy.MM.dd HH:mm:ss"))
                .setText(R.id.item_vipempty_days_num, "+" + vipOrderBean.days + "天");
    }
}
