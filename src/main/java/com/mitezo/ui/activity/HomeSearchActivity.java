/*
 * Runs the home search screen: typing is debounced and handed to a UI-thread task, and submitting
 * a keyword puts the screen in result mode, asks the search presenter for page 1 and stores the
 * keyword in a history of at most 20 entries persisted as JSON in AppConfig. Results arrive
 * through appendRooms or appendUsers, which fill the matching adapter and drive its load-more
 * state. Both methods share searchPresenter.pageIndex, which starts at 1 for each new keyword and
 * grows by one per page that has a next page. onDestroy cancels the pending debounce task and
 * clears the presenters' references back to this activity.
 */
package com.mitezo.ui.activity;

import com.mitezo.R;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.mitezo.base.AppSingleton;
import com.mitezo.databinding.ActivityHomeSearchBinding;
import com.mitezo.mvp.model.NextPageBean;
import com.mitezo.mvp.model.RoomListBean;
import com.mitezo.mvp.model.SearchUserBean;
import com.mitezo.mvp.present.HomeSearchPresenter;
import com.mitezo.mvp.present.RoomPresenter;
import com.mitezo.mvp.present.PresenterInjector;
import com.mitezo.ui.adapter.RoomListAdapter;
import com.mitezo.ui.adapter.SearchUserAdapter;
import com.mitezo.ui.adapter.SearchVagueAdapter;
import com.mitezo.widget.ItemRecyclerDecoration;

