package com.mitezo.ui.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.mitezo.widget.SoundView;

public class ChatPagerAdapter extends PagerAdapter {

    @Override
    public final int getItemPosition(@NonNull Object object) {
        // Keeps the default, so existing pages are not rebuilt when the data set changes.
        return super.getItemPosition(object);
    }

    // No data source is attached, so the pager cannot report or bind items.
    @Override
    public final int getCount() {
        throw new NullPointerException();
    }

    @Override
    public final boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are keyed by their own root view, so an identity check is enough.
        return view == object;
    }

    @Override
    public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast assumes the key object is the page's View.
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public final Object instantiateItem(@NonNull ViewGroup container, int position) {

        View view = View.inflate(null, 2131558770, null);
        ImageView imgIcon = (ImageView) view.findViewById(2131362651);
        final SoundView voiceView=(SoundView) view.findViewById(2131363434);
        TextView nameText = (TextView) view.findViewById(2131363765);
        TextView levelText = (TextView) view.findViewById(2131363764);
        TextView orderText = (TextView) view.findViewById(2131364006);
        TextView ratingText = (TextView) view.findViewById(2131363974);
        TextView priceText = (TextView) view.findViewById(2131363843);
        TextView chatButton = (TextView) view.findViewById(2131364133);
        throw new NullPointerException();
    }

    @Override
    public final void registerDataSetObserver(@NonNull DataSetObserver observer) {
        super.registerDataSetObserver(observer);
    }
}
