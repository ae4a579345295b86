/*
 * Displays a balance taken from the launching intent above a paged list of exchange entries, fed
 * by an injected presenter. injectDependencies gives the presenter this activity as its view, and
 * createContentView builds the binding. init then fills the binding, creates the adapter and sends
 * the first request. init and initListeners read binding, and initListeners reads adapter, so
 * createContentView and init must run first. The presenter answers with showEarnings or showError,
 * and both branch on the page counter the presenter owns.
 */
package com.mitezo.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.R;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityEarningsExchangeBinding;
import com.mitezo.databinding.IncludeTitleBinding;
import com.mitezo.mvp.model.EarningsItemBean;
import com.mitezo.mvp.present.EarningsPresenter;
import com.mitezo.ui.adapter.EarningExchangeAdapter;
import com.mitezo.widget.ItemRecyclerDecoration;
import com.mitezo.widget.LoadingLayout;

import javax.inject.Inject;

import extras.IntentExtras;
import di.ActivityComponent;
import contract.EarningsExchangeView;
import com.blankj.utilcode.util.SizeUtils;

/**
 * Shows earnings exchange entries page by page. The page number lives in presenter.earningsPage,
 * and each result is rendered through showEarnings.
 */
public class EarningsExchangeActivity extends BaseActivity implements
        EarningsExchangeView {

    public static final int DEFAULT_TYPE = 0;

    public EarningExchangeAdapter adapter;
    public ActivityEarningsExchangeBinding binding;

    @Inject
    EarningsPresenter presenter;

    @Override
    public final void injectDependencies() {
        // The next line dereferences presenter, so this injector call must already have filled
        // that field from the component.
        ActivityMembersInjector.injectEarningsExchangePresenter(this, ((ActivityComponent) getActivityComponent()).earningsExchangePresenter());
        presenter.earningsView = this;
    }

    @Override
    public final void init() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        binding.titleBinding.textView2.setText(getString(R.string.string_02c7));
        // The balance is shown exactly as read from the "balance" extra, with no formatting.
        binding.textView.setText(IntentExtras.getString(this, "balance"));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EarningExchangeAdapter();
        binding.recyclerView.setAdapter(adapter);

        // The load-more hook is attached before the first request, so it is in place by the time
        // showEarnings calls loadMoreComplete.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new EarningsExchangeListener(this, 0));
        presenter.loadEarnings();

        // Clicks on textView3 inside a row go to the item-child listener set in initListeners.
        adapter.addChildClickViewIds(com.mitezo.R.id.textView3);
        binding.recyclerView.addItemDecoration(new ItemRecyclerDecoration(this, R.drawable.drawable_02ff,
                SizeUtils.dp2px(15.0F), SizeUtils.dp2px(15.0F)));
    }

    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(R.layout.activity_earnings_exchange, null, false);
        // Tracks the view that is looked up, so a missing one can be reported
        int id = R.id.alipay_layout;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.alipay_layout);
        if (imageView != null) {
            id = R.id.title_skill_detail;
            View titleView = ViewBindings.findChildViewById(view, R.id.title_skill_detail);
            if (titleView != null) {
                IncludeTitleBinding titleBinding = IncludeTitleBinding.bind(titleView);
                id = R.id.loading;
                LoadingLayout loadingLayout = (LoadingLayout) ViewBindings.findChildViewById(view, R.id.loading);
                if (loadingLayout != null) {
                    id = R.id.comment_recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.comment_recycler_view);
                    if (recyclerView != null) {
                        id = R.id.text_view1;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text_view1);
                        if (textView != null) {
                            LinearLayout root = (LinearLayout) view;
                            // This is reached only when all five lookups succeed. Any null falls
                            // through, with id naming the first view that was missing.
                            binding = new ActivityEarningsExchangeBinding(root, imageView, titleBinding, loadingLayout, recyclerView, textView);
                            return root;
                        }
                    }
                }
            }
        }
        // For example, if the loading view is absent, id holds R.id.loading and the message ends
        // with that name in package:type/entry form.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void initListeners() {
        throttleClicksDefault(binding.titleBinding.layoutB).subscribe(new EarningsExchangeListener(this, 1));
        throttleClicksDefault(binding.imageView).subscribe(new EarningsExchangeListener(this, 2));
        adapter.setOnItemChildClickListener(new EarningsExchangeListener(this, 3));
    }

    @Override
    public final void showEarnings(EarningsItemBean data) {
        // A first page replaces the list or shows the empty status, and later pages append.
        boolean b = this.presenter.earningsPage == 1;
        if (b) {
            if (data.getData() != null && data.getData().size() > 0) {
                // Status 0 is set for a non-empty first page and status 1 for an empty one.
                // showError uses 2.
                binding.loadingLayout.setStatus(0);
                adapter.setList(data.getData());
            } else {
                binding.loadingLayout.setStatus(1);
            }
        } else {
            // Later pages are appended without an emptiness check, so an empty later page only
            // ends load-more below.
            adapter.addData(data.getData());
        }

        // This uses the item count and hasNext. For example, 12 items ends load-more with loadMoreEnd(true), while
        // exactly 20 keeps it open only when hasNext is set. hasNext also moves the page counter below.
        if (data.getData() == null || data.getData().size() < 20 || !data.isHasNext()) {
            adapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
        // Without hasNext the counter stays put, and load-more has already ended above.
        if (data.isHasNext()) {
            // For example, page 2 returning 20 items with hasNext appends them, calls
            // loadMoreComplete and moves the counter to 3.
            presenter.earningsPage++;
        }
    }

    /**
     * A failure leaves earningsPage unchanged, so a retry requests the same page.
     */
    @Override
    public final void showError() {
        // Only a failed first page changes the loading layout, so a failed later page keeps the
        // rows already shown.
        if (presenter.earningsPage == 1) {
            binding.loadingLayout.setStatus(2);
        }
        // Load-more is re-enabled before loadMoreFail so that the same page can be asked for
        // again.
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // This pairs with the earningsView assignment made in injectDependencies.
        presenter.detachViews();
    }
}
