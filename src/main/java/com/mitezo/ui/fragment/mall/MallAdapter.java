/*
 * Adapter for mall items using the item_mall layout. For each MallBean it loads the banner image
 * through ImageLoader2's rounded URL loader into the avator2 view and sets the name text.
 */
package com.mitezo.ui.fragment.mall;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.MallBean;

import support.ImageLoader2;

public class MallAdapter extends BaseQuickAdapter {

    public MallAdapter() {
        super(R.layout.item_mall, null);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object item) {
        // Items must be MallBean instances, or binding throws a ClassCastException.
        MallBean mallBean  = (MallBean) item;
        ImageLoader2.loadRoundedUrl(getContext(), (ImageView) holder.getView(R.id.avator2), mallBean.bannerImage,R.mipmap.mipmap_0124,15);
        holder.setText(R.id.avatorName,mallBean.name);
    }
}
