/*
 * Invited-friends list. injectDependencies builds ShareListPresenter and points it back at this
 * activity, and onDestroy clears that link. init configures the list and loading layout and
 * requests the first page. onPageLoaded takes each page of results, fills or extends
 * ShareListAdapter, and moves presenter.pageIndex forward. Pull-to-refresh, the adapter's
 * load-more and the back tap all go to ShareActivityListener instances.
 */
package com.mitezo.ui.activity;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityShareListBinding;
import com.mitezo.databinding.IncludeTitleBinding;
import com.mitezo.mvp.model.NextPageBean;
import com.mitezo.mvp.present.PresenterInjector;
import com.mitezo.mvp.present.ShareListPresenter;
import com.mitezo.ui.adapter.ShareListAdapter;
import com.mitezo.widget.ItemRecyclerDecoration;
import com.mitezo.widget.LoadingLayout;

import javax.inject.Inject;

import di.ActivityComponent;
import contract.ShareView;

/**
 * 我的邀请朋友
 */
public class ShareActivity extends BaseActivity implements ShareView {
    
    public static final int DEFAULT_INDEX = 0;
    
    @Inject
    ShareListPresenter presenter;
    
    public ShareListAdapter adapter;
    
    public ActivityShareListBinding binding;
    
    @Override
    public final void injectDependencies() {
        ActivityComponent component = (ActivityComponent) getActivityComponent();
        // Unlike the other screens, this presenter is constructed here and given the component's
        // repository before the members injector stores it.
        ShareListPresenter shareListPresenter = new ShareListPresenter();
        PresenterInjector.injectShareListPresenter(shareListPresenter, component.repositoryProvider.get());
        ActivityMembersInjector.injectSharePresenter(this, shareListPresenter);
        presenter.view = this;
    }
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
        
        // Clears the back link so the presenter no longer points at a destroyed activity.
        presenter.view = null;
    }
    
    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(R.layout.activity_share_list, null, false);
        // id tracks the view being looked up, so the exception names the first one missing.
        int id = R.id.title_view;
        View titleView = ViewBindings.findChildViewById(view, R.id.title_view);
        if (titleView != null) {
            IncludeTitleBinding titleBinding = IncludeTitleBinding.bind(titleView);
            id = R.id.loading;
            LoadingLayout loadingLayout = (LoadingLayout) ViewBindings.findChildViewById(view, R.id.loading);
            if (loadingLayout != null) {
                id = R.id.list_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list_view);
                if (recyclerView != null) {
                    id = R.id.smart_refresh_layout;
                    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view,
                            R.id.smart_refresh_layout);
                    if (refreshLayout != null) {
                        // The layout's root must be a LinearLayoutCompat for this cast.
                        LinearLayoutCompat root = (LinearLayoutCompat) view;
                        binding = new ActivityShareListBinding(root, titleBinding, loadingLayout, recyclerView,
                                refreshLayout);
                        return root;
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
    
    @Override
    public final void init() {
        
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        binding.title.textView2.setText(R.string.string_0477);
        // The refresh layout's own load-more is turned off, so paging runs only through the
        // adapter's load-more module.
        binding.refreshLayout.setEnableLoadMore(false);
    
        adapter = new ShareListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(ShareActivity.this));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new ItemRecyclerDecoration(this, R.drawable.drawable_033b, SizeUtils.dp2px(15.0F), SizeUtils.dp2px(15.0F)));
        
        presenter.loadShareList();
        
        binding.loadingLayout.setStatus(4);
        // The error image and text are set here, before any page has arrived.
        binding.loadingLayout.setErrorImage(R.mipmap.mipmap_00be);
        binding.loadingLayout.setErrorText("暂时还没有邀请的友友哦！");
    }
    
    @Override
    public final void initListeners() {
        // Three separate ShareActivityListener instances handle the back tap, refresh and
        // load-more.
        throttleClicksDefault(binding.title.layoutB).subscribe(new ShareActivityListener(this));
        binding.refreshLayout.setOnRefreshListener(new ShareActivityListener(this));
        adapter.getLoadMoreModule().setOnLoadMoreListener(new ShareActivityListener(this));
    }
    
    public final void onPageLoaded(NextPageBean contents) {
        // The refresh indicator is stopped for every result, empty or not.
        binding.refreshLayout.finishRefresh();
        // Null or empty data stops load-more. Status 2 is set only when the first page is empty.
        if (contents.data != null && contents.data.size() > 0) {
            // Page 1 replaces the list, and later pages are appended. For example, page 1 with 10
            // items and hasNext shows 10 rows and moves pageIndex to 2, so the next non-empty
            // result is appended.
            if (presenter.pageIndex == 1) {
                binding.loadingLayout.setStatus(0);
                adapter.setList(contents.data);
            } else {
                binding.loadingLayout.setStatus(0);
                adapter.addData(contents.data);
            }
            
            // pageIndex advances only when hasNext is set. Otherwise load-more is turned off and
            // pageIndex stays where it is.
            if (contents.hasNext) {
                presenter.pageIndex++;
                adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                adapter.getLoadMoreModule().setEnableLoadMore(false);
            }
        } else {
            binding.loadingLayout.setStatus(presenter.pageIndex == 1 ? 2 : 0);
            adapter.getLoadMoreModule().setEnableLoadMore(false);
        }
    }
    
}
