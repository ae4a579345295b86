/*
 * Shows the user's block list from the IM SDK in a RecyclerView. createContentView verifies the
 * title, the loading layout and the list view. init sets up the list with its adapter and divider
 * and requests the block list through V2TIMManager, and initListeners wires the back area and item
 * child clicks. Loading goes through BlacklistLoadCallback, the shared StringListCache and a
 * BlackListCallback bound to this activity rather than through the injected presenter. The
 * presenter's view is set on injection and cleared on destroy.
 */
package com.mitezo.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.R;
import com.tencent.imsdk.v2.V2TIMManager;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityBlackListBinding;
import com.mitezo.databinding.IncludeTitleBinding;
import com.mitezo.mvp.present.BasePresenterInjector;
import com.mitezo.mvp.present.BlackListPresenter;
import com.mitezo.ui.adapter.BlackListAdapter;
import com.mitezo.widget.ItemRecyclerDecoration;
import com.mitezo.widget.LoadingLayout;

import javax.inject.Inject;

import contract.BlackListView;
import di.ActivityComponent;
import app.chat.support.BlacklistLoadCallback;
import app.chat.support.StringListCache;

public class BlackListActivity extends BaseActivity implements BlackListView {
    public static final int INIT_MARKER;
    public ActivityBlackListBinding binding;
    public BlackListAdapter adapter;
    @Inject
    BlackListPresenter presenter;

    static {
        INIT_MARKER = 0;
    }

    @Override
    public final void injectDependencies() {
        ActivityComponent component = (ActivityComponent) getActivityComponent();
        BlackListPresenter blackListPresenter = new BlackListPresenter();
        BasePresenterInjector.injectBlackListService(blackListPresenter, component.serviceProvider.get());
        ActivityMembersInjector.injectBlackListPresenter(this, blackListPresenter);
        presenter.view = this;
    }

    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(R.layout.activity_black_list, null, false);
        // Unlike the other screens, missingId is set after a failed lookup rather than before it.
        // It stays title_view only when the title itself is missing.
        int missingId = R.id.title_view;
        View titleView = ViewBindings.findChildViewById(view, R.id.title_view);
        if (titleView != null) {
            IncludeTitleBinding titleBinding = IncludeTitleBinding.bind(titleView);
            // loading and list_view are looked up without first updating missingId, so the else
            // branches below record which one was null.
            LoadingLayout loadingLayout = (LoadingLayout) ViewBindings.findChildViewById(view, R.id.loading);
            if (loadingLayout != null) {
                RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list_view);
                if (listView != null) {
                    LinearLayout rootView = (LinearLayout) view;
                    binding = new ActivityBlackListBinding(rootView, titleBinding, loadingLayout, listView);
                    return rootView;
                }
                missingId = R.id.list_view;
            } else {
                missingId = R.id.loading;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void init() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true).init();

        binding.titleBar.textView2.setText("黑名单");
        // The list is laid out vertically by a LinearLayoutManager.
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BlackListAdapter();
        binding.listView.setAdapter(adapter);
        // A divider drawn with this drawable is added between list items.
        binding.listView.addItemDecoration(new ItemRecyclerDecoration(this, R.drawable.drawable_0360));

        StringListCache cache = StringListCache.getInstance();
        BlackListCallback callback = new BlackListCallback(this);
        // The list is fetched from the IM SDK directly, not through the presenter. The result
        // passes through BlacklistLoadCallback together with the shared cache.
        V2TIMManager.getFriendshipManager().getBlackList(new BlacklistLoadCallback(cache, callback));
        // Child clicks are registered only for view_0277 inside each item; initListeners attaches
        // the listener that receives them.
        adapter.addChildClickViewIds(R.id.view_0277);
    }

    @Override
    public final void initListeners() {
        // Separate BlackListCallback instances handle the back click and item child clicks, while
        // the one created in init receives the load result.
        throttleClicksDefault(binding.titleBar.layoutB).subscribe(new BlackListCallback(this));
        adapter.setOnItemChildClickListener(new BlackListCallback(this));


    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the presenter's reference to this destroyed activity.
        presenter.view = null;
    }
}
