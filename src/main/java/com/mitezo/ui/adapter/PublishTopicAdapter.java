/*
 * Lists topics by name and, once selectedTopics is set, ticks each row whose topic is in that
 * list.
 */
package com.mitezo.ui.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.TopicBean;

import java.util.List;

public class PublishTopicAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder> {

    /**
     * Rows are matched with List.contains, so whether a row is ticked depends on TopicBean's
     * equals.
     */
    public List<TopicBean> selectedTopics;

    public PublishTopicAdapter() {
        super(R.layout.dialog_publish_topic_item, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, TopicBean item) {
        holder.setText(R.id.tv_topic_name, item.topicText);
        // While selectedTopics is null, the CheckBox keeps whatever state the recycled view had.
        if(this.selectedTopics != null) {
            CheckBox checkBox = holder.getView(R.id.check);
            checkBox.setChecked(selectedTopics.contains(item));
        }
    }
}
