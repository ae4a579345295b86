package com.mitezo.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.mvp.model.SkillsBean;

import support.ImageLoader2;

/**
 * Flat SkillsBean list that reuses the ClassifyAdapter cell layout, so the icon and name view ids
 * match.
 */
public class ClassifyListAdapter extends BaseQuickAdapter {


    public ClassifyListAdapter() {
        super(2131558772,null);
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        // Every item must be a SkillsBean, or the cast throws.
        SkillsBean sectionEntity = (SkillsBean) item;
        ImageLoader2.loadWithPlaceholder(getContext(), (ImageView) helper.getView(2131362558), sectionEntity.iconUrl, 2131689764);
        helper.setText(2131363810,sectionEntity.name);

    }
}
