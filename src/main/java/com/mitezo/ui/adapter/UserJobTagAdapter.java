/*
 * Binds job tags as text chips and marks a chip selected when its id appears in the selectedIds
 * list given at construction. The adapter keeps that list reference and checks it on each bind, so
 * a caller that changes the list must refresh the adapter for the chips to follow.
 */
package com.mitezo.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.JobTagBean;

import java.util.List;

public class UserJobTagAdapter extends BaseQuickAdapter<JobTagBean, BaseViewHolder> {
    public final List<String> selectedIds;

    public UserJobTagAdapter(List<String> selectedIds) {
        super(R.layout.item_user_job_tag, null);
        this.selectedIds = selectedIds;
    }

    @Override
    public final void convert(BaseViewHolder holder, JobTagBean item) {
        TextView tagTex = holder.getView(R.id.user_job_tag_name);
        String id = item.id;
        boolean isSelected = selectedIds.contains(id);
        tagTex.setSelected(isSelected);
        tagTex.setText(item.text);
    }


}
