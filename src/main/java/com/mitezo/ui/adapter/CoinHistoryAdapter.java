/*
 * Binds coin record rows (CoinHistoryBean) with an icon, the item name, the money text and the
 * creation time as yyyy-MM-dd HH:mm. The amount's colour is chosen from the record's type.
 */
package com.mitezo.ui.adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.loadmore.AdapterItemProvider;

import com.blankj.utilcode.util.TimeUtils;
import com.bytedance.sdk.openadsdk.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.mvp.model.CoinHistoryBean;

import support.ImageLoader2;
import app.chat.support.NumberUtils;

public class CoinHistoryAdapter extends BaseQuickAdapter implements AdapterItemProvider {
    public CoinHistoryAdapter() {
        super(R.layout.item_coin_history,null);
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        CoinHistoryBean sectionEntity = (CoinHistoryBean) item;
        ImageLoader2.loadWithPlaceholder(getContext(), (ImageView) helper.getView(R.id.view_03a8), sectionEntity.iconUrl, R.mipmap.mipmap_0124);
        // The default colour is set on every bind, before the switch. A recycled row that was
        // black for a type 0–5 record is therefore reset when it shows any other type.
        helper.setTextColor(R.id.tv_charge, ContextCompat.getColor(getContext(), R.color.color_00ea));
        helper.setText(R.id.live_title,sectionEntity.itemName);
        helper.setText(R.id.tv_charge,sectionEntity.moneyText);
        // createDateTime is a numeric string of epoch milliseconds, read with
        // NumberUtils.parseLongSafe before formatting.
        helper.setText(R.id.view_08b0, TimeUtils.millis2String(NumberUtils.parseLongSafe(sectionEntity.createDateTime), "yyyy-MM-dd HH:mm"));
         // Types 0 through 5 all give black; any other type keeps color_00ea.
         switch (sectionEntity.type){
             case 0:
             case 1:
             case 2:
             case 3:
             case 4:
             case 5:
                 helper.setTextColor(R.id.tv_charge, ContextCompat.getColor(getContext(), R.color.black));
                 break;

         }

    }
}
