/*
 * Shows a refreshable list loaded for one id passed in the arguments. newInstance stores id, type
 * and code. init builds a GameListAdapter from type and code, and onFirstResume asks the presenter
 * to load the list for id. BlindBoxListener instances receive item clicks, pull-to-refresh and the
 * adapter's load-more callbacks. The presenter holds this fragment as its BlindBoxView until
 * onDestroyView clears that link.
 */
package com.mitezo.ui.fragment;

import com.mitezo.R;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mitezo.base.BaseActivity;
import com.mitezo.base.BaseFragment;
import com.mitezo.databinding.FragmentBlindBoxBinding;
import com.mitezo.mvp.present.BlindBoxPresenter;
import com.mitezo.mvp.present.PresenterInjector;
import com.mitezo.ui.adapter.GameListAdapter;
import com.mitezo.util.SpacesItemDecoration;
import com.mitezo.widget.BannerViewProvider;
import com.mitezo.widget.LoadingLayout;

import contract.BlindBoxView;
import di.ActivityComponent;

import javax.inject.Inject;
import com.blankj.utilcode.util.SizeUtils;

public class BlindBoxFragment extends BaseFragment implements BlindBoxView {

    public static final int DEFAULT_VALUE = 0;
    @Inject
    BlindBoxPresenter presenter;
    public GameListAdapter adapter;
    public FragmentBlindBoxBinding binding;

    /**
     * getLongArgument and getBooleanArgument read these back under the same keys, so the keys here
     * must match those in init and onFirstResume.
     */
    public static BlindBoxFragment newInstance(long id, boolean type, boolean code) {
        BlindBoxFragment fragment = new BlindBoxFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        bundle.putBoolean("type", type);
        bundle.putBoolean("code", code);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final void injectDependencies() {
        ActivityComponent component = (ActivityComponent) ((BaseActivity) requireActivity()).getActivityComponent();
        // The local presenter shadows the field; after FragmentInjector.injectBlindBoxPresenter
        // the view assignment reads the field, which must be non-null by then.
        BlindBoxPresenter presenter = new BlindBoxPresenter();
        PresenterInjector.injectBlindBoxPresenter(presenter, component.apiProvider.get());
        FragmentInjector.injectBlindBoxPresenter(this, presenter);
        this.presenter.view = this;
    }

    @Override
    public final void initListeners() {
        adapter.setOnItemClickListener(new BlindBoxListener(this));
        binding.refreshLayout.setOnRefreshListener(new BlindBoxListener(this));
    }

    @Override
    public final void onFirstResume() {
        // Uses the id that newInstance stored, and runs on the first resume after init has set up
        // the adapter.
        presenter.loadBoxList(getLongArgument("id"));
    }

    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(R.layout.fragment_blind_box, null, false);
        // The inflated root must be a LoadingLayout; it fills both of the last two binding
        // arguments, and init reaches it as binding.loadingLayout.
        LoadingLayout layout = (LoadingLayout) view;
        // id of the first required child that is missing
        int missingId = R.id.recycler_view_05a2;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recycler_view_05a2);
        if (recyclerView != null) {
            missingId = R.id.refresh_layout_0699;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, R.id.refresh_layout_0699);
            if (refreshLayout != null) {
                binding = new FragmentBlindBoxBinding(recyclerView, refreshLayout, layout, layout);
                return layout;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void init() {
        adapter = new GameListAdapter(
                getBooleanArgument("type"), getBooleanArgument("code"));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // The refresh layout only refreshes; loading further pages goes through the adapter's
        // load-more module set up on the next lines.
        binding.refreshLayout.setEnableLoadMore(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new BlindBoxListener(this));
        adapter.getLoadMoreModule().setLoadMoreView(new BannerViewProvider());
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(SizeUtils.dp2px(8.0F)));
        binding.loadingLayout.setEmptyText("还没有记录哦~");
        binding.loadingLayout.setEmptyImage(R.mipmap.mipmap_00c0);
        binding.loadingLayout.setStatus(4);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the presenter's reference to this fragment once its view is gone, since binding
        // and adapter belong to that view.
        presenter.view = null;
    }
}
