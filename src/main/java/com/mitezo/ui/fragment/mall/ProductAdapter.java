/*
 * Binds chat-bubble items into grid cells: image, name, and a marker shown when currentDressup is
 * true, then either the bubble's explain text (mode 0) or its remaining time (mode 1). The cell
 * whose chatBubbleId equals selectedBubbleId gets the selected background; a null or empty
 * selection leaves every cell plain.
 */
package com.mitezo.ui.fragment.mall;

import com.mitezo.R;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.mvp.model.BubbleBean;

import support.ImageLoader2;

public class ProductAdapter extends BaseQuickAdapter<BubbleBean, BaseViewHolder> {
    public String selectedBubbleId;
    /**
     * 0 shows the explain text and 1 shows expiry; other values set neither and leave those views
     * unchanged.
     */
    public int mode;

    public ProductAdapter() {
        super(R.layout.item_product_two, null);
    }

    public String getType() {
        return selectedBubbleId;
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, BubbleBean item) {
        ImageLoader2.loadUrlWithPlaceholder(getContext(), baseViewHolder.getView(R.id.view_0300), item.imageUrl, R.mipmap.mipmap_0124);
        baseViewHolder.getView(R.id.view_07f4).setVisibility(item.currentDressup ? View.VISIBLE : View.GONE);
        baseViewHolder.setText(R.id.view_0856, item.name);
        switch (mode) {
            case 0:
                baseViewHolder.getView(R.id.view_0804).setVisibility(View.VISIBLE);
                baseViewHolder.getView(R.id.view_07f3).setVisibility(View.GONE);
                baseViewHolder.setText(R.id.view_0804, item.explain);
                break;
            case 1:
                // Uses the same expiry rules as the mount list: 0 and -1 are flags, and other
                // values are epoch milliseconds split into whole days and hours. For example, 2
                // days, 5 hours and 30 minutes left shows 2 days and 5 hours.
                if (item.expiryDateTime == 0) {
                    //永久
                    baseViewHolder.setText(R.id.view_07f3, "永久");
                } else if (item.expiryDateTime == -1) {
                    //过期
                    baseViewHolder.setText(R.id.view_07f3, "过期");
                } else {
                    StringBuffer buffer = new StringBuffer(32);
                    long duration = item.expiryDateTime - System.currentTimeMillis();
                    if (duration <= 0) {
                        baseViewHolder.setText(R.id.view_07f3, buffer.append("已过期").toString());
                    } else {
                        long day = (duration / (24 * 3600 * 1000));
                        long h = ((duration % (24 * 3600 * 1000)) / (3600 * 1000));
                        buffer.append("剩余").append(day).append("天").append(h).append("小时");
                        baseViewHolder.setText(R.id.view_07f3, buffer.toString());
                    }
                }
                baseViewHolder.getView(R.id.view_07f3).setVisibility(View.VISIBLE);
                baseViewHolder.getView(R.id.view_0804).setVisibility(View.GONE);
                break;
        }
        // The empty check comes first so equals is never called on a null selection; the match is
        // plain string equality with chatBubbleId.
        if (TextUtils.isEmpty(selectedBubbleId)) {
            baseViewHolder.getView(R.id.view_00be).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.drawable_02f2));
        } else {
            if (selectedBubbleId.equals(item.chatBubbleId)) {
                baseViewHolder.getView(R.id.view_00be).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.drawable_0304));
            } else {
                baseViewHolder.getView(R.id.view_00be).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.drawable_02f2));
            }
        }
    }
}
