/*
 * BaseAdapter that feeds a GridView with Emoji items, each shown from its bytes. The constructor
 * copies the given list and takes the grid's context for inflation. getView inflates item_emoji
 * only when there is no view to recycle and keeps its two views in a MediaViewHolder stored as the
 * tag. Each bind then shows exactly one of the two views: one fixed four-byte prefix selects the
 * image, and any other bytes are decoded into a String and shown as text.
 */
package app.ui;

import com.mitezo.R;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import app.emoji.Emoji;

import java.util.ArrayList;
import java.util.List;

public final class GridMediaAdapter extends BaseAdapter {

    public final Context context;
    public final ArrayList<Emoji> list;

    public static final class MediaViewHolder {
        public ImageView imageView;
        public TextView textView;

        private MediaViewHolder() {
        }
    }

    public GridMediaAdapter(GridView gridView, List<Emoji> list) {
        // Copying means later changes to the caller's list do not reach the grid.
        this.list = new ArrayList(list);
        this.context = gridView.getContext();
    }

    @Override
    public int getCount() {
        List<Emoji> list = this.list;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return this.list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids follow positions, not items.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MediaViewHolder mediaViewHolder;
        if (view == null) {
            view = View.inflate(this.context, R.layout.item_emoji, null);
            mediaViewHolder = new MediaViewHolder();
            mediaViewHolder.textView = (TextView) view.findViewById(R.id.view_0375);
            mediaViewHolder.imageView = (ImageView) view.findViewById(R.id.click_bg);
            view.setTag(mediaViewHolder);
        } else {
            // A recycled view already carries its holder, so the findViewById lookups run once per
            // inflated view.
            mediaViewHolder = (MediaViewHolder) view.getTag();
        }
        List<Emoji> list = this.list;
        byte[] bArr = list.get(i).bytes;
        // This one byte sequence is shown as the image instead of as text
        if ((bArr[0] & 255) == 240 && (bArr[1] & 255) == 159 && (bArr[2] & 255) == 148 && (bArr[3] & 255) == 153) {
            // Both visibilities are set on every bind because a recycled view may still show the
            // other mode.
            mediaViewHolder.imageView.setVisibility(View.VISIBLE);
            mediaViewHolder.textView.setVisibility(View.GONE);
        } else {
            mediaViewHolder.imageView.setVisibility(View.GONE);
            mediaViewHolder.textView.setVisibility(View.VISIBLE);
            TextView textView = mediaViewHolder.textView;
            byte[] bArr2 = this.list.get(i).bytes;
            // new String decodes with the platform default charset.
            textView.setText(bArr2 != null ? new String(bArr2) : null);
        }
        return view;
    }
}
