/*
 * Lists like notifications of the type named in the intent, with pull-to-refresh and paged
 * load-more. It builds its own presenter by hand. init either requests the first page or, for type
 * 0, sets the loading layout to status 2 with an empty image and text and makes no request.
 * onRefresh resets the page to 1 and reloads. Responses arrive in showNotificationData or
 * finishLoadMore, and both stop the refresh spinner. Notification tag "4" is marked current while
 * the screen is open and cleared in onDestroy.
 */
package com.mitezo.ui.activity;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.mitezo.R;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityNotificationBinding;
import com.mitezo.mvp.model.NotificationBean;
import com.mitezo.mvp.present.LikeNotifyPresenter;
import com.mitezo.mvp.present.PresenterInjector;
import com.mitezo.ui.adapter.NotificationAdapter;

import javax.inject.Inject;

import extras.IntentExtras;
import app.chat.support.NotificationHelper;
import di.ActivityComponent;
import contract.GiveLikeView;
import listener.RefreshCallback;

public class GiveLikeActivity extends BaseActivity implements GiveLikeView,
        RefreshCallback {
    public static final int DEFAULT_TYPE = 0;

    public ActivityNotificationBinding binding;
    public NotificationAdapter adapter;

    public int type;

    @Inject
    LikeNotifyPresenter presenter;

    @Override
    public final void injectDependencies() {
        ActivityComponent component = (ActivityComponent) getActivityComponent();
        LikeNotifyPresenter likeNotifyPresenter = new LikeNotifyPresenter();
        // The presenter is built here and given the component's repository, so this assignment
        // fills the field rather than field injection.
        PresenterInjector.injectLikeNotifyPresenter(likeNotifyPresenter, component.repositoryProvider.get());
        presenter = likeNotifyPresenter;
        likeNotifyPresenter.view = this;
    }

    @Override
    public final void init() {
        // A missing type extra gives 0, which skips loading entirely.
        type = IntentExtras.getInt(this, "type", 0);
        binding.titleBinding.textView2.setText("点赞");
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NotificationAdapter();
        binding.recyclerView.setAdapter(adapter);
        // Registers this activity as the refresh listener
        binding.smartRefreshLayout.setOnRefreshListener(this);
        // Paging runs through the adapter's load-more module, so the refresh layout's own
        // load-more is turned off.
        binding.smartRefreshLayout.setEnableLoadMore(false);

        if (type != 0) {
            presenter.loadList(type);
        } else {
            binding.loadingLayout.setStatus(2);
            binding.loadingLayout.setEmptyImage(R.mipmap.mipmap_00ad);
            binding.loadingLayout.setEmptyText("暂时还没有点赞哦");
        }


        // Marks tag "4" as current and cancels any notification posted for it. onDestroy sets the
        // current tag back to null.
        NotificationHelper.setCurrentTag("4");
        NotificationHelper.cancelNotification("4");

        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.drawable_0360));
        binding.recyclerView.addItemDecoration(decoration);
        // Automatic loading at the list end is disabled on the adapter's load-more module.
        adapter.getLoadMoreModule().setAutoLoadMore(false);
        this.adapter.addChildClickViewIds(R.id.button);
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        NotificationHelper.setCurrentTag(null);
    }

    @Override
    public final void onRefresh() {
        // Resetting to 1 makes the next showNotificationData replace the list instead of appending
        // to it.
        presenter.pageIndex = 1;
        presenter.loadList(this.type);
    }

    @Override
    public final View createContentView() {
        binding = ActivityNotificationBinding.inflate(getLayoutInflater());
        return binding.rootView;
    }

    @Override
    public final void initListeners() {
        // One listener class handles back clicks, load-more, row clicks and clicks on the button
        // inside each row.
        throttleClicksDefault(binding.titleBinding.layoutB).subscribe(new GiveLikeActionListener(this));
        adapter.getLoadMoreModule().setOnLoadMoreListener(new GiveLikeActionListener(this));
        adapter.setOnItemClickListener(new GiveLikeActionListener(this));
        this.adapter.setOnItemChildClickListener(new GiveLikeActionListener(this));
    }

    public final void showNotificationData(NotificationBean bean) {
        // The refresh spinner is stopped on every response, including load-more pages.
        binding.smartRefreshLayout.finishRefresh();

        if (bean.getData() != null && bean.getData().size() > 0) {
            binding.loadingLayout.setStatus(0);
            boolean b = presenter.pageIndex == 1;
            if (b) {
                adapter.setList(bean.getData());
            } else {
                adapter.addData(bean.getData());
            }

            // Load-more ends when hasNext is false. For example, 12 items with hasNext
            // true still leaves it open.
            if (!bean.isHasNext()) {
                adapter.getLoadMoreModule().loadMoreEnd(false);
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
            if (bean.isHasNext()) {
                // For example, page 1 with hasNext true replaces the list and sets pageIndex to 2,
                // so the next load-more appends page 2.
                presenter.pageIndex++;
            }
        } else {
            boolean b = presenter.pageIndex == 1;
            if (b) {
                // An empty first page sets status 1. An empty later page only ends load-more and
                // keeps the rows already shown.
                binding.loadingLayout.setStatus(1);
            } else {
                adapter.getLoadMoreModule().loadMoreEnd(false);
            }
        }
    }

    public final void finishLoadMore(boolean finish) {
        // The refresh spinner is also stopped here, whichever way load-more ends.
        binding.smartRefreshLayout.finishRefresh();
        // true ends load-more with loadMoreEnd(false), and false calls loadMoreFail() instead.
        if (finish) {
            adapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }
}
