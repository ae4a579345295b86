/*
 * Supplies the load-more footer for a BaseQuickAdapter list. getRootView inflates
 * yw_view_load_more without attaching it. The four state getters look up the complete, end, fail
 * and loading child views inside that footer's holder.
 */
package com.mitezo.widget;

import com.mitezo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;

import java.util.Objects;

public final class BannerViewProvider extends BaseLoadMoreView {

    @NonNull
    @Override
    public final View getLoadComplete(@NonNull BaseViewHolder h) {
        // requireNonNull turns a footer layout that lacks one of these ids into an immediate
        // NullPointerException, rather than handing a null view back to the adapter; the same
        // holds for the three getters below.
        return Objects.requireNonNull(h.findView(R.id.view_047e));
    }

    @NonNull
    @Override
    public final View getLoadEndView(@NonNull BaseViewHolder h) {
        return Objects.requireNonNull(h.findView(R.id.view_047f));
    }

    @NonNull
    @Override
    public final View getLoadFailView(@NonNull BaseViewHolder h) {
        return Objects.requireNonNull(h.findView(R.id.view_0480));
    }

    @NonNull
    @Override
    public final View getLoadingView(@NonNull BaseViewHolder h) {
        return Objects.requireNonNull(h.findView(R.id.view_0481));
    }

    @NonNull
    @Override
    public final View getRootView(@NonNull ViewGroup parent) {
        // attachToRoot is false because a RecyclerView adapter must return a view its parent has
        // not yet added.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.yw_view_load_more, parent, false);
    }
}
