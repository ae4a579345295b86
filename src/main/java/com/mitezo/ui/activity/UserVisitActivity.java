/*
 * Shows a paged list of users from the presenter's loadVisitList. Tapping an item opens that
 * user's home page. The shared UserRelationPresenter holds paging state in pageIndex and hands
 * each page to showLoadedPage through this activity, which is set as its visitView.
 * UserVisitCallback serves as the back-click handler, the reload listener and the load-more
 * listener.
 */
package com.mitezo.ui.activity;

import com.mitezo.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityUserListBinding;
import com.mitezo.mvp.model.NextPageBean;
import com.mitezo.mvp.model.UserFollowBean;
import com.mitezo.mvp.present.UserRelationPresenter;
import com.mitezo.ui.adapter.UserVisitAdapter;
import com.mitezo.widget.ItemRecyclerDecoration;

import javax.inject.Inject;

import listener.OnItemClickListener;
import contract.UserVisitView;
import di.ActivityComponent;
import listener.RefreshCallback;

public class UserVisitActivity extends BaseActivity implements UserVisitView, RefreshCallback, OnItemClickListener {

    @Inject
    UserRelationPresenter presenter;
    public ActivityUserListBinding binding;
    public UserVisitAdapter adapter;

    public static final int initialCode = 0;

    @Override
    public final void init() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        binding.includeTitle.textView2.setText(R.string.string_0375);
        // Sets up the empty state: an image, a text and a reload button. initListeners attaches
        // the reload action.
        binding.loadingLayout.setEmptyImage(R.mipmap.mipmap_0039);
        binding.loadingLayout.setEmptyText(getString(R.string.string_0179));
        binding.loadingLayout.showReloadButton();
        binding.loadingLayout.setReloadText(getString(R.string.string_0173));
        binding.refreshLayout.setOnRefreshListener(this);
        // The list starts in status 4 until showLoadedPage switches it to 0 when there are items,
        // or to 1 when the first page is empty.
        binding.loadingLayout.setStatus(4);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.adapter = new UserVisitAdapter();
        adapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new ItemRecyclerDecoration(this,
                R.drawable.drawable_033b,
                SizeUtils.dp2px(15.0f),
                SizeUtils.dp2px(15.0f)));
        // This listener is attached after setAdapter, so the load-more module is already bound to
        // the list.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new UserVisitCallback(this));
        presenter.loadVisitList();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The presenter has four view slots. All of them are cleared so it keeps no reference to
        // this destroyed activity, even though only visitView was set here.
        presenter.userListView = null;
        presenter.visitView = null;
        presenter.newUserView = null;
        presenter.focusView = null;
    }

    @Override
    public final void onRefresh() {
        // Going back to page 1 makes showLoadedPage replace the list instead of appending to it.
        presenter.pageIndex = 1;
        presenter.loadVisitList();
    }

    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, int position) {
        // The item is cast to UserFollowBean, and its userId is passed along with 0.
        UserHomePageActivity.start(this, ((UserFollowBean) adapter.getItem(position)).userId, 0);
    }

    @Override
    public final View createContentView() {
        // The generated binding's own inflate does the view lookups here, instead of the manual
        // chain used on the other screens.
        binding = ActivityUserListBinding.inflate(getLayoutInflater());
        return binding.rootView;
    }

    @Override
    public final void initListeners() {
        throttleClicksDefault(binding.includeTitle.layoutB).subscribe(new UserVisitCallback(this));
        binding.loadingLayout.reloadListener = new UserVisitCallback(this);
    }

    @Override
    public final void injectDependencies() {
        ActivityComponent component = (ActivityComponent) getActivityComponent();
        ActivityMembersInjector.injectUserVisitPresenter(this, component.getUserRelationPresenter());
        this.presenter.visitView = this;
    }

    /**
     * Worked case: a first page of 20 items with hasNext set replaces the list, keeps load-more
     * open and moves pageIndex to 2. A next page of 12 is appended and ends load-more. An empty
     * first page shows the empty state with its reload button.
     */
    public final void showLoadedPage(NextPageBean<UserFollowBean> data) {
        // The refresh indicator is stopped before any branch runs, so both the empty and the data
        // paths end it.
        binding.refreshLayout.finishRefresh();
        int dataSize = 0;
        if (data.data != null) dataSize = data.data.size();
        if (data.data == null || dataSize <= 0) {
            if (this.presenter.isFirstPage()) {
                binding.loadingLayout.setStatus(1);
            } else {
                adapter.getLoadMoreModule().loadMoreEnd(true);
            }
        } else {
            binding.loadingLayout.setStatus(0);
            if (presenter.isFirstPage()) {
                adapter.setList(data.data);
            } else {
                adapter.addData(data.data);
            }
            int pageSize = 0;
            if (data.data != null) pageSize = data.data.size();
            // fewer than a full page of 20 means there is nothing more to load
            if (data.data == null || pageSize < 20) {
                adapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }

            // The page only moves forward on hasNext. Without that flag, the next load-more asks
            // for the same pageIndex again.
            if (data.hasNext) {
                presenter.pageIndex += 1;
            }
        }
    }
}
