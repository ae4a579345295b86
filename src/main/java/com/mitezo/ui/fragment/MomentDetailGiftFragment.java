/*
 * Shows the paged list of gifts given to one moment, whose id comes from the fragment's arguments.
 * init builds the adapter and calls requestGifts; MomentPresenter, which has this fragment as its
 * giftView, returns pages through onGiftsLoaded, and refreshGifts restarts from page 1. Tapping an
 * avatar opens that user's home page, and onDestroyView releases the presenter.
 */
package com.mitezo.ui.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.chat.support.LogUtil;
import contract.MomentGiftView;
import di.ActivityComponent;
import extras.IntentExtras;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.R;
import com.mitezo.base.BaseActivity;
import com.mitezo.base.BaseFragment;
import com.mitezo.databinding.FragmentMomentDetailGiftBinding;
import com.mitezo.mvp.model.MomentGiftBean;
import com.mitezo.mvp.model.NextPageBean;
import com.mitezo.mvp.present.MomentPresenter;
import com.mitezo.ui.activity.UserHomePageActivity;
import com.mitezo.ui.activity.mall.MallCallbackDispatcher;
import com.mitezo.ui.adapter.MomentDetailGiftAdapter;
import com.mitezo.widget.LoadingLayout;

import javax.inject.Inject;

/**
 * 朋友圈礼物
 */
public class MomentDetailGiftFragment extends BaseFragment implements MomentGiftView, listener.ItemChildClickListener {
    public static final int defaultIndex = 0;
    @Inject
    MomentPresenter momentPresenter;
    public FragmentMomentDetailGiftBinding binding;
    public String momentId;
    public MomentDetailGiftAdapter adapter;
    /**
     * Counts both requests and refreshes; it appears only in log lines.
     */
    public int requestCount;

    @Override
    public final void injectDependencies() {
        ActivityComponent activityComponent = (ActivityComponent) ((BaseActivity) getActivity()).getActivityComponent();
        FragmentInjector.injectMomentDetailGiftPresenter(this, activityComponent.provideMomentPresenter());
        momentPresenter.giftView = this;
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final View createContentView() {
        // i records the ID being looked up so the exception can name the missing child; the
        // inflated root must be a NestedScrollView.
        View v = getLayoutInflater().inflate(R.layout.fragment_moment_detail_gift, null, false);
        int i = R.id.loading;
        LoadingLayout loadingLayout = (LoadingLayout) ViewBindings.findChildViewById(v, R.id.loading);

        if (loadingLayout != null) {
            i = R.id.gift_recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(v, R.id.gift_recycler_view);

            if (recyclerView != null) {
                this.binding = new FragmentMomentDetailGiftBinding((NestedScrollView) v, loadingLayout, recyclerView);
                return binding.getRoot();
            }
        }

        String missingId = v.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void init() {
        // Status 1 is set before the first request and stays if the first page is empty; a page
        // with data switches it to 0.
        binding.loadingLayout.setStatus(1);
        momentId = IntentExtras.getString(this, "id");
        adapter = new MomentDetailGiftAdapter();
        adapter.addChildClickViewIds(R.id.round_view);
        adapter.setOnItemChildClickListener(this);
        binding.giftRecyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        binding.giftRecyclerView.setAdapter(this.adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new MallCallbackDispatcher(this, 29));
        requestGifts();
    }

    public final void requestGifts() {
        // The post-increment logs the count before adding one, so the first call logs 0.
        LogUtil.log("请求次数" + requestCount++);
        momentPresenter.loadMomentGifts(momentId);
    }

    /**
     * A full page of 20 or more with no next page also takes h(false) before loadMoreComplete(). loadMoreComplete() runs again
     * whenever hasNext is false. For example, 20 items with hasNext false calls h(false), then loadMoreComplete()
     * twice; 12 items with hasNext false calls loadMoreEnd(true), then loadMoreComplete().
     */
    public final void onGiftsLoaded(NextPageBean<MomentGiftBean> data) {
        if (data.data != null && data.data.size() > 0) {
            binding.loadingLayout.setStatus(0);
            if (momentPresenter.isFirstPage()) {
                adapter.setList(data.data);
            } else {
                adapter.addData(data.data);
            }

            // setEnableLoadMore(false) is how a full last page stops further loading: 25 items
            // with hasNext false disables load-more, while 25 with hasNext true only completes
            // this load; a page under 20 ends it with loadMoreEnd.
            if (data.data != null && data.data.size() >= 20) {
                if (!data.hasNext) {
                    adapter.getLoadMoreModule().setEnableLoadMore(false);
                }

                adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                adapter.getLoadMoreModule().loadMoreEnd(true);
            }

            if (data.hasNext) {
                momentPresenter.advancePage();
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        } else if (momentPresenter.isFirstPage()) {
            binding.loadingLayout.setStatus(1);
        } else {
            adapter.getLoadMoreModule().loadMoreEnd(true);
        }
    }

    public final void refreshGifts() {
        LogUtil.log("刷新次数" + requestCount++);
        // Resetting pageIndex to 1 restarts paging from the first page.
        momentPresenter.pageIndex = 1;
        momentPresenter.loadMomentGifts(momentId);
    }

    @Override
    public final void onItemChildClick(@NonNull BaseQuickAdapter quickAdapter, @NonNull View v, int position) {
        MomentGiftBean giftBean = adapter.getItem(position);
        // Only the avatar ID is registered in init, so no other child click reaches this method.
        if (v.getId() == R.id.round_view) {
            UserHomePageActivity.start(hostActivity, giftBean.userId, 0);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        momentPresenter.release();
    }
}
