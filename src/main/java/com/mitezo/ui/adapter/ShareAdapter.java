package com.mitezo.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.DialogShareBean;

import app.chat.support.ImageLoader2;

import n2.ImageRequestOptions;

import x1.CacheStrategy;

public class ShareAdapter extends BaseQuickAdapter<DialogShareBean, BaseViewHolder> {
    public ShareAdapter() {
        super(2131558874);
    }

    @Override
    public final void convert(BaseViewHolder helper, DialogShareBean info) {
        // A local drawable takes precedence over a URL. If neither is set, the icon keeps whatever
        // the recycled holder showed.
        if (info.getDrawable() != null) {
            Context context = getContext();
            Drawable drawable = info.getDrawable();
            ImageView imageView = helper.getView(R.id.iv_icon);
            // The same placeholder doubles as the error image, and disk caching is switched off
            // for drawables.
            ImageRequestOptions options = new ImageRequestOptions().placeholder(com.tencent.qcloud.tim.uikit.R.drawable.ic_placeholder).error(com.tencent.qcloud.tim.uikit.R.drawable.ic_placeholder).diskCacheStrategy(CacheStrategy.NONE);
            ImageRequestOptions options2 = new ImageRequestOptions().diskCacheStrategy(CacheStrategy.INITIAL);

            com.bumptech.glide.b.c(context).c(context).c().J(drawable).A(options2).A(options).E(imageView);
        } else if (info.getUrl() != null) {
            ImageLoader2.loadAvatar(getContext(), helper.getView(R.id.iv_icon), info.getUrl(), com.tencent.qcloud.tim.uikit.R.drawable.ic_placeholder);
        }

        // A null name leaves the previous row's text in place.
        if (info.getName() != null) {
            helper.setText(R.id.tv_share_name, info.getName());
        }
    }
}