import config.AppConfig;
import contract.HomeSearchView;
import di.ActivityComponent;
import listener.ItemChildClickListener;
import listener.OnItemClickListener;
import app.lantaren.LantaRenController;
import app.lantaren.LantaRenLauncher;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class HomeSearchActivity
        extends RoomActivity
        implements HomeSearchView, ItemChildClickListener {
    @Inject
    HomeSearchPresenter searchPresenter;
    @Inject
    RoomPresenter roomPresenter;
    public String keyword;
    public boolean searching;
    public LantaRenLauncher searchHelper;
    /**
     * The one debounce task still waiting to run; each edit cancels it and replaces it, and
     * onDestroy cancels it.
     */
    public ThreadUtils.SimpleTask<Object> pendingTask;
    // Search history
    public final ArrayList<String> searchHistory = new ArrayList<>();
    /**
     * A value of 1 makes the next afterTextChanged call return without scheduling a search and
     * resets the flag to 0, so text set with it raised is skipped exactly once.
     */
    public int suppressTextWatch;
    public int clickedPosition;
    public SearchUserBean selectedUser;
    public SearchVagueAdapter vagueAdapter;
    public SearchUserAdapter userAdapter;
    public RoomListAdapter roomAdapter;
    public ActivityHomeSearchBinding binding;

    public HomeSearchActivity() {
        // makes sure the shared app instance exists before the activity is used
        AppSingleton.getInstance();
    }

    @Override
    public final void init() {
        // Dark status-bar icons keep them visible over this screen's light top area.
        ImmersionBar
                .with(this)
                .statusBarDarkFont(true)
                .init();
        KeyboardUtils.showSoftInput(binding.searchEdit);
        String userSearch = AppConfig.getInstance().getUserSearch();
        // Without saved history the history block stays hidden; otherwise it is shown and the
        // stored JSON list is parsed back into searchHistory before the labels are drawn.
        if (TextUtils.isEmpty(userSearch)) {
            binding.historyLayout.setVisibility(View.GONE);
        } else {
            showSearchHistory();
            List<String> list = (List<String>) GsonUtils.fromJson(userSearch, new SearchHistoryType().getType());
            searchHistory.addAll(list);
            binding.historyLabels.setLabels(searchHistory);
        }
        roomAdapter = new RoomListAdapter();
        // init view
        binding.loading.setEmptyImage(R.mipmap.mipmap_0034);
        binding.loading.setEmptyText("抱歉，没有搜索到相关内容～");
        // vague
        binding.vagueRecycler.setLayoutManager(new LinearLayoutManager(this));
        vagueAdapter = new SearchVagueAdapter();
        binding.vagueRecycler.setAdapter(vagueAdapter);
        binding.vagueRecycler.addItemDecoration(new ItemRecyclerDecoration(this, R.drawable.drawable_033b,
                SizeUtils.dp2px(15), SizeUtils.dp2px(15)));
        // The integer tells the shared HomeSearchActionListener which action to run: 5 for a
        // vague-suggestion tap, 6 for loading the next user page.
        vagueAdapter.setOnItemClickListener(new HomeSearchActionListener(this, 5));
        // user
        binding.resultRecycler.setLayoutManager(new LinearLayoutManager(this));
        userAdapter = new SearchUserAdapter();
        binding.resultRecycler.setAdapter(userAdapter);
        // These two child view ids are the same ones onItemChildClick switches on; change both
        // places together.
        userAdapter.addChildClickViewIds(com.mitezo.R.id.tv_action, com.mitezo.R.id.iv_avatar);// 添加事件
        userAdapter.setOnItemChildClickListener(this);
        userAdapter.getLoadMoreModule().setOnLoadMoreListener(new HomeSearchActionListener(this, 6));
        searchHelper = new LantaRenLauncher(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling first stops a queued HomeSearchTextChangeTask from posting to the UI after
        // the activity is gone.
        if (pendingTask != null) {
            pendingTask.cancel();
            pendingTask = null;
        }
        KeyboardUtils.hideSoftInput(this);
        // Clearing these view fields leaves the presenters holding no reference to this activity.
        searchPresenter.view = null;
        roomPresenter.view = null;
        roomPresenter.roomListView = null;
        roomPresenter.secondaryView = null;
        if (searchHelper.context != null) {
            searchHelper.context = null;
        }
        searchHelper = null;
    }

    @Override
    public final View createContentView() {
        binding = ActivityHomeSearchBinding.inflate(getLayoutInflater(), null, false);
        return binding.getRoot();
    }

    @Override
    public final void initListeners() {
        // Throttled clicks swallow rapid repeat taps; codes 0–4 pick the listener's action for
        // each control.
        throttleClicksDefault(binding.cancelText).subscribe(new HomeSearchActionListener(this, 0));
        throttleClicksDefault(binding.clearText).subscribe(new HomeSearchActionListener(this, 1));
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (suppressTextWatch == 1) {
                    suppressTextWatch = 0;
                    return;
                }
                // Each keystroke restarts the 500 ms wait, e.g. edits at 0 ms and 200 ms leave
                // only the second task, which fires at 700 ms.
                if (pendingTask != null) {
                    pendingTask.cancel();
                }
                pendingTask = new ThreadUtils.SimpleTask<Object>() {
                    @Override
                    public Object doInBackground() throws Throwable {
                        return null;
                    }

                    @Override
                    public void onSuccess(Object result) {
                        // The delay elapses on ThreadUtils' single background thread, so the
                        // result is posted back to the UI thread before touching views.
                        ThreadUtils.runOnUiThread(new HomeSearchTextChangeTask(HomeSearchActivity.this));
                    }

                };
                // run the task on the single-thread pool once typing has paused for 500 ms
                ThreadUtils.executeBySingleWithDelay(pendingTask, 500L, TimeUnit.MILLISECONDS);
            }
        });
        binding.searchEdit.setOnEditorActionListener(new HomeSearchEditorActionListener(this));
        binding.historyLabels.setOnLabelClickListener(new HomeSearchActionListener(this, 2));
        throttleClicksDefault(binding.firstTabText).subscribe(new HomeSearchActionListener(this, 3));
        throttleClicksDefault(binding.secondTabText).subscribe(new HomeSearchActionListener(this, 4));
        roomAdapter.setOnItemClickListener(new RoomItemClickListener(this));
    }

    @Override
    public final void injectDependencies() {
        ActivityComponent activityComponent = (ActivityComponent) getActivityComponent();
        // The injector calls here each assign one of the activity's presenter fields from the
        // activity component.
        ActivityMembersInjector.injectHomeSearchHousePresenter(this, activityComponent.housePresenter());
        HomeSearchPresenter homeSearchPresenter = new HomeSearchPresenter();
        PresenterInjector.injectHomeSearchPresenter(homeSearchPresenter, activityComponent.repositoryProvider.get());
        ActivityMembersInjector.injectHomeSearchPresenter(this, homeSearchPresenter);
        ActivityMembersInjector.injectHomeSearchPresenter(this, activityComponent.presenter());
        // Connects the presenter's callbacks to this screen before the base class finishes its own
        // injection.
        searchPresenter.view = this;
        super.injectDependencies();
    }

    public final void showSearchHistory() {
        binding.historyLayout.setVisibility(View.VISIBLE);
        binding.vagueRecycler.setVisibility(View.GONE);
        binding.loading.setVisibility(View.GONE);
        binding.linear.setVisibility(View.GONE);
    }

    /**
     * Sets searching to true until appendRooms or appendUsers clears it, and shows the loading
     * area and tab row instead of history and suggestions.
     */
    public final void showSearchResults() {
        searching = true;
        binding.historyLayout.setVisibility(View.GONE);
        binding.vagueRecycler.setVisibility(View.GONE);
        binding.loading.setVisibility(View.VISIBLE);
        binding.linear.setVisibility(View.VISIBLE);
    }

    public final void searchKeyword() {
        binding.loading.setStatus(4);
        showSearchResults();
        // A new keyword always restarts paging at page 1, so the next result replaces the list
        // instead of appending.
        searchPresenter.pageIndex = 1;
        searchPresenter.loadSearchResults(keyword);
        saveSearchHistory(keyword);
    }

    public final void saveSearchHistory(String q) {
        // Removing first and reinserting at index 0 moves a repeated keyword to the front rather
        // than storing it twice.
        searchHistory.remove(q);
        searchHistory.add(0, q);
        // Runs only when the list passes 20 entries; since the newest keyword is at index 0, the
        // trimmed tail holds the oldest ones.
        if (searchHistory.size() > 20) {
            searchHistory.removeAll(searchHistory.subList(20, searchHistory.size()));
        }
        binding.historyLabels.setLabels(searchHistory);
        // Saved as JSON so init can read it back through SearchHistoryType on the next visit.
        AppConfig.getInstance().setUserSearch(GsonUtils.toJson(searchHistory));
    }

    /**
     * Highlights one tab with the first color and bold text, and shows the other with the second
     * color in normal weight.
     */
    public final void setTabSelected(boolean first) {
        binding.firstTabText.setTextColor(ContextCompat.getColor(this, first ? R.color.color_008e : R.color.color_0098));
        binding.firstTabText.setTypeface(Typeface.defaultFromStyle(first ? Typeface.BOLD : Typeface.NORMAL));
        binding.secondTabText.setTextColor(ContextCompat.getColor(this, first ? R.color.color_0098 : R.color.color_008e));
        binding.secondTabText.setTypeface(Typeface.defaultFromStyle(first ? Typeface.NORMAL : Typeface.BOLD));
    }

    /**
     * 加载搜索到的房间
     *
     * @param page 搜索房间的资料
     */
    public final void appendRooms(RoomListBean page) {
        searching = false;
        if (page.data != null && page.data.size() > 0) {
            KeyboardUtils.hideSoftInput(this);
            binding.loading.setStatus(0);
            // Page 1 replaces the list; later pages are appended to it.
            if (searchPresenter.pageIndex == 1) {
                roomAdapter.setList(page.data);
            } else {
                roomAdapter.addData(page.data);
            }
            // A page with 20 or more items and hasNext counts as full; fewer items, or no hasNext,
            // takes the other branch.
            if (page.hasNext && page.data != null && page.data.size() >= 20) {
                roomAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                roomAdapter.getLoadMoreModule().loadMoreEnd(true);
            }
            // For example, page 1 with 20 rooms and hasNext calls loadMoreComplete and moves
            // pageIndex to 2, while 12 rooms with hasNext end load-more but still advance
            // pageIndex.
            if (page.hasNext) {
                roomAdapter.getLoadMoreModule().setEnableLoadMore(true);
                searchPresenter.pageIndex++;
            }
        } else {
            // An empty first page switches the loading view to its empty state; an empty later
            // page only ends load-more and keeps the rows already shown.
            if (searchPresenter.pageIndex == 1) {
                binding.loading.setStatus(1);
            } else {
                roomAdapter.getLoadMoreModule().loadMoreEnd(true);
            }
        }
    }

    @Override
    public final void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
        SearchUserBean data = userAdapter.getItem(position);
        // Users flagged as deleted only get a toast; their row offers no follow or profile action.
        if (data.isDelete) {
            ToastUtil.toastShortMessage("用户已注销");
            return;
        }
        // Keeps the position and the user in fields before acting on the tapped child view.
        clickedPosition = position;
        selectedUser = userAdapter.getItem(position);
        switch (view.getId()) {
            case com.mitezo.R.id.tv_action:
                searchPresenter.toggleFollow(selectedUser.id);
                break;
            case com.mitezo.R.id.iv_avatar:
                UserHomePageActivity.start(this, selectedUser.id, 0);
                break;
        }
    }

    /**
     * Same paging rules as appendRooms applied to the user adapter, so a full page of 20 users
     * with hasNext keeps load-more open for the next request.
     */
    public final void appendUsers(NextPageBean<SearchUserBean> page) {
        searching = false;
        if (page.data != null && page.data.size() > 0) {
            KeyboardUtils.hideSoftInput(this);
            binding.loading.setStatus(0);
            if (searchPresenter.pageIndex == 1) {
                userAdapter.setList(page.data);
            } else {
                userAdapter.addData(page.data);
            }
            if (page.hasNext && page.data != null && page.data.size() >= 20) {
                userAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                userAdapter.getLoadMoreModule().loadMoreEnd(true);
            }
            if (page.hasNext) {
                userAdapter.getLoadMoreModule().setEnableLoadMore(true);
                // the next request loads the following page
                searchPresenter.pageIndex++;
            }
        } else {
            if (searchPresenter.pageIndex == 1) {
                binding.loading.setStatus(1);
            } else {
                userAdapter.getLoadMoreModule().loadMoreEnd(true);
            }
        }
    }

    /**
     * Launches the search screen from any Context with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, HomeSearchActivity.class);
        context.startActivity(intent);
    }

    /** The room results' click listener; MultiActionCallback case 1 reads it back after the voice-room login. */
    public static final class RoomItemClickListener implements OnItemClickListener {
        public final HomeSearchActivity activity;

        public RoomItemClickListener(HomeSearchActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, int i) {
            // When the room login has not completed, the click is deferred through
            // MultiActionCallback with the item position; otherwise the tapped room is stored on
            // the activity and passed to its presenter.
            if (!LantaRenController.getInstance().isLoggedIn) {
                LantaRenController.getInstance().loginRoom(new MultiActionCallback(i, 1, this));
            } else {
                activity.roomBean = activity.roomAdapter.getItem(i);
                activity.presenter.onRoomClicked(activity.roomBean);
            }
        }
    }
}
