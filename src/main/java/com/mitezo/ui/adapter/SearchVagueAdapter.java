/*
 * Shows each plain string item as the tv_signature text of one item_search_vague row, with nothing
 * else bound.
 */
package com.mitezo.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;

public class SearchVagueAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SearchVagueAdapter() {
        super(R.layout.item_search_vague);
    }

    @Override
    public final void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_signature, item);
    }
}
