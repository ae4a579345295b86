/*
 * Fills a RoomEarningsAdapter from EarningsPresenter.loadRoomEarnings, using earningsPage as the
 * cursor; refresh resets it and showRoomEarnings advances it. Results arrive through
 * showRoomEarnings or showLoadError once the fragment is set as roomEarningsView, and onDestroy
 * clears that reference.
 */
package com.mitezo.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mitezo.base.BaseActivity;
import com.mitezo.base.BaseFragment;
import com.mitezo.databinding.FragmentEarningsSettlementExchangeBinding;
import com.mitezo.mvp.model.room.RoomEarningsBean;
import com.mitezo.mvp.present.EarningsPresenter;
import com.mitezo.ui.adapter.RoomEarningsAdapter;

import contract.RoomEarningsView;
import di.ActivityComponent;
import listener.RefreshCallback;

import javax.inject.Inject;

/**
 * Room earnings, page by page, with pull-to-refresh and load-more.
 */
public class EarningsRoomFragment extends BaseFragment implements RoomEarningsView, RefreshCallback {

    /**
     * Assigned by FragmentInjector, in the same package, during injectDependencies.
     */
    @Inject
    EarningsPresenter presenter;
    public FragmentEarningsSettlementExchangeBinding binding;
    public RoomEarningsAdapter adapter;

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
        adapter = new RoomEarningsAdapter();
        binding.recyclerView.setAdapter(adapter);
        // Each load-more calls loadRoomEarnings again without resetting earningsPage.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreData);
        presenter.loadRoomEarnings();
    }

    @Override
    public final void injectDependencies() {
        FragmentInjector.injectEarningsRoomPresenter(this, ((ActivityComponent) ((BaseActivity) getActivity()).getActivityComponent()).earningsPresenter());
        presenter.roomEarningsView = this;
    }

    public final void showRoomEarnings(RoomEarningsBean data) {
        binding.refreshLayout.finishRefresh();
        if (data.getData() != null && data.getData().size() > 0) {
            binding.loadingLayout.setStatus(0);
            if (presenter.earningsPage == 1) {
                adapter.setList(data.getData());
            } else {
                adapter.addData(data.getData());
            }
            // Load-more continues only when hasNext is true and the page holds at least 20 rows. A
            // 20-row page with hasNext false ends it, and so does a 12-row page with hasNext true.
            if (data.isHasNext() && data.getData().size() >= 20) {
                adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                adapter.getLoadMoreModule().loadMoreEnd(true);
            }
            // earningsPage advances whenever hasNext is true, even when load-more has just been
            // ended.
            if (data.isHasNext()) {
                presenter.earningsPage++;
            }
        } else if (presenter.earningsPage == 1) {
            binding.loadingLayout.setStatus(1);
        } else {
            adapter.getLoadMoreModule().loadMoreEnd(true);
        }
    }

    public final void showLoadError() {
        binding.refreshLayout.finishRefresh();
        if (presenter.earningsPage == 1) {
            binding.loadingLayout.setStatus(2);
        }
        // Re-enabling load-more before loadMoreFail allows a retry, and the untouched cursor means
        // the same page is requested again.
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().loadMoreFail();
    }

    public final void loadMoreData() {
        presenter.loadRoomEarnings();
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 makes the next result replace the list.
        presenter.earningsPage = 1;
        presenter.loadRoomEarnings();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the presenter's reference to this fragment.
        presenter.roomEarningsView = null;
    }
}
