/*
 * Lists prize records for the "id" extra in a paged RecyclerView backed by PrizeRecordPresenter.
 * injectDependencies builds the presenter with its data source and registers this activity as its
 * view. init sets up the list and requests the first page, and replies arrive through showRecords.
 * Pull-to-refresh, load-more and the title-click close all go through PrizeRecordCallbacks, which
 * read recordId and the presenter's pageIndex. Refresh resets pageIndex to 1, and showRecords
 * advances it after each non-empty page.
 */
package com.mitezo.ui.activity.game;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import extras.IntentExtras;

import di.ActivityComponent;

import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityPrizePecordBinding;
import com.mitezo.databinding.IncludeTaskTitleBinding;
import com.mitezo.mvp.model.PrizeRecordBean;
import com.mitezo.mvp.present.PresenterInjector;
import com.mitezo.mvp.present.PrizeRecordPresenter;
import com.mitezo.ui.adapter.PrizeRecordAdapter;
import com.mitezo.util.SpacesItemDecoration;
import com.mitezo.widget.LoadingLayout;
import com.mitezo.widget.BannerViewProvider;

import contract.PrizeRecordView;

import java.util.List;

import javax.inject.Inject;

public class PrizeRecordActivity extends BaseActivity implements PrizeRecordView {
    public static final int _DEFAULT_TYPE = 0;
    @Inject
    PrizeRecordPresenter presenter;

    public PrizeRecordAdapter adapter;
    public ActivityPrizePecordBinding binding;

    /**
     * Record id read from the "id" extra in init and passed to every page request, including
     * refresh and load-more.
     */
    public long recordId;

    // Binds the layout's views by hand and fails on the first missing one.
    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(R.layout.activity_prize_pecord, null, false);
        // missingId is updated before each lookup, so the exception below names the first view the
        // layout lacks.
        int missingId = R.id.title_view;
        View titleView = ViewBindings.findChildViewById(view, R.id.title_view);
        if (titleView != null) {
            IncludeTaskTitleBinding titleBinding = IncludeTaskTitleBinding.bind(titleView);
            missingId = R.id.loading;
            LoadingLayout loadingLayout = (LoadingLayout) ViewBindings.findChildViewById(view, R.id.loading);
            if (loadingLayout != null) {
                missingId = R.id.recycler_view_05a2;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view_05a2);
                if (recyclerView != null) {
                    missingId = R.id.refresh_layout_0699;
                    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.refresh_layout_0699);
                    if (refreshLayout != null) {
                        missingId = R.id.text_view_0855;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_0855);
                        if (textView != null) {
                            LinearLayout root = (LinearLayout) view;
                            binding = new ActivityPrizePecordBinding(root, titleBinding, loadingLayout, recyclerView, refreshLayout, textView);
                            return root;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @SuppressLint("CheckResult")
    @Override
    public final void initListeners() {
        // Each PrizeRecordCallbacks instance holds only the activity reference, so all state they
        // touch lives on this activity and its presenter.
        binding.refreshLayout.setOnRefreshListener(new PrizeRecordCallbacks(this));
        throttleClicksDefault(binding.taskTitle.titleLayout).subscribe(new PrizeRecordCallbacks(this));
    }

    @Override
    public final void injectDependencies() {
        ActivityComponent component = (ActivityComponent) getActivityComponent();
        // The presenter is built by hand and given the component's data source. It is then stored
        // through PrizeRecordActivityInjector and linked back to this activity as its view, so
        // results can reach showRecords.
        PrizeRecordPresenter presenter = new PrizeRecordPresenter();
        PresenterInjector.injectPrizeRecordPresenter(presenter, component.dataSourceProvider.get());
        PrizeRecordActivityInjector.injectPresenter(this, presenter);
        this.presenter.view = this;
    }

    @Override
    public final void init() {
        recordId = getLongExtra("id");
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // A "type" extra of 1 picks the first subtitle. Any other value picks the second,
        // including 0, the default when the extra is absent.
        int type = IntentExtras.getInt(this, "type", 0);
        if (type == 1) {
            binding.textView.setText("记录30天内砸金蛋奖品记录");
        } else {
            binding.textView.setText("记录30天内开礼盒奖品记录");
        }
        binding.taskTitle.titleText.setText("奖品记录");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PrizeRecordAdapter();
        binding.recyclerView.setAdapter(adapter);
        // The refresh layout's own load-more is turned off. Paging is driven by the adapter's
        // load-more module, whose listener asks the presenter for the next page.
        binding.refreshLayout.setEnableLoadMore(false);
        adapter.getLoadMoreModule()
                .setOnLoadMoreListener(new PrizeRecordCallbacks(this));
        // The empty text and image set here belong to the loading layout that showRecords switches
        // when the first page comes back empty.
        binding.loadingLayout.setEmptyText("暂时还没有获奖哦～");
        binding.loadingLayout.setEmptyImage(R.mipmap.mipmap_00c0);
        adapter.getLoadMoreModule().setLoadMoreView(new BannerViewProvider());
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(SizeUtils.dp2px(8.0F)));
        // This requests the first batch of records for recordId.
        presenter.loadPrizeRecords(recordId);
    }

    @Override
    public final void closeActivity() {
        presenter.view = null;
        finish();
    }

    /**
     * Merges one page of results into the list. Whatever the data, it first sets status 0 and
     * finishes any refresh. A non-empty page replaces the list when pageIndex is 1 and is appended
     * otherwise. Fewer than 20 rows ends paging, and 20 or more leaves load-more open. For
     * example, 20 rows on page 1 fill the list and pageIndex becomes 2; 7 rows on page 2 are
     * appended, paging ends and pageIndex becomes 3. A null or empty reply sets status 1 on page 1
     * and ends paging on later pages.
     */
    public final void showRecords(List<PrizeRecordBean> data) {
        binding.loadingLayout.setStatus(0);
        binding.refreshLayout.finishRefresh();
        if (data != null && data.size() > 0) {
            if (presenter.pageIndex == 1) {
                adapter.setList(data);
            } else {
                adapter.addData(data);
            }
            if (data.size() < 20) {
                adapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
            presenter.pageIndex++;
        } else if (presenter.pageIndex == 1) {
            binding.loadingLayout.setStatus(1);
        } else {
            adapter.getLoadMoreModule().loadMoreEnd(true);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
