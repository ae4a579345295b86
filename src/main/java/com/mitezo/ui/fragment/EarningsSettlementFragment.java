/*
 * Shows settlement records in an EarningAdapter, paging through EarningsPresenter.loadSettlement.
 * Unlike the other earnings screens, it keeps its cursor in settlementPage, which refresh resets
 * to 1 and showSettlement advances when hasNext is true. The fragment is the presenter's
 * settlementView from injection until onDestroy.
 */
package com.mitezo.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mitezo.base.BaseActivity;
import com.mitezo.base.BaseFragment;
import com.mitezo.databinding.FragmentEarningsSettlementExchangeBinding;
import com.mitezo.mvp.model.EarningsItemBean;
import com.mitezo.mvp.present.EarningsPresenter;
import com.mitezo.ui.adapter.EarningAdapter;

import contract.SettlementView;
import di.ActivityComponent;
import listener.RefreshCallback;

import javax.inject.Inject;

/**
 * Frozen coin history, page by page, with pull-to-refresh and load-more.
 */
public class EarningsSettlementFragment extends BaseFragment implements SettlementView, RefreshCallback {

    /**
     * Package-private for FragmentInjector, which fills it in injectDependencies.
     */
    @Inject
    EarningsPresenter presenter;
    public FragmentEarningsSettlementExchangeBinding binding;
    public EarningAdapter adapter;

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
        adapter = new EarningAdapter();
        binding.recyclerView.setAdapter(adapter);
        // Load-more calls loadSettlement again with settlementPage as it was last left.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreData);
        presenter.loadSettlement();
    }

    @Override
    public final void injectDependencies() {
        FragmentInjector.injectEarningsSettlementPresenter(this, ((ActivityComponent) ((BaseActivity) getActivity()).getActivityComponent()).earningsPresenter());
        presenter.settlementView = this;
    }

    public final void showSettlement(EarningsItemBean data) {
        binding.refreshLayout.finishRefresh();
        if (data.getData() != null && data.getData().size() > 0) {
            binding.loadingLayout.setStatus(0);
            if (presenter.settlementPage == 1) {
                adapter.setList(data.getData());
            } else {
                adapter.addData(data.getData());
            }
            // For example, 20 rows with hasNext true keep load-more open, while 20 rows with
            // hasNext false, or 8 rows either way, end it.
            if (data.getData().size() >= 20 && data.isHasNext()) {
                adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                adapter.getLoadMoreModule().loadMoreEnd(true);
            }
            if (data.isHasNext()) {
                presenter.settlementPage++;
            }
        } else if (presenter.settlementPage == 1) {
            binding.loadingLayout.setStatus(1);
        } else {
            adapter.getLoadMoreModule().loadMoreEnd(true);
        }
    }

    public final void loadMoreData() {
        presenter.loadSettlement();
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 before loading makes showSettlement replace the list.
        presenter.settlementPage = 1;
        presenter.loadSettlement();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears settlementView so the presenter no longer holds this fragment.
        presenter.settlementView = null;
    }
}
