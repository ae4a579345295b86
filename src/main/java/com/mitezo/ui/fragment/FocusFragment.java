/*
 * Loads a paged user list through UserRelationPresenter into a UserListAdapter, with one
 * FocusFragmentListener handling refresh, load-more and row child clicks. The presenter owns the
 * page state: isFirstPage decides whether onPageLoaded replaces or appends, and onPageLoaded
 * advances pageIndex when hasNext is true. The fragment is set as focusView during injection and
 * cleared in onDestroy. init calls the presenter, so it must run after injectDependencies.
 */
package com.mitezo.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mitezo.R;
import com.mitezo.base.BaseActivity;
import com.mitezo.base.BaseFragment;
import com.mitezo.databinding.FragmentFocusBinding;
import com.mitezo.mvp.model.NextPageBean;
import com.mitezo.mvp.model.UserFollowBean;
import com.mitezo.mvp.present.UserRelationPresenter;
import com.mitezo.ui.adapter.UserListAdapter;
import com.mitezo.widget.LoadingLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import contract.FocusView;
import di.ActivityComponent;
import extras.IntentExtras;

import javax.inject.Inject;

/**
 * The fans (index 0) or the followed users (index 1, the default), page by page, with
 * pull-to-refresh and load-more. The index is the list's type and picks the rows' follow flag.
 */
public class FocusFragment extends BaseFragment implements FocusView {

    public static final int DEFAULT_PAGE = 0;

    @Inject
    UserRelationPresenter presenter;
    public FragmentFocusBinding binding;
    public UserListAdapter adapter;
    public UserFollowBean selectedUser;
    public int position;

    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(R.layout.fragment_focus, null, false);
        // Each required child is looked up in turn, and id holds the one being checked, so the
        // exception names the first missing view.
        int id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, id);
            if (refreshLayout != null) {
                // The inflated root is itself the LoadingLayout and is passed to the binding both
                // as root and as loading layout.
                LoadingLayout root = (LoadingLayout) view;
                binding = new FragmentFocusBinding(recyclerView, refreshLayout, root, root);
                return root;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void injectDependencies() {
        FragmentInjector.injectFocusModel(this, ((ActivityComponent) ((BaseActivity) getActivity()).getActivityComponent()).userRelationPresenter());
        presenter.focusView = this;
    }

    @Override
    public final void init() {
        binding.loadingLayout.setStatus(4);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        // Without an index the list is of the followed users (type 1), so its rows offer 取消关注.
        adapter = new UserListAdapter(IntentExtras.getInt(this, "index", 1));
        binding.recyclerView.setAdapter(adapter);
        // Clicks on these two views reach the listener's child-click handler.
        adapter.addChildClickViewIds(R.id.user_follow, R.id.home_head_icon_avatar);
        // The presenter gets the same type that the adapter was built with.
        presenter.loadUserList(adapter.followType);
    }

    @Override
    public final void initListeners() {
        FocusFragmentListener listener = new FocusFragmentListener(this);
        binding.refreshLayout.setOnRefreshListener(listener);
        adapter.setOnItemChildClickListener(listener);
        adapter.getLoadMoreModule().setOnLoadMoreListener(listener);
    }

    public final void onPageLoaded(NextPageBean<UserFollowBean> result) {
        binding.refreshLayout.finishRefresh();
        // On the first page, rows replace the list with status 0, or status 1 is set when there
        // are none; later pages are appended, and null data is ignored.
        if (presenter.isFirstPage()) {
            if (result.data != null && result.data.size() > 0) {
                binding.loadingLayout.setStatus(0);
                adapter.setList(result.data);
            } else {
                binding.loadingLayout.setStatus(1);
            }
        } else if (result.data != null) {
            adapter.addData(result.data);
        }
        // Load-more ends for null data, fewer than 20 rows, or no next page; for example, a 20-row
        // page with hasNext true keeps it open.
        if (result.data == null || result.data.size() < 20 || !result.hasNext) {
            adapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
        if (result.hasNext) {
            presenter.pageIndex++;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.focusView = null;
    }
}
