/*
 * Lets the user pick up to maxCount topics for a moment and returns the picked list on confirm.
 * The constructor copies the caller's current picks into selectedTopics. show hands that same list
 * to the adapter and loads the topics, and onItemClick adds or removes the tapped topic in it, so
 * the adapter always reads the live selection. Confirm passes selectedTopics itself to the
 * listener; cancel reports onCancel.
 */
package com.mitezo.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitezo.R;
import com.mitezo.mvp.model.TopicBean;
import com.mitezo.ui.activity.MomentPublishActivity;
import com.mitezo.ui.adapter.PublishTopicAdapter;
import com.mitezo.widget.ItemRecyclerDecoration;

import java.util.ArrayList;
import java.util.List;

import listener.OnItemClickListener;
import app.chat.support.TimedToast;

public final class TopicPickerDialog extends CommonDialog implements OnItemClickListener {
    /**
     * Owned by this dialog. The caller's picks are copied in, so later taps don't alter the list
     * passed to the constructor.
     */
    public final ArrayList selectedTopics = new ArrayList<>();
    public final List<TopicBean> topics;
    public final String title;
    public final int maxCount;
    public RecyclerView recyclerView;
    public PublishTopicAdapter adapter;

    public TopicPickerDialog(MomentPublishActivity context, int maxCount, List<TopicBean> topics, List<TopicBean> selectedTopics) {
        super(context);
        this.topics = topics;
        this.selectedTopics.addAll(selectedTopics);
        this.title = "选择话题";
        this.maxCount = maxCount;
    }

    @Override
    public final void initView(Context context) {
        super.initView(context);
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_publish_topic_layout, null);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new PublishTopicAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);

        ItemRecyclerDecoration horizontalDecoration = new ItemRecyclerDecoration(context, R.drawable.recycler_item_horizontal_divider_decoration);
        recyclerView.addItemDecoration(horizontalDecoration);

        ((TextView) rootView.findViewById(R.id.textView_title)).setText(title);
        TextView cancelView = (TextView) rootView.findViewById(R.id.textView_cancel);
        TextView confirmView = (TextView) rootView.findViewById(R.id.textView_confirm);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Cancel does not undo taps already applied to selectedTopics, so they remain
                    // on the next show of this instance.
                    listener.onCancel();
                }
                dismiss();
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The listener receives this dialog's own list, not a copy.
                    listener.onSubmit(selectedTopics, "");
                }
                dismiss();
            }
        });
    }


    @Override
    public final void dismiss() {
        hideDialog(3, rootView);
    }

    @Override
    public final void show() {

        ((TextView) rootView.findViewById(R.id.textView_title)).setText(title);
        adapter.selectedTopics = selectedTopics;
        adapter.setList(topics);

        if (!isShowing()) {
            showDialog(3, rootView);
        }
    }

    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter adapter, int position) {
        TopicBean item = this.adapter.getData().get(position);

        // contains and remove rely on TopicBean equality. Tapping a picked topic always removes
        // it, even at the limit.
        if (selectedTopics.contains(item)) {
            selectedTopics.remove(item);
        } else {
            // Example: with maxCount 3 and three topics picked, a fourth tap shows the toast
            // 最多可选3个 and changes nothing.
            if (selectedTopics.size() < maxCount) {
                selectedTopics.add(item);
            } else {
                TimedToast.showText("最多可选" + maxCount + "个", 3d);
            }

        }
        // Points the adapter at the same list it already holds after show, then rebinds only the
        // tapped row.
        this.adapter.selectedTopics = selectedTopics;
        this.adapter.notifyItemChanged(position);
    }
}
