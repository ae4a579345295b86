package com.mitezo.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import provider.BaseHolderProvider;

import java.util.Objects;

/**
 * Supplies the four child views of a banner item. Each lookup throws NullPointerException if the
 * layout lacks that id, rather than returning null.
 */
public final class BannerViewProvider extends BaseHolderProvider {

    @NonNull
    @Override
    public final View getFirstView(@NonNull BaseViewHolder h) {
        return Objects.requireNonNull(h.findView(2131362942));
    }

    @NonNull
    @Override
    public final View getSecondView(@NonNull BaseViewHolder h) {
        return Objects.requireNonNull(h.findView(2131362943));
    }

    @NonNull
    @Override
    public final View getThirdView(@NonNull BaseViewHolder h) {
        return Objects.requireNonNull(h.findView(2131362944));
    }

    @NonNull
    @Override
    public final View getFourthView(@NonNull BaseViewHolder h) {
        return Objects.requireNonNull(h.findView(2131362945));
    }

    @NonNull
    @Override
    public final View createItemView(@NonNull ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout params and the adapter
        // attaches the view itself.
        return LayoutInflater.from(parent.getContext()).inflate(2131559159, parent, false);
    }
}
