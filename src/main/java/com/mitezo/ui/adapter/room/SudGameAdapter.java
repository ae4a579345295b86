/*
 * Binds each GameBean to an item_sud_game row: the name goes into game_name, and the icon is
 * loaded from a local drawable resource when the id is 0, or otherwise from the item's URL with a
 * loading placeholder.
 */
package com.mitezo.ui.adapter.room;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.GameBean;

import support.ImageLoader2;

public class SudGameAdapter extends BaseQuickAdapter<GameBean, BaseViewHolder> {
    public SudGameAdapter() {
        super(R.layout.item_sud_game, null);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, GameBean item) {
        helper.setText(R.id.game_name, item.getName());

        // Items with id 0 take their icon from getImgDrawable() through Glide with full disk
        // caching. The load is skipped when ImageLoader2 reports that the view cannot load, or
        // when the context is null.
        if (item.getId() == 0) {
            Context context = getContext();
            int imgDrawable = item.getImgDrawable();
            ImageView icon = helper.getView(R.id.game_icon);
            if (!ImageLoader2.cannotLoad(icon)) {
                RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
                if (context != null) {
                    Glide.with(context).load(imgDrawable).apply(options).into(icon);
                }
            }
        } else {
            ImageLoader2.loadUrlWithPlaceholder(getContext(), helper.getView(R.id.game_icon), item.getUrl(), R.drawable.img_loading_banner);
        }
    }
}
