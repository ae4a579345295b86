/*
 * Pages earnings records from EarningsPresenter.loadEarnings into an EarningExchangeAdapter, using
 * the presenter's earningsPage as the page cursor. init starts the first load, load-more repeats
 * it at the current cursor, and refresh first resets the cursor to 1. showEarnings or showError
 * receive the result. The fragment registers itself as earningsView during injection and clears
 * that reference on destroy.
 */
package com.mitezo.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mitezo.base.BaseActivity;
import com.mitezo.base.BaseFragment;
import com.mitezo.databinding.FragmentEarningsSettlementExchangeBinding;
import com.mitezo.mvp.model.EarningsItemBean;
import com.mitezo.mvp.present.EarningsPresenter;
import com.mitezo.ui.adapter.EarningExchangeAdapter;

import contract.EarningsExchangeView;
import di.ActivityComponent;
import listener.RefreshCallback;

import javax.inject.Inject;

/**
 * Usable coin earnings, page by page, with pull-to-refresh and load-more.
 */
public class EarningsExchangeFragment extends BaseFragment implements EarningsExchangeView, RefreshCallback {

    /**
     * Package-private so that FragmentInjector, in the same package, can assign it in
     * injectDependencies.
     */
    @Inject
    EarningsPresenter presenter;
    public FragmentEarningsSettlementExchangeBinding binding;
    public EarningExchangeAdapter adapter;

    @Override
    public final void initListeners() {
    }

    @Override
    public final View createContentView() {
        binding = FragmentEarningsSettlementExchangeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public final void init() {
        binding.refreshLayout.setOnRefreshListener(this);
        binding.loadingLayout.setStatus(4);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        adapter = new EarningExchangeAdapter();
        binding.recyclerView.setAdapter(adapter);
        // Load-more leaves earningsPage where showEarnings last set it.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreData);
        presenter.loadEarnings();
    }

    @Override
    public final void injectDependencies() {
        FragmentInjector.injectEarningsExchangePresenter(this, ((ActivityComponent) ((BaseActivity) getActivity()).getActivityComponent()).earningsPresenter());
        presenter.earningsView = this;
    }

    @Override
    public final void showEarnings(EarningsItemBean data) {
        binding.refreshLayout.finishRefresh();
        if (data.getData() != null && data.getData().size() > 0) {
            binding.loadingLayout.setStatus(0);
            if (presenter.earningsPage == 1) {
                adapter.setList(data.getData());
            } else {
                adapter.addData(data.getData());
            }
            // Load-more stays open only for a full page of 20 or more rows with hasNext. For
            // example, 15 rows with hasNext true end it, although the cursor below still advances.
            if (data.getData().size() >= 20 && data.isHasNext()) {
                adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                adapter.getLoadMoreModule().loadMoreEnd(true);
            }
            if (data.isHasNext()) {
                presenter.earningsPage++;
            }
        } else if (presenter.earningsPage == 1) {
            binding.loadingLayout.setStatus(1);
        } else {
            adapter.getLoadMoreModule().loadMoreEnd(true);
        }
    }

    @Override
    public final void showError() {
        binding.refreshLayout.finishRefresh();
        if (presenter.earningsPage == 1) {
            binding.loadingLayout.setStatus(2);
        }
        // Load-more is re-enabled and marked as failed while earningsPage stays the same, so a
        // retry asks for the same page.
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().loadMoreFail();
    }

    public final void loadMoreData() {
        presenter.loadEarnings();
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 first makes showEarnings replace the list instead of appending to it.
        presenter.earningsPage = 1;
        presenter.loadEarnings();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.earningsView = null;
    }
}
