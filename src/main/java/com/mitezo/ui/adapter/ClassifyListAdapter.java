/*
 * Binds a flat list of SkillsBean items into item_classify_list, showing each skill's name and its
 * icon URL, with mipmap_0124 passed as the placeholder.
 */
package com.mitezo.ui.adapter;

import com.mitezo.R;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.mvp.model.SkillsBean;

import support.ImageLoader2;

public class ClassifyListAdapter extends BaseQuickAdapter {


    public ClassifyListAdapter() {
        // The null data argument starts the adapter with no items.
        super(R.layout.item_classify_list,null);
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        SkillsBean sectionEntity = (SkillsBean) item;
        ImageLoader2.loadWithPlaceholder(getContext(), (ImageView) helper.getView(R.id.view_02fe), sectionEntity.iconUrl, R.mipmap.mipmap_0124);
        helper.setText(R.id.view_07e2,sectionEntity.name);

    }
}
