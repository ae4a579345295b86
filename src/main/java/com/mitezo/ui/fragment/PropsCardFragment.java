/*
 * Lists props cards for one of three tabs, using a PropsCardPresenter built here and given a
 * repository from the host activity's component. init prepares the list and calls loadData, which
 * maps the tab index to the status the presenter requests. showPage fills or appends by the
 * presenter's page counter and advances it when more pages exist. Refresh, load-more and child
 * clicks are handed to PropsCardListener instances, and a PropsCardChangedEvent resets the page to
 * 1 and reloads. initListeners reads the adapter that only init creates, so init must have run
 * before it.
 */
package com.mitezo.ui.fragment;

import com.mitezo.R;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mitezo.base.BaseActivity;
import com.mitezo.base.BaseFragment;
import com.mitezo.databinding.FragmentListBinding;
import com.mitezo.mvp.model.NextPageBean;
import com.mitezo.mvp.model.PropsCardBean;
import com.mitezo.mvp.present.PresenterInjector;
import com.mitezo.mvp.present.PropsCardPresenter;
import com.mitezo.ui.adapter.PropsCardAdapter;

import contract.PropsCardView;
import di.ActivityComponent;
import event.PropsCardChangedEvent;
import org.greenrobot.eventbus.Subscribe;
import extras.IntentExtras;

import javax.inject.Inject;

import app.event.EventMarker;

@EventMarker
public class PropsCardFragment extends BaseFragment implements PropsCardView {
    public static final int DEFAULT_INDEX = 0;

    @Inject
    PropsCardPresenter presenter;

    public FragmentListBinding binding;
    public PropsCardAdapter adapter;

    /**
     * Read from the "index" argument (default 0). It selects the status passed to loadPropsCards
     * in loadData.
     */
    public int index;

    public static PropsCardFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt("index", index);
        PropsCardFragment fragment = new PropsCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final View createContentView() {
        binding = FragmentListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public final void injectDependencies() {
        // getActivity is cast to BaseActivity, so the fragment must be attached to such a host
        // when this runs.
        ActivityComponent component = (ActivityComponent) ((BaseActivity) getActivity()).getActivityComponent();
        PropsCardPresenter propsCardPresenter = new PropsCardPresenter();
        PresenterInjector.injectPropsCardPresenter(propsCardPresenter, component.repositoryProvider.get());
        FragmentInjector.injectPropsCardPresenter(this, propsCardPresenter);
        // Back-link from the presenter to this view. onDestroy clears it.
        presenter.view = this;
    }

    @Override
    public final void initListeners() {
        binding.refreshLayout.setOnRefreshListener(new PropsCardListener(this));
        // adapter is assigned in init, so this line needs init to have run first.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new PropsCardListener(this));
        adapter.setOnItemChildClickListener(new PropsCardListener(this));
    }

    @Override
    public final void init() {
        binding.loadingLayout.setStatus(4);

        index = IntentExtras.getIntArgument(this, "index", 0);

        binding.loadingLayout.setEmptyImage(R.mipmap.mipmap_0033);
        binding.loadingLayout.setEmptyText(getString(R.string.string_0172));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        // The adapter is given the RecyclerView it is attached to on the next lines.
        adapter = new PropsCardAdapter(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        // view_08cc is the only child id registered, so the item-child listener sees taps on that
        // view alone.
        adapter.addChildClickViewIds(R.id.view_08cc);

        // The first request uses the presenter's current page. Only the change event resets it
        // here.
        loadData();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Drops the saved child fragment state before the fragment is restored
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        presenter.view = null;
    }

    @Subscribe
    public void onCardChange(PropsCardChangedEvent event) {
        // Resetting the page to 1 makes showPage replace the list instead of appending.
        presenter.page = 1;
        loadData();
    }

    // Each tab index asks for cards of its own status
    public final void loadData() {
        // Index 0 requests status 0, index 1 requests status 3 and index 2 requests status 2. Any
        // other index sends no request.
        if (index == DEFAULT_INDEX) {
            presenter.loadPropsCards(index, 0);
        } else if (index == 1) {
            presenter.loadPropsCards(index, 3);
        } else if (index == 2) {
            presenter.loadPropsCards(index, 2);
        }
    }

    /**
     * Same paging rules as the order list. Example: 25 cards with hasNext on page 1 replace the
     * list, keep load-more open and set page to 2.
     */
    public final void showPage(NextPageBean<PropsCardBean> pageBean) {
        binding.refreshLayout.finishRefresh();

        if (pageBean.data != null && pageBean.data.size() > 0) {
            binding.loadingLayout.setStatus(0);
            if (presenter.page == 1) {
                adapter.setList(pageBean.data);
            } else {
                adapter.addData(pageBean.data);
            }

            // A response of 20 or more items that reports a next page takes the first branch. Any
            // other response takes the second.
            if (pageBean.hasNext && pageBean.data != null && pageBean.data.size() >= 20) {
                adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                adapter.getLoadMoreModule().loadMoreEnd(true);
            }

            if (pageBean.hasNext) {
                presenter.page += 1;
            }
        } else {
            // An empty first page shows status 1. An empty later page ends load-more and keeps the
            // rows already shown.
            if (presenter.page == 1) {
                binding.loadingLayout.setStatus(1);
            } else {
                adapter.getLoadMoreModule().loadMoreEnd(true);
            }
        }
    }
}
