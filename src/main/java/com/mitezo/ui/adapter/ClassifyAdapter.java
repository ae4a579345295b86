/*
 * Binds a sectioned category list. Header rows show a ClassifyBean's name, and content rows show
 * the name and icon of the ClassifyBean's nested bean. Both kinds of row are cast to ClassifyBean,
 * so any other entity type fails with a ClassCastException.
 */
package com.mitezo.ui.adapter;

import com.mitezo.R;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.mvp.model.ClassifyBean;

import support.ImageLoader2;

import com.chad.library.adapter.base.entity.SectionEntity;

public class ClassifyAdapter extends BaseSectionQuickAdapter {

    public ClassifyAdapter() {
        super(R.layout.item_classify);
        // The super call gives header rows item_classify. Content rows use item type -100 with
        // item_classify_list, the same layout ClassifyListAdapter binds.
        addItemType(-100,R.layout.item_classify_list);
    }

    @Override
    public final void convertHeader(BaseViewHolder helper, SectionEntity item) {
        ClassifyBean sectionEntity = (ClassifyBean) item;
        if (sectionEntity.isHeader()){
            helper.setText(R.id.view_076d,sectionEntity.name);
        }

    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        ClassifyBean sectionEntity = (ClassifyBean) item;
        helper.setText(R.id.view_07e2,sectionEntity.bean.name);
        ImageLoader2.loadImage(getContext(), (ImageView) helper.getView(R.id.view_02fe), sectionEntity.bean.iconUrl);
    }
}
