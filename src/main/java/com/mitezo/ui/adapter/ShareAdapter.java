/*
 * Binds share-dialog entries into rows of an icon and a name. The icon comes from a Drawable held
 * by the entry when there is one, loaded through Glide, or otherwise from its URL through
 * ImageLoader2.
 */
package com.mitezo.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.DialogShareBean;

import support.ImageLoader2;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ShareAdapter extends BaseQuickAdapter<DialogShareBean, BaseViewHolder> {
    public ShareAdapter() {
        super(R.layout.item_share_dialog);
    }

    @Override
    public final void convert(BaseViewHolder helper, DialogShareBean info) {
        // The Drawable takes priority over the URL. When both are null, iv_icon is left as the
        // recycled holder had it.
        if (info.getDrawable() != null) {
            Context context = getContext();
            Drawable drawable = info.getDrawable();
            ImageView imageView = helper.getView(R.id.iv_icon);
            RequestOptions options = new RequestOptions().placeholder(com.tencent.qcloud.tim.uikit.R.drawable.ic_placeholder).error(com.tencent.qcloud.tim.uikit.R.drawable.ic_placeholder).diskCacheStrategy(DiskCacheStrategy.NONE);
            RequestOptions options2 = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

            // options is applied after options2, and later Glide options override earlier ones.
            // The effective disk cache strategy is therefore NONE, and the placeholder also serves
            // as the error image.
            com.bumptech.glide.Glide.with(context).asDrawable().load(drawable).apply(options2).apply(options).into(imageView);
        } else if (info.getUrl() != null) {
            ImageLoader2.loadAvatar(getContext(), helper.getView(R.id.iv_icon), info.getUrl(), com.tencent.qcloud.tim.uikit.R.drawable.ic_placeholder);
        }

        // A null name leaves tv_share_name with its previous text.
        if (info.getName() != null) {
            helper.setText(R.id.tv_share_name, info.getName());
        }
    }
}
