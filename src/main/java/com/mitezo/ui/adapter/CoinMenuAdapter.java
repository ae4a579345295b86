/*
 * Binds coin packages as selectable cells, each showing a ¥ price and a coin count. The cell at
 * selectedPosition gets the selected state on its container and both texts.
 */
package com.mitezo.ui.adapter;

import com.mitezo.R;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.mvp.model.CoinMenuBean;

import app.chat.support.NumberUtils;

public class CoinMenuAdapter extends BaseQuickAdapter {

    /**
     * Read only while a row binds, so after changing it the caller must refresh the affected rows
     * for the highlight to move. Starts at the first item.
     */
    public int selectedPosition = 0;

    public CoinMenuAdapter() {
        super(R.layout.item_coin_menu,null);
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        CoinMenuBean sectionEntity = (CoinMenuBean) item;
        // price is a string, parsed to double and formatted again by NumberUtils.doubleToString
        // before the ¥ prefix is added.
        helper.setText(R.id.price,"¥" +NumberUtils.doubleToString(NumberUtils.parseDoubleSafe(sectionEntity.price)));
        helper.setText(R.id.name,sectionEntity.coin+"币");
        helper.setText(R.id.view_07bd,sectionEntity.saleExplain);
        // The sale explanation is filled in, but every bind keeps it hidden.
        helper.setVisible(R.id.view_07bd,false);

        LinearLayout title = (LinearLayout) helper.getView(R.id.container_043a);
        TextView name = (TextView) helper.getView(R.id.name);
        TextView price = (TextView) helper.getView(R.id.price);


        title.setSelected(selectedPosition == helper.getAdapterPosition());
        name.setSelected(selectedPosition == helper.getAdapterPosition());
        price.setSelected(selectedPosition == helper.getAdapterPosition());

    }
}
