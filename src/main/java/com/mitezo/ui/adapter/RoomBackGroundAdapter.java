/*
 * Binds room background tiles: entries with status 3 show a bundled upload image loaded through
 * Glide, and the others load backImgUrl with 5dp rounded corners. The entry whose URL equals
 * selectedImageUrl gets a highlight drawable as the image view's background. Statuses 0 to 4 set
 * the status label text, its colour and the visibility of tv_apply_try.
 */
package com.mitezo.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.chat.support.DrawableImageTarget;
import support.ImageLoader2;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.RoomBackgroundBean;

public class RoomBackGroundAdapter extends BaseQuickAdapter<RoomBackgroundBean, BaseViewHolder> {

    /**
     * Compared with each backImgUrl using equals; null means no tile is highlighted.
     */
    public String selectedImageUrl;

    public RoomBackGroundAdapter() {
        super(R.layout.item_room_background, null);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, RoomBackgroundBean entity) {
        // Status 3 is the upload tile, and its image comes from a mipmap resource instead of a
        // URL.
        if(entity.status == 3) {
            Context context = getContext();
            Drawable uploadDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.room_background_upload);
            ImageView imageView = holder.getView(R.id.iv_background);
            // Clears any highlight left on a recycled view; the selection check below adds it back
            // only for the matching tile.
            imageView.setBackground(null);
            // Skips the Glide request when ImageLoader2 reports the view as destroyed.
            if (!ImageLoader2.isDestroyed(imageView)) {
                RequestOptions cacheOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
                RequestBuilder<Drawable> request = Glide.with(context).asDrawable().load(uploadDrawable);
                // apply is called twice, and the later call sets the disk cache strategy again, so
                // ALL is the strategy the request carries.
                request.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                        .apply(cacheOptions)
                        .into(new DrawableImageTarget(imageView));
            }
        } else {
            ImageLoader2.loadRoundedUrl(getContext(), holder.getView(R.id.iv_background), entity.backImgUrl, R.mipmap.room_default_head, SizeUtils.dp2px(5));
            // Same reset as the upload branch, so a recycled tile loses its earlier highlight.
            holder.getView(R.id.iv_background).setBackground(null);
        }

        if(this.selectedImageUrl != null && this.selectedImageUrl.equals(entity.backImgUrl)) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.bg_room_background_selected);
            holder.getView(R.id.iv_background).setBackground(drawable);
        }
        // Statuses 0, 3 and 4 hide tv_apply_try and statuses 1 and 2 show it; other values leave
        // the label as the recycled row had it.
        switch (entity.status) {
            case 0:
                holder.setText(R.id.tv_status, "审核中");
                holder.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(), R.color.color_3CBF70));
                holder.setGone(R.id.tv_apply_try, true);
                break;
            case 1:
                holder.setText(R.id.tv_status, "不通过");
                holder.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(), R.color.color_FF3B64));
                holder.setGone(R.id.tv_apply_try, false);
                break;
            case 2:
                holder.setText(R.id.tv_status, "背景");
                holder.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(), R.color.company));
                holder.setGone(R.id.tv_apply_try, false);
                break;
            case 3:
            case 4:
                holder.setText(R.id.tv_status, "上传");
                holder.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(), R.color.yellow));
                holder.setGone(R.id.tv_apply_try, true);
                break;
        }
    }
}
