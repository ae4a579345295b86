/*
 * Shows a paged coin history list for one index, with a loading layout for the empty and reload
 * states. init requests the first page from RechargePresenter. renderPage then replaces the list
 * on page 1, appends later pages, and advances presenter.pageIndex while more exist.
 * Pull-to-refresh resets the index to 1 and reloads. Load-more and reload taps go to
 * CoinDetailListener. onDestroy clears the presenter's view fields.
 */
package com.mitezo.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mitezo.base.BaseActivity;
import com.mitezo.base.BaseFragment;
import com.mitezo.databinding.FragmentCoinDetailBinding;
import com.mitezo.mvp.model.CoinHistoryBean;
import com.mitezo.mvp.model.NextPageBean;
import com.mitezo.mvp.present.RechargePresenter;
import com.mitezo.ui.adapter.CoinHistoryAdapter;

import contract.CoinDetailView;
import di.ActivityComponent;
import extras.IntentExtras;
import listener.RefreshCallback;

import javax.inject.Inject;

public class CoinDetailFragment extends BaseFragment implements CoinDetailView, RefreshCallback {

    /**
     * Used when the "index" argument is absent.
     */
    public static final int DEFAULT_INDEX = 0;
    @Inject
    RechargePresenter presenter;
    public FragmentCoinDetailBinding binding;
    public CoinHistoryAdapter adapter;
    public int index;
    public static CoinDetailFragment newInstance(int index) {
        Bundle bundle = androidx.fragment.app.a_2.d("index", index);
        CoinDetailFragment fragment = new CoinDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public final void initListeners() {
        // A tap on the loading layout's reload action goes to CoinDetailListener.
        binding.loadingLayout.reloadListener = new CoinDetailListener(this);
    }

    @Override
    public final View createContentView() {
        binding = FragmentCoinDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public final void init() {
        index = IntentExtras.getInt(this, "index", DEFAULT_INDEX);
        // W holds the refresh listener
        binding.refreshLayout.setOnRefreshListener(this);
        // The loading layout keeps this status until renderPage sets it to 0 for rows or to 1 for
        // an empty first page.
        binding.loadingLayout.setStatus(4);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        adapter = new CoinHistoryAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new CoinDetailListener(this));
        // The first page is requested from init, so it loads each time the view is set up.
        presenter.loadCoinDetail(index);
    }

    @Override
    public final void injectDependencies() {
        // The injector fills the presenter field. Setting coinDetailView afterwards routes the
        // presenter's callbacks here.
        FragmentInjector.injectCoinDetailPresenter(this, ((ActivityComponent) ((BaseActivity) getActivity()).getActivityComponent()).rechargePresenter());
        presenter.coinDetailView = this;
    }

    public final void renderPage(NextPageBean<CoinHistoryBean> model) {
        binding.refreshLayout.finishRefresh();

        if (model.data != null && model.data.size() > 0) {
            binding.loadingLayout.setStatus(0);
            // pageIndex 1 means a first page or a refresh, so the list is replaced instead of
            // appended to.
            boolean refresh = presenter.pageIndex == 1;
            if (refresh) {
                adapter.setList(model.data);
            } else {
                adapter.addData(model.data);
            }

            // The row count and model.hasNext pick the branch together. For example, 25 rows with hasNext take
            // loadMoreComplete(), while 12 rows take loadMoreEnd(true) even when hasNext is true.
            if (model.hasNext && model.data != null && model.data.size() >= 20) {
                adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                adapter.getLoadMoreModule().loadMoreEnd(true);
            }

            // Advancing follows hasNext alone. With 12 rows and hasNext true, the index still
            // moves on, even though load-more was ended above.
            if (model.hasNext) {
                presenter.pageIndex++;
            }
        } else {
            boolean refresh = presenter.pageIndex == 1;
            if (refresh) {
                binding.loadingLayout.setStatus(1);
            } else {
                // An empty later page ends load-more and keeps the rows already shown.
                adapter.getLoadMoreModule().loadMoreEnd(true);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulls all three view fields on the presenter, including coinDetailView set in
        // injectDependencies.
        RechargePresenter presenter = this.presenter;
        presenter.rechargeView = null;
        presenter.burseView = null;
        presenter.coinDetailView = null;
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes renderPage take the replace branch for the reloaded page.
        presenter.pageIndex = 1;
        presenter.loadCoinDetail(index);
    }
}
