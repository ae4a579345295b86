package com.mitezo.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;

import java.util.Objects;

/**
 * Supplies the four child views of a banner item. Each lookup throws NullPointerException if the
 * layout lacks that id, rather than returning null.
 */
public final class BannerViewProvider extends BaseLoadMoreView {

    @NonNull
    @Override
    public final View getLoadComplete(@NonNull BaseViewHolder h) {
        return Objects.requireNonNull(h.findView(2131362942));
    }

    @NonNull
    @Override
    public final View getLoadEndView(@NonNull BaseViewHolder h) {
        return Objects.requireNonNull(h.findView(2131362943));
    }

    @NonNull
    @Override
    public final View getLoadFailView(@NonNull BaseViewHolder h) {
        return Objects.requireNonNull(h.findView(2131362944));
    }

    @NonNull
    @Override
    public final View getLoadingView(@NonNull BaseViewHolder h) {
        return Objects.requireNonNull(h.findView(2131362945));
    }

    @NonNull
    @Override
    public final View getRootView(@NonNull ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout params and the adapter
        // attaches the view itself.
        return LayoutInflater.from(parent.getContext()).inflate(2131559159, parent, false);
    }
}
