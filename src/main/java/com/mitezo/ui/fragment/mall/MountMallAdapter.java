/*
 * Binds mount items into grid cells: the image resized for a 90dp cell, the name, and then either
 * the default price (mode 0) or the remaining time and a status marker (other modes). The cell
 * whose id equals selectedId gets the selected background. It supplies its own load-more module,
 * which the fragment uses to page the shop list.
 */
package com.mitezo.ui.fragment.mall;

import com.mitezo.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.mvp.model.MallItemBean;
import com.mitezo.mvp.model.MoneyItemBean;

import support.ImageLoader2;
import app.loadmore.AdapterItemProvider;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

public class MountMallAdapter extends BaseQuickAdapter<MallItemBean, BaseViewHolder> implements AdapterItemProvider {
    /**
     * With 0, prices are shown; with any other value, expiry and status are shown. The fragment
     * sets it before calling notifyDataSetChanged.
     */
    public int mode;
    /**
     * The fragment resets it to 0 on each tab load, so no cell is selected unless an item's id is
     * 0.
     */
    public long selectedId;

    public MountMallAdapter() {
        super(R.layout.item_product, null);
    }

    @NonNull
    @Override
    public final BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> adapter) {
        // Returns a new module on each call, built on this adapter rather than on the argument.
        return new BaseLoadMoreModule(this);
    }

    public long getType() {
        return selectedId;
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, MallItemBean item) {
        String original = item.imgUrl;
        int imgSize = SizeUtils.dp2px(90);
        // Asks for an image sized to the 90dp cell on both sides, so the pixel size depends on
        // screen density.
        String resize = ImageLoader2.resizeOssUrl(imgSize, imgSize, original);
        ImageLoader2.loadUrlWithPlaceholder(getContext(), holder.getView(R.id.view_0300), resize, R.mipmap.mipmap_0124);
        holder.setText(R.id.view_0856, item.name);
        if (mode == 0) {
            //商品
            holder.getView(R.id.view_07f3).setVisibility(View.GONE);
            holder.getView(R.id.view_0804).setVisibility(View.VISIBLE);
            // Only the first price flagged as default is shown, as coin, "/", days and "天". If no
            // price is flagged, no price text is set.
            for (MoneyItemBean priceBean : item.prices) {
                if (priceBean.isDefaultPrice) {
                    com.shuyu.gsyvideoplayer.video.a_2.l(new StringBuilder().append(priceBean.coin).append("/"), priceBean.days, "天", holder, R.id.view_0804);
                    break;
                }
            }
        } else {
            //我的
            holder.getView(R.id.view_07f3).setVisibility(View.VISIBLE);
            holder.getView(R.id.view_0804).setVisibility(View.GONE);
            // 0 and -1 are flags for no expiry and expired; any other value is read as epoch
            // milliseconds.
            if (item.expireDateTime == 0) {
                //永久
                holder.setText(R.id.view_07f3, "永久");
            } else if (item.expireDateTime == -1) {
                //过期
                holder.setText(R.id.view_07f3, "过期");
            } else {
                StringBuffer buffer = new StringBuffer(32);
                // The time left is split into whole days and leftover hours, and minutes are
                // dropped. For 90,000,000 ms left: one 86,400,000 ms day, and the remaining
                // 3,600,000 ms give 1 hour, so the cell shows 剩余1天1小时.
                long duration = item.expireDateTime - System.currentTimeMillis();
                if (duration <= 0) {
                    holder.setText(R.id.view_07f3, buffer.append("已过期").toString());
                } else {
                    long days = (duration / (24 * 3600 * 1000));
                    long h = ((duration % (24 * 3600 * 1000)) / (3600 * 1000));
                    buffer.append("剩余").append(days).append("天").append(h).append("小时");
                    holder.setText(R.id.view_07f3, buffer.toString());
                }
            }
            // Status 1 shows the view_07f4 marker and 0 hides it; any other value leaves it
            // unchanged.
            switch (item.status) {
                case 0:
                    holder.getView(R.id.view_07f4).setVisibility(View.GONE);
                    break;
                case 1:
                    holder.getView(R.id.view_07f4).setVisibility(View.VISIBLE);
                    break;
            }
        }
        // Selection is matched by id and is drawn only through the background drawable.
        if (selectedId == item.id) {
            holder.getView(R.id.view_00be).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.drawable_0304));
        } else {
            holder.getView(R.id.view_00be).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.drawable_02f2));
        }
    }
}
