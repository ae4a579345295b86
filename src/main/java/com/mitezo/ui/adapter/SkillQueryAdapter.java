/*
 * Renders skill categories, each row a title above a three-column grid of that category's skills,
 * filled by a nested SkillQueryChildAdapter. A tap on a grid cell goes to the public listener
 * together with the category that owns the grid.
 */
package com.mitezo.ui.adapter;

import com.mitezo.R;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.mvp.model.SkillQueryBean;
import com.mitezo.mvp.model.SkillsBean;

public class SkillQueryAdapter extends BaseQuickAdapter<SkillQueryBean, BaseViewHolder> {
	/**
	 * Read when a cell is tapped, not when the row binds, so it may be set or replaced at any
	 * time; null makes taps do nothing.
	 */
	public SkillQueryListener listener;

	public SkillQueryAdapter() {
		super(R.layout.item_skill_query, null);
	}

	@Override
	public final void convert(BaseViewHolder helper, SkillQueryBean item) {
		helper.setText(R.id.live_title, item.typeName);
		RecyclerView recyclerView = helper.getView(R.id.comment_recycler_view);
		// A new layout manager and child adapter are made on every bind, so a recycled row never
		// keeps the previous category's skills.
		recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
		// orderIndex 0 picks item_skill_query_child; any other value picks
		// item_skill_query_child1.
		SkillQueryChildAdapter adapter = new SkillQueryChildAdapter(item.orderIndex == 0 ? R.layout.item_skill_query_child : R.layout.item_skill_query_child1, item.skills);
		adapter.setOnItemClickListener((adapter1, view, position) -> {
			if (listener != null) {
				// position indexes the tapped grid's own data, not the outer category list.
				SkillsBean bean = (SkillsBean) adapter1.getData().get(position);
				listener.onSkillClick(item, bean);
			}
		});
		recyclerView.setAdapter(adapter);
	}
	public interface SkillQueryListener {
		void onSkillClick(SkillQueryBean skillQueryBean, SkillsBean bean);
	}
}
