/*
 * Shows one user's skills in pages. init reads the "name" and "id" extras, builds the list and
 * adapter, and asks the presenter for the first page; showLoadedPage then handles each page that
 * arrives. Paging state lives in presenter.pageIndex: onRefresh resets it to 1, and showLoadedPage
 * advances it when a page reports hasNext. The two buttons on each item open an order screen or a
 * detail screen, unless the skill is closed.
 */
package com.mitezo.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mitezo.R;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityUserSkillsBinding;
import com.mitezo.databinding.IncludeTitleBinding;
import com.mitezo.mvp.model.NextPageBean;
import com.mitezo.mvp.model.UserSkillBean;
import com.mitezo.mvp.present.UserInfoPresenter2;
import com.mitezo.ui.adapter.UserSkillsAdapter;
import com.mitezo.widget.ItemRecyclerDecoration;
import com.mitezo.widget.LoadingLayout;

import javax.inject.Inject;

import listener.ItemChildClickListener;
import contract.SkillsView;
import di.ActivityComponent;
import extras.IntentExtras;
import listener.RefreshCallback;

public class UserSkillsActivity extends BaseActivity implements SkillsView, RefreshCallback, ItemChildClickListener {

    public ActivityUserSkillsBinding binding;
    public UserSkillsAdapter adapter;

    @Inject
    UserInfoPresenter2 presenter;
    public String userId;

    public static final int initialCode = 0;

    @Override
    public final void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
        // Closed skills ignore both buttons, so nothing opens for them.
        UserSkillBean skillBean = (UserSkillBean) adapter.getItem(i);
        if (skillBean.isClose) {
            return;
        }
        int childId = view.getId();
        // The order button opens SkillConfirmOrderActivity for this skill. The detail button opens
        // SkillDetailActivity with mode 2 and the profile owner's userId. Any other child id is
        // ignored.
        if (childId == R.id.order_text_view) {
            SkillConfirmOrderActivity.start(this, skillBean.userSkillId);
        } else {
            if (childId != R.id.detail_text_view) {
                return;
            }
            SkillDetailActivity.start(this, 2, skillBean.userSkillId, userId);
        }
    }

    @Override
    public final void init() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        binding.includeTitle.textView2.setText(IntentExtras.getString(this, "name") + "的全部技能");
        // userId is kept in a field because onRefresh and the detail click reuse it after this
        // first load.
        userId = IntentExtras.getString(this, "id");
        binding.refreshLayout.setOnRefreshListener(this);
        // The loading layout starts in status 4. showLoadedPage later moves it to 0 when data
        // arrives, or to 1 when the first page is empty.
        binding.loadingLayout.setStatus(4);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.adapter = new UserSkillsAdapter();
        binding.recyclerView.setAdapter(adapter);
        // UserSkillsCallback serves as the load-more listener here and as the back-click handler
        // in initListeners.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new UserSkillsCallback(this));
        binding.recyclerView.addItemDecoration(new ItemRecyclerDecoration(this,
                R.drawable.drawable_033b,
                SizeUtils.dp2px(10.0f),
                SizeUtils.dp2px(20.0f)));
        // The adapter only sends child clicks to onItemChildClick for the ids registered here.
        adapter.addChildClickViewIds(R.id.detail_text_view, R.id.order_text_view);
        adapter.setOnItemChildClickListener(this);
        presenter.loadUserSkills(userId);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        presenter.detachViews();
    }

    @Override
    public final void onRefresh() {
        // Resetting to page 1 makes isFirstPage true, so showLoadedPage replaces the list instead
        // of appending to it.
        presenter.pageIndex = 1;
        presenter.loadUserSkills(userId);
    }

    @Override
    public final View createContentView() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_user_skills, null, false);
        int missingId = R.id.include_title;
        View titleView = ViewBindings.findChildViewById(inflate, R.id.include_title);
        if (titleView != null) {
            IncludeTitleBinding includeTitle = IncludeTitleBinding.bind(titleView);
            // The loading view's id comes from the picture library's R class, so the layout must
            // use that same id.
            missingId = com.luck.picture.lib.R.id.loading;
            LoadingLayout loadingLayout = (LoadingLayout) ViewBindings.findChildViewById(inflate, com.luck.picture.lib.R.id.loading);
            if (loadingLayout != null) {
                missingId = R.id.refresh_layout;
                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(inflate, R.id.refresh_layout);
                if (refreshLayout != null) {
                    missingId = R.id.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_view);
                    if (recyclerView != null) {
                        LinearLayout root = (LinearLayout) inflate;
                        binding = new ActivityUserSkillsBinding(root, recyclerView, refreshLayout, includeTitle, loadingLayout);
                        return root;
                    }
                }
            }
        }

        String resourceName = inflate.getResources().getResourceName(missingId);

        String message = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(message);
    }

    @Override
    public final void initListeners() {
        throttleClicksDefault(binding.includeTitle.layoutB).subscribe(new UserSkillsCallback(this));
    }

    @Override
    public final void injectDependencies() {
        ActivityComponent component = (ActivityComponent) getActivityComponent();
        ActivityMembersInjector.injectUserSkillsPresenter(this, component.getUserInfoPresenter2());
        this.presenter.skillsView = this;
    }

    /**
     * Worked case: a first page of 20 items replaces the list, keeps load-more open and, if
     * hasNext is set, moves pageIndex to 2. A next page of 7 items is appended and ends load-more.
     * An empty later page only ends load-more. An empty first page shows status 1.
     */
    public final void showLoadedPage(NextPageBean<UserSkillBean> data) {
        // finishRefresh runs for every result, so the pull-to-refresh indicator stops whether the
        // page is empty or not.
        binding.refreshLayout.finishRefresh();
        int dataSize = 0;
        if (data.data != null) dataSize = data.data.size();
        // A null list and an empty list take the same branch.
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

            // The page index moves on hasNext alone. The 20-item check above sets the load-more
            // state on its own, independent of this flag.
            if (data.hasNext) {
                presenter.pageIndex += 1;
            }
        }
    }
}
