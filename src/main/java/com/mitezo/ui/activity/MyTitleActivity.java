/*
 * Shows the current user's titles in a two-column grid with pull-to-refresh. init sets up the list
 * and calls initData, which resets presenter.pageIndex to 1 and asks the presenter for that user's
 * titles. Results come back in onTitlesLoaded, which ends the refresh, moves to the next page when
 * more exist, and either replaces or appends the adapter's data. injectDependencies builds the
 * presenter by hand and makes this activity its view.
 */
package com.mitezo.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mitezo.R;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityMyTitleBinding;
import com.mitezo.databinding.IncludeTitleBinding;
import com.mitezo.mvp.model.HasNetEntity;
import com.mitezo.mvp.model.MyTitleBean;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.mvp.present.MyTitlePresenter;
import com.mitezo.mvp.present.PresenterInjector;
import com.mitezo.ui.adapter.MyTitleAdapter;
import com.mitezo.util.ItemHonorListDecoration;
import com.mitezo.widget.LoadingLayout;

import javax.inject.Inject;

import contract.MyTitleView;
import di.ActivityComponent;

public class MyTitleActivity extends BaseActivity implements MyTitleView {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Assigned only in createContentView; init and initListeners read it.
     */
    public ActivityMyTitleBinding binding;
    public MyTitleAdapter adapter;
    @Inject
    MyTitlePresenter presenter;
    public MyTitleBean selectedTitle;

    @Override
    public final void init() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        binding.titleBinding.textView2.setText(R.string.my_niche);

        adapter = new MyTitleAdapter();
        binding.loadingLayout.setStatus(4);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new ItemHonorListDecoration());
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Load-more from the refresh layout is turned off, while page state is still tracked
        // through presenter.pageIndex and the adapter's load-more module.
        binding.smartRefreshLayout.setEnableLoadMore(false);

        initData();
    }

    /**
     * Hides binding.textView and restarts at page 1, so the next onTitlesLoaded replaces the list
     * instead of appending to it.
     */
    public final void initData(){
        binding.textView.setVisibility(View.GONE);
        presenter.pageIndex = 1;
        presenter.loadTitleList(UserInfoEntity.getInstance().getUserId());
    }

    /**
     * Looks up each child in order, and id names whichever one is missing in the exception. The
     * grid is found under R.id.rv_title.
     */
    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(R.layout.activity_my_title,null,false);
        int id;
        id = R.id.title_binding;
        View _title_binding = ViewBindings.findChildViewById(view, id);
        IncludeTitleBinding title_binding;
        if (_title_binding != null) {
            title_binding = IncludeTitleBinding.bind(_title_binding);
            id = R.id.loadingLayout;
            LoadingLayout loadingLayout = (LoadingLayout) ViewBindings.findChildViewById(view, id);
            if (loadingLayout != null) {
                id = R.id.rv_title;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.smartRefreshLayout;
                    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, id);
                    if (smartRefreshLayout != null) {
                        id = R.id.textView;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            binding = new ActivityMyTitleBinding((LinearLayout) view, title_binding, loadingLayout, recyclerView, smartRefreshLayout, textView);
                            return      view;
                        }
                    }
                }
            }
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void initListeners() {
        binding.smartRefreshLayout.setOnRefreshListener(new MyTitleListener(this,0));
        adapter.setOnItemClickListener(new MyTitleListener(this,1));
        throttleClicksDefault(binding.textView).subscribe(new MyTitleListener(this,2));
        throttleClicksDefault(binding.titleBinding.imageView1).subscribe(new MyTitleListener(this,3));
    }

    /**
     * Creates the presenter, injects its repository from the component, and then stores it through
     * ActivityMembersInjector. presenter.view is set last, because presenter is null until that
     * store happens.
     */
    @Override
    public final void injectDependencies() {
        ActivityComponent activityComponent = (ActivityComponent) getActivityComponent();
        MyTitlePresenter myTitlePresenter = new MyTitlePresenter();
        PresenterInjector.injectMyTitlePresenter(myTitlePresenter, activityComponent.repositoryProvider.get());
        ActivityMembersInjector.injectMyTitlePresenter(this, myTitlePresenter);
        presenter.view = this;
    }

        /**
         * A null response only ends the refresh. For example, page 1 with hasNext true reads
         * firstPage as true, raises pageIndex to 2 and replaces the list; page 2 with hasNext
         * false ends load-more and appends.
         */
        public final void onTitlesLoaded(HasNetEntity<MyTitleBean> data){
            binding.smartRefreshLayout.finishRefresh();
            if (data!=null){
                boolean firstPage = presenter.pageIndex == 1;
                if (!data.hasNext) {
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                } else {
                    // pageIndex is raised here; the page-1 check below uses the index read
                    // before this increment.
                    presenter.pageIndex++;
                    adapter.getLoadMoreModule().loadMoreComplete();
                }

                // An empty page sets loading status 1 and leaves the adapter's current list
                // untouched, even on page 1.
                if (data.data == null || data.data.size()<=0) {
                    binding.loadingLayout.setStatus(1);
                } else {
                    binding.loadingLayout.setStatus(0);
                    if (firstPage) {
                        adapter.setList(data.data);
                    } else {
                        adapter.addData(data.data);
                    }
                }
            }
        }

}
