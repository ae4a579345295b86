/*
 * Fills one grid cell with a skill's name and icon, showing a placeholder image unless the icon
 * loads.
 */
package com.mitezo.ui.adapter;

import com.mitezo.R;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.mvp.model.SkillsBean;

import java.util.List;

import support.ImageLoader2;

/**
 * 技能查询子适配器
 */
public class SkillQueryChildAdapter extends BaseQuickAdapter<SkillsBean, BaseViewHolder> {
	/**
	 * The caller picks the cell layout, which must contain username_tv and media_image.
	 */
	public SkillQueryChildAdapter(int layoutResId, List<SkillsBean> data) {
		super(layoutResId, data);
	}

	@Override
	public final void convert(BaseViewHolder helper, SkillsBean item) {
		helper.setText(R.id.username_tv, item.name);
		ImageLoader2.loadUrlWithPlaceholder(getContext(), (ImageView) helper.getView(R.id.media_image), item.iconUrl, R.mipmap.mipmap_0124);
	}
}
