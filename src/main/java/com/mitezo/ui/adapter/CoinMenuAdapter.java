package com.mitezo.ui.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.mvp.model.CoinMenuBean;

import app.chat.support.NumberUtils;

public class CoinMenuAdapter extends BaseQuickAdapter {

    /**
     * Adapter position of the highlighted package. Rows only read it when bound, so the owner must
     * refresh them after changing it.
     */
    public int selectedPosition = 0;

    public CoinMenuAdapter() {
        super(2131558774,null);
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        CoinMenuBean sectionEntity = (CoinMenuBean) item;
        // The price arrives as a string and is parsed to a double, then reformatted before the ¥
        // prefix is added.
        helper.setText(2131363920,"¥" +NumberUtils.doubleToString(NumberUtils.parseDoubleSafe(sectionEntity.price)));
        helper.setText(2131363700,sectionEntity.coin+"币");
        helper.setText(2131363773,sectionEntity.saleExplain);
        // setVisible(false) makes the sale text INVISIBLE, so it still takes up its space.
        helper.setVisible(2131363773,false);

        LinearLayout title = (LinearLayout) helper.getView(2131362874);
        TextView name = (TextView) helper.getView(2131363700);
        TextView price = (TextView) helper.getView(2131363920);


        // All three views take the same selected state, so their selectors switch together.
        title.setSelected(selectedPosition == helper.getAdapterPosition());
        name.setSelected(selectedPosition == helper.getAdapterPosition());
        price.setSelected(selectedPosition == helper.getAdapterPosition());

    }
}
