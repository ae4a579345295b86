/*
 * Binds message header entries to item_message_head. Each row gets a name, a circular icon loaded
 * from the entry's URL, and an unread badge taken from the entry's conversation info.
 */
package com.mitezo.ui.adapter;

import com.mitezo.R;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.mvp.model.MessageHeadBean;

import support.ImageLoader2;

public class MessageHeadAdapter extends BaseQuickAdapter<MessageHeadBean, BaseViewHolder> {
    public MessageHeadAdapter() {
        super(R.layout.item_message_head, null);
    }

    @Override
    public final void convert(BaseViewHolder helper, MessageHeadBean item) {
        helper.setText(R.id.view_0866, item.getName());
        // The badge shows only when conversation info exists, its unread count is above zero and
        // the row is not at adapter position 2. Every other case hides it, which also resets
        // recycled rows.
        if (item.getmConversationInfo() != null) {
            if (item.getmConversationInfo().getUnRead() > 0 && helper.getAdapterPosition() != 2) {
                helper.getView(R.id.view_018e).setVisibility(View.VISIBLE);
                // Counts above 99 are capped in the text, so 150 shows as 99+ and 42 shows as 42.
                if (item.getmConversationInfo().getUnRead() > 99) {
                    helper.setText(R.id.view_018e, "99+");
                } else {
                    helper.setText(R.id.view_018e, item.getmConversationInfo().getUnRead() + "");
                }
            } else {
                helper.getView(R.id.view_018e).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.view_018e).setVisibility(View.GONE);
        }
        ImageLoader2.loadCircleResource(getContext(), item.getUrl(), (ImageView) helper.getView(R.id.view_04b6));
    }
}
