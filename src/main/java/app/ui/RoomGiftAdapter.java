/*
 * BaseAdapter over RoomGiftListItemBean items. It holds the caller's list without copying, so
 * later changes to that list show after a notify. getView inflates item_gift only when there is no
 * view to recycle, keeps the four views in a GiftViewHolder tag, and then binds the icon, name,
 * coin text and highlight. selectedId marks the chosen gift: the row whose id equals it gets a
 * drawable background and every other row gets none. Changing selectedId and notifying the adapter
 * therefore moves the highlight.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.luck.picture.lib.R;
import com.mitezo.mvp.model.RoomGiftListItemBean;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import support.ImageLoader2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class RoomGiftAdapter extends BaseAdapter {

    public final Context context;
    public final List<RoomGiftListItemBean> gifts;
    public String selectedId;

    public RoomGiftAdapter(Activity context, ArrayList arrayList) {
        this.gifts = arrayList;
        this.context = context;
    }

    @Override
    public final int getCount() {
     return gifts.size();
    }

    @Override
    public final Object getItem(int position) {
    return gifts.get(position);
    }

    @Override
    public final long getItemId(int position) {
    return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        final View convertView;
        final RoomGiftAdapter.GiftViewHolder viewHolder;
        boolean zEquals;
        RoomGiftListItemBean roomGiftListItemBean = this.gifts.get(position);
        if (view == null) {
            // Inflating with a null parent means the layout root's layout_ attributes are not
            // applied from a parent.
            view = LayoutInflater.from(this.context).inflate(R.layout.item_gift, (ViewGroup) null);
            viewHolder = new RoomGiftAdapter.GiftViewHolder();
            viewHolder.container = (ConstraintLayout) view.findViewById(R.id.constraint);
            viewHolder.nameView = (TextView) view.findViewById(R.id.view_07ba);
            viewHolder.coinView = (TextView) view.findViewById(R.id.view_07b9);
            viewHolder.icon = (ImageView) view.findViewById(R.id.view_02f7);
            view.setTag(viewHolder);
            convertView = view;
        } else {
            convertView = view;
            viewHolder = (RoomGiftAdapter.GiftViewHolder) view.getTag();
        }
        // When the item is null nothing is bound, so a recycled view keeps the previous item's
        // contents.
        if (roomGiftListItemBean != null) {
            Context context = this.context;
            if (context != null) {
                String img_url = roomGiftListItemBean.imgUrl;
                ImageView imageView = viewHolder.icon;
                // 40dp is converted to pixels for the screen density, e.g. 120 px at 3x; the size
                // goes to resizeOssUrl along with the image URL.
                int width = SizeUtils.dp2px(40.0f);
                int height = SizeUtils.dp2px(40.0f);
                RequestOptions imageRequestOptions = new RequestOptions();
                final RequestOptions options =
                    imageRequestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
                final String ossUrl =
                    ImageLoader2.resizeOssUrl(width, height, img_url);
                com.bumptech.glide.Glide.with(context).load(ossUrl).apply(options).into(imageView);
            }
            // String concatenation turns a null name into the text "null" instead of throwing.
            viewHolder.nameView.setText("" + roomGiftListItemBean.name);
            TextView coinView = viewHolder.coinView;
            com.shuyu.gsyvideoplayer.video.a_2.k(new StringBuilder(), roomGiftListItemBean.coin, "金币", coinView);
            String id = roomGiftListItemBean.id;
            String str = this.selectedId;
            // When selectedId is null, equals returns false, so no row is highlighted.
            zEquals = id.equals(str);
            if (zEquals) {
                viewHolder.container.setBackground(ContextCompat.getDrawable(this.context, R.drawable.drawable_02ad));
            } else {
                // The background is cleared explicitly because a recycled row may still carry
                // another item's highlight.
                viewHolder.container.setBackground(null);
            }
        }
        return convertView;
    }

    public final class GiftViewHolder {
        public ConstraintLayout container;
        public ImageView icon;
        public TextView nameView;

        public TextView coinView;
    }
}
