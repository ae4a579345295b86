/*
 * Paged list of withdrawal records with pull-to-refresh and adapter-driven load more, backed by
 * EarningsPresenter. The presenter's withdrawalPage is the shared cursor: onRefresh resets it to
 * 1, showRecords reads it to choose between replacing and appending, then moves it forward
 * whenever the reply says another page exists. initData picks the presenter call from the "index"
 * extra, and showLoadError stops refreshing and leaves load more open for a retry.
 */
package com.mitezo.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityWithdrawalRecordBinding;
import com.mitezo.databinding.IncludeTitleBinding;
import com.mitezo.mvp.model.WithdrawalRecordBean;
import com.mitezo.mvp.present.EarningsPresenter;
import com.mitezo.ui.adapter.WithdrawalRecordAdapter;
import com.mitezo.widget.LoadingLayout;

import javax.inject.Inject;

import contract.WithdrawalRecordView;
import di.ActivityComponent;
import listener.RefreshCallback;

public class WithdrawalRecordActivity extends BaseActivity implements WithdrawalRecordView, RefreshCallback {

    /**
     * Set through ActivityMembersInjector in injectDependencies.
     */
    @Inject
    EarningsPresenter presenter;

    public static final int DEFAULT_INDEX = 0;

    public ActivityWithdrawalRecordBinding binding;
    /**
     * From the "index" extra; 1 selects loadWithdrawalRecords in initData, and any other value
     * selects loadMoreWithdrawalRecords.
     */
    public int index;
    public WithdrawalRecordAdapter adapter;

    @Override
    public void injectDependencies() {
        ActivityComponent component = (ActivityComponent) getActivityComponent();
        // The presenter must be injected before the next line, because that line reads the
        // injected field.
        ActivityMembersInjector.injectWithdrawalRecordPresenter(this,component.recordPresenter());
        presenter.withdrawalView = this;
    }

    @Override
    public void init() {
        index = getIntent().getIntExtra("index", DEFAULT_INDEX);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        binding.includeTitle.textView2.setText(getString(R.string.string_0604));
        binding.loadingLayout.setEmptyImage(R.mipmap.mipmap_003a);
        binding.loadingLayout.setEmptyText(this.getString(R.string.string_017a));
        adapter = new WithdrawalRecordAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.tv_info);
        binding.refreshLayout.setOnRefreshListener(this);
        // Paging runs through the adapter's load-more module and WithdrawalRecordListener; the
        // refresh layout's own load more is switched off below, so it handles only
        // pull-to-refresh.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new WithdrawalRecordListener(this));
        binding.refreshLayout.setEnableLoadMore(false);

        initData();
    }


    /**
     * 初始化数据
     * */
    public void initData() {
        // Called at start and on every refresh, so the same index rule applies each time.
        if (index == 1) {
            presenter.loadWithdrawalRecords();
        } else {
            presenter.loadMoreWithdrawalRecords();
        }
    }


    /**
     * Sets loading status 2, ends the refresh spinner, and re-enables load more before marking it
     * failed, so the load-more footer can be used again.
     */
    public void showLoadError() {
        binding.loadingLayout.setStatus(2);
        binding.refreshLayout.finishRefresh();
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the views the presenter holds.
        presenter.detachViews();
    }

    @Override
    public View createContentView() {
        // Same lookup pattern as the other screens: the first missing child leaves the block with
        // id naming it, and the code after the block throws with that resource name.
        View view = getLayoutInflater().inflate(R.layout.activity_withdrawal_record, null, false);
        int id;
        // 绑定视图，缺少必需视图时抛出异常
        missingId:
        {
            id = R.id.title_skill_detail;
            View titleView = ViewBindings.findChildViewById(view, id);
            if (titleView == null) {
                break missingId;
            }
            IncludeTitleBinding includeTitle = IncludeTitleBinding.bind(titleView);
            id = R.id.loading;
            LoadingLayout loadingLayout = ViewBindings.findChildViewById(view, id);
            if (loadingLayout == null) {
                break missingId;
            }
            id = R.id.list_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.top_bar;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, id);
            if (refreshLayout == null) {
                break missingId;
            }
            LinearLayout root = (LinearLayout) view;
            binding = new ActivityWithdrawalRecordBinding(root, recyclerView, refreshLayout, includeTitle, loadingLayout);
            return root;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initListeners() {
        // The title's back area, item clicks and load more are each handled by a
        // WithdrawalRecordListener instance.
        throttleClicksDefault(binding.includeTitle.layoutB).subscribe(new WithdrawalRecordListener(this));
        adapter.setOnItemClickListener(new WithdrawalRecordListener(this));
    }

    @Override
    public void onRefresh() {
        // Resetting the cursor first makes showRecords treat the reply as the first page and
        // replace the list.
        presenter.withdrawalPage = 1;
        initData();
    }



    public void showRecords(WithdrawalRecordBean records) {
        binding.refreshLayout.finishRefresh();
        // Read before the cursor is advanced below, so it describes the page just received.
        boolean isFirstPage = presenter.withdrawalPage == 1;
        if (isFirstPage) {
            if (records.getData() != null && records.getData().size() > 0) {
                binding.loadingLayout.setStatus(0);
                adapter.setList(records.getData());
            } else {
                // An empty first page sets loading status 1 and leaves the adapter's current items
                // in place.
                binding.loadingLayout.setStatus(1);
            }
        } else {
            adapter.addData(records.getData());
        }
        // A page with 20 or more items keeps load-more open while the server reports more. Otherwise it ends.
        if (records != null && records.getData() != null && records.getData().size() >= 20 && records.isHasNext()) {
            adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            // Passing true hides the end-of-list footer.
            adapter.getLoadMoreModule().loadMoreEnd(true);
        }
        // The cursor moves only when another page exists; for example, after page 1 with hasNext
        // it becomes 2 for the next load.
        if (records.isHasNext()) {
            presenter.withdrawalPage += 1;
        }
    }
}
