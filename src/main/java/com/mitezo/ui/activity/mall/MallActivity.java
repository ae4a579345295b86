/*
 * Lists mall categories in a RecyclerView whose data comes from MallPresenter. injectDependencies
 * builds the presenter with the component's data source and sets this activity as its
 * activityView. init creates the adapter and asks the presenter to load the categories. Item
 * clicks and the title-bar image go to MallListener. Both closeActivity and onDestroy clear the
 * presenter's activityView and mallView references.
 */
package com.mitezo.ui.activity.mall;

import com.mitezo.R;
import android.annotation.SuppressLint;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import di.ActivityComponent;

import com.gyf.immersionbar.ImmersionBar;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityMallBinding;
import com.mitezo.databinding.IncludeTitleBinding;
import com.mitezo.mvp.present.MallPresenter;
import com.mitezo.mvp.present.PresenterInjector;
import com.mitezo.ui.fragment.mall.MallAdapter;

import contract.UrlRouter;

import javax.inject.Inject;

public class MallActivity extends BaseActivity implements UrlRouter {
    public static final int _DEFAULT_TYPE = 0;
    @Inject
    MallPresenter presenter;
    public ActivityMallBinding binding;
    public MallAdapter adapter;

    // Binds the layout's views by hand and fails on the first missing one.
    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(R.layout.activity_mall, null, false);
        // missingId is updated only after the list lookup fails, so the message names whichever of
        // the two views is absent.
        int missingId = R.id.title_view;
        View titleView = ViewBindings.findChildViewById(view, R.id.title_view);
        if (titleView != null) {
            IncludeTitleBinding titleBinding = IncludeTitleBinding.bind(titleView);
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list_view);
            if (recyclerView != null) {
                LinearLayoutCompat root = (LinearLayoutCompat) view;
                binding = new ActivityMallBinding(root, titleBinding, recyclerView);
                return root;
            }
            missingId = R.id.list_view;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @SuppressLint("CheckResult")
    @Override
    public final void initListeners() {
        // adapter is created in init, so this must run after init, or setOnItemClickListener is
        // called on null.
        adapter.setOnItemClickListener(new MallListener(this));
        throttleClicksDefault(binding.titleBinding.imageView1).subscribe(new MallListener(this));
    }

    @Override
    public final void injectDependencies() {
        ActivityComponent component = (ActivityComponent) getActivityComponent();
        MallPresenter presenter = new MallPresenter();
        PresenterInjector.injectMallPresenter(presenter, component.dataSourceProvider.get());
        // The presenter is assigned directly and then linked back to this activity as
        // activityView.
        this.presenter = presenter;
        this.presenter.activityView = this;
    }

    @Override
    public final void init() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
        binding.titleBinding.textView2.setText("装扮商城");
        adapter = new MallAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The request is made last, after the adapter is attached to the list.
        presenter.loadMallTypes();
    }

    @Override
    public final void closeActivity() {
        presenter.mallView = null;
        presenter.activityView = null;
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // onDestroy also runs when the activity ends without going through closeActivity, so the
        // references are cleared whichever way it ends.
        presenter.mallView = null;
        presenter.activityView = null;
    }
}
