/*
 * Lists room records in an EarningAdapter, loading pages with EarningsPresenter.loadRoomRecords
 * and tracking them with earningsPage, the same presenter field that the earnings screens use.
 * showRecords handles every result, and refresh sets the cursor back to 1. The roomRecordView link
 * set during injection is cleared in onDestroy.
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

import contract.RoomRecordView;
import di.ActivityComponent;
import listener.RefreshCallback;

import javax.inject.Inject;

/**
 * Room coin transfer history, page by page, with pull-to-refresh and load-more.
 */
public class EarningsRoomRecordFragment extends BaseFragment implements RoomRecordView, RefreshCallback {

    /**
     * Filled by FragmentInjector in injectDependencies.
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
        // Load-more calls loadRoomRecords again at the current earningsPage.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreData);
        presenter.loadRoomRecords();
    }

    @Override
    public final void injectDependencies() {
        FragmentInjector.injectEarningsRoomRecordPresenter(this, ((ActivityComponent) ((BaseActivity) getActivity()).getActivityComponent()).earningsPresenter());
        presenter.roomRecordView = this;
    }

    public final void showRecords(EarningsItemBean data) {
        binding.refreshLayout.finishRefresh();
        // Null and empty data take the same branches: status 1 on page 1, and load-more ended on
        // later pages.
        if (data.getData() != null && data.getData().size() > 0) {
            binding.loadingLayout.setStatus(0);
            if (presenter.earningsPage == 1) {
                adapter.setList(data.getData());
            } else {
                adapter.addData(data.getData());
            }
            // A full page of 20 or more rows with hasNext keeps load-more open; anything else ends
            // it with loadMoreEnd(true).
            if (data.getData().size() >= 20 && data.isHasNext()) {
                adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                adapter.getLoadMoreModule().loadMoreEnd(true);
            }
            // The cursor advances on hasNext alone, so a short page with hasNext true still moves
            // on to the next page.
            if (data.isHasNext()) {
                presenter.earningsPage++;
            }
        } else if (presenter.earningsPage == 1) {
            binding.loadingLayout.setStatus(1);
        } else {
            adapter.getLoadMoreModule().loadMoreEnd(true);
        }
    }

    public final void loadMoreData() {
        presenter.loadRoomRecords();
    }

    @Override
    public void onRefresh() {
        // Resetting first makes the reply replace the list.
        presenter.earningsPage = 1;
        presenter.loadRoomRecords();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter stops referencing this fragment as its record view.
        presenter.roomRecordView = null;
    }
}
