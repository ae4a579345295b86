/*
 * Shows a paged, refreshable list of users in mode 0 or 1, taken from the "index" extra, which
 * sets the title, the empty-state image and text, which layout is visible first, and the adapter.
 * The presenter keeps the page number in pageIndex, and loadUserList fetches that page for the
 * mode. Each reply reaches onPageLoaded, which replaces or appends rows, ends or completes
 * load-more, and moves pageIndex forward. Pull-to-refresh sets pageIndex back to 1 before
 * reloading. Tapping a row's avatar opens that user's home page, and tapping its follow view
 * toggles following through the presenter.
 */
package com.mitezo.ui.activity;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.mitezo.R;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityUserListBinding;
import com.mitezo.mvp.model.NextPageBean;
import com.mitezo.mvp.model.UserFollowBean;
import com.mitezo.mvp.present.UserRelationPresenter;
import com.mitezo.ui.adapter.UserListAdapter;
import com.mitezo.widget.ItemRecyclerDecoration;

import listener.ItemChildClickListener;
import di.ActivityComponent;
import contract.UserListView;
import extras.IntentExtras;
import listener.RefreshCallback;

import javax.inject.Inject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;

public class UserListActivity extends BaseActivity implements UserListView,
        ItemChildClickListener,
        RefreshCallback {

    /**
     * Mode used when the "index" extra is absent.
     */
    public static final int DEFAULT_INDEX = 0;
    public ActivityUserListBinding binding;
    @Inject
    UserRelationPresenter presenter;
    public UserListAdapter adapter;

    /**
     * Last row tapped through a child view, set in onItemChildClick before that tap's action runs.
     */
    public UserFollowBean selectedUser;
    public int position;

    @SuppressLint("NonConstantResourceId")
    @Override
    public final void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        this.position = position;
        selectedUser = this.adapter.getItem(position);
        // Only the two ids registered in init reach this switch, and any other id does nothing.
        switch (view.getId()) {
            case R.id.home_head_icon_avatar:
                UserHomePageActivity.start(this, selectedUser.userId, 0);
                break;
            case R.id.user_follow:
                presenter.toggleFollow(selectedUser.userId);
                break;
        }
    }

    @Override
    public final void init() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Mode 0 starts with the loading layout shown and the content hidden, and mode 1 does the
        // reverse. Any other index keeps the layout's default visibility and title.
        if (IntentExtras.getInt(this, "index", DEFAULT_INDEX) == 0) {
            binding.includeTitle.textView2.setText(R.string.string_0361);
            binding.loadingLayout.setEmptyImage(R.mipmap.mipmap_002e);
            binding.loadingLayout.setEmptyText(getString(R.string.string_016e));
            binding.loadingLayout.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
        } else if (IntentExtras.getInt(this, "index", DEFAULT_INDEX) == 1) {
            binding.includeTitle.textView2.setText(R.string.string_0362);
            binding.loadingLayout.setEmptyImage(R.mipmap.mipmap_002d);
            binding.loadingLayout.setEmptyText(getString(R.string.string_016c));
            binding.loadingLayout.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
        }
        binding.loadingLayout.showReloadButton();
        binding.loadingLayout.setReloadText(getString(R.string.string_0173));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.loadingLayout.setStatus(4);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built with the same mode value that chose the title and empty state.
        adapter = new UserListAdapter(IntentExtras.getInt(this, "index", DEFAULT_INDEX));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new ItemRecyclerDecoration(this, R.drawable.drawable_033b,
                SizeUtils.dp2px(15f),
                SizeUtils.dp2px(15f)));
        // Registering these two ids is what routes their taps to onItemChildClick.
        adapter.addChildClickViewIds(R.id.user_follow, R.id.home_head_icon_avatar);
        adapter.setOnItemChildClickListener(this);
        adapter.getLoadMoreModule()
                .setOnLoadMoreListener(new UserListCallback(this));
        initData();
    }

    public final void initData() {
        LogUtils.d("ID是" + IntentExtras.getInt(this, "index", DEFAULT_INDEX));
        // Fetches whatever page presenter.pageIndex currently names, for this mode.
        presenter.loadUserList(IntentExtras.getInt(this, "index", DEFAULT_INDEX));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the userListView set in injectDependencies along with three other view fields on
        // the presenter.
        presenter.userListView = null;
        presenter.focusView = null;
        presenter.visitView = null;
        presenter.newUserView = null;
    }

    @Override
    public final void onRefresh() {
        // Refresh restarts at page 1 and then reloads, and onPageLoaded chooses between replacing
        // and appending through presenter.isFirstPage().
        presenter.pageIndex = 1;
        initData();
    }

    @Override
    public final View createContentView() {
        binding = ActivityUserListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public final void initListeners() {
        // The title-bar button and the reload listener both use UserListCallback.
        throttleClicksDefault(binding.includeTitle.layoutB).subscribe(new UserListCallback(this));
        binding.loadingLayout.reloadListener = new UserListCallback(this);
    }

    @Override
    public final void injectDependencies() {
        ActivityMembersInjector.injectUserListPresenter(this, ((ActivityComponent) getActivityComponent()).userRelationPresenter());
        presenter.userListView = this;
    }

    public final void onPageLoaded(NextPageBean<UserFollowBean> result) {
        // The refresh indicator is stopped for every reply, including a null one.
        binding.refreshLayout.finishRefresh();
        // On the first page, non-empty data sets status 0 and replaces the list, while null or
        // empty data sets status 1. On later pages, data is appended and a null reply is ignored.
        if (presenter.isFirstPage()) {
            if (result != null && result.data != null && result.data.size() > 0) {
                binding.loadingLayout.setStatus(0);
                adapter.setList(result.data);
            } else {
                binding.loadingLayout.setStatus(1);
            }
        } else if (result != null && result.data != null) {
            adapter.addData(result.data);
        }
        // 一页不足20条或没有下一页(hasNext为false)时视为没有更多数据
        if (result == null || result.data == null || result.data.size() < 20 || !result.hasNext) {
            adapter
                    .getLoadMoreModule()
                    .loadMoreEnd(true);
        } else {
            adapter
                    .getLoadMoreModule()
                    .loadMoreComplete();
        }
        // Paging advances on the server's hasNext alone. For example, 20 rows with hasNext false
        // leave pageIndex unchanged, and load-more has ended above.
        if (result != null && result.hasNext) {
            presenter.pageIndex++;
        }
    }
}
