/*
 * Lists the user's VIP purchase records page by page. injectDependencies wires a VipPresenter
 * whose recordView points here, and init sets up the loading layout and list and requests the
 * first page. handleOrderPage turns each page result into a replaced list, appended rows or the
 * empty state. The load-more listener, the layoutB click and the reload listener each get their
 * own VipRecordCallback. presenter.pageIndex is the shared page cursor, and handleOrderPage
 * advances it only when a page reports hasNext.
 */
package com.mitezo.ui.activity;

import com.mitezo.R;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityVipRecordBinding;
import com.mitezo.mvp.model.NextPageBean;
import com.mitezo.mvp.model.VipOrderBean;
import com.mitezo.mvp.present.PresenterInjector;
import com.mitezo.mvp.present.VipPresenter;
import com.mitezo.ui.adapter.VipRecordAdapter;
import com.mitezo.widget.ItemRecyclerDecoration;

import java.util.List;

import javax.inject.Inject;

import contract.VipRecordView;
import di.ActivityComponent;
import com.blankj.utilcode.util.SizeUtils;

public class VipRecordActivity extends BaseActivity implements VipRecordView {
    public static final int DEFAULT_VALUE = 0;
    // @formatter:off
        public ActivityVipRecordBinding binding;
    // @formatter:on

    @Inject
    VipPresenter presenter;

    public VipRecordAdapter adapter;

    @Override
    public final void injectDependencies() {
        // Same manual wiring as the plan screen, except that recordView rather than vipView is
        // pointed at this activity.
        ActivityComponent component = (ActivityComponent) getActivityComponent();
        VipPresenter presenter = new VipPresenter();
        PresenterInjector.injectVipPresenter(presenter, component.apiServiceProvider.get());
        this.presenter = presenter;
        presenter.recordView = this;
    }

    @Override
    public final void init() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        binding.includeTitle.textView2.setText(getString(R.string.string_00ce));
        // The empty state gets an image, a text and a reload button with its own label.
        binding.loadingLayout.setEmptyImage(R.mipmap.mipmap_0038);

        binding.loadingLayout.setEmptyText(getString(R.string.string_0177));
        binding.loadingLayout.showReloadButton();

        binding.loadingLayout.setReloadText(getString(R.string.string_0178));
        // Status 4 is set before the first page is requested; handleOrderPage later switches it to
        // 0 or 1.
        binding.loadingLayout.setStatus(4);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VipRecordAdapter();
        binding.recyclerView.setAdapter(adapter);
        // 分割线
        binding.recyclerView.addItemDecoration(new ItemRecyclerDecoration(this, R.drawable.drawable_033b,
                SizeUtils.dp2px(10.0F), SizeUtils.dp2px(10.0F)));
        // Reaching the end of the list calls a VipRecordCallback, which is a separate instance
        // from the two created in initListeners.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new VipRecordCallback(this));

        presenter.loadVipRecords();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Both references are cleared so the presenter stops pointing at this destroyed activity.
        presenter.vipView = null;
        presenter.recordView = null;
    }

    @Override
    public final View createContentView() {
        binding = ActivityVipRecordBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public final void initListeners() {
        throttleClicksDefault(binding.includeTitle.layoutB).subscribe(new VipRecordCallback(this));

        // The reload button shown by the loading layout also goes through VipRecordCallback.
        binding.loadingLayout.reloadListener = new VipRecordCallback(this);
    }

    public final void handleOrderPage(NextPageBean<VipOrderBean> page) {
        List<VipOrderBean> voList = page.data;
        // Null or empty data: page 1 gets status 1, later pages only loadMoreEnd(true).
        if (null != voList && voList.size() > 0) {
            binding.loadingLayout.setStatus(0);
            // Page 1 replaces the whole list, and every later page appends its rows.
            if (presenter.pageIndex == 1) {
                adapter.setList(page.data);
            } else {
                adapter.addData(page.data);
            }
            // 20 or more rows with a next page counts as a full page; otherwise loadMoreEnd(true).
            if (null != page.data && page.data.size() >= 20 && page.hasNext) {
                // For example, 20 rows with hasNext true keeps load-more active, while 15 rows, or
                // 20 rows with hasNext false, ends it.
                adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                adapter.getLoadMoreModule().loadMoreEnd(true);
            }

            // Because the cursor only moves when hasNext is true, pageIndex stays on the last page
            // number once no more pages follow.
            if (page.hasNext)
                presenter.pageIndex++;
        } else {
            // An empty page leaves pageIndex unchanged in both branches.
            if (presenter.pageIndex == 1) {
                binding.loadingLayout.setStatus(1);
            } else {
                adapter.getLoadMoreModule().loadMoreEnd(true);
            }
        }
    }
}
