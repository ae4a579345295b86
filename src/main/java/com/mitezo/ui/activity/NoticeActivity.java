/*
 * Shows a vertical list of text items inside a pull-to-refresh container, under a title bar whose
 * back control closes the screen. createContentView inflates the layout, checks for the title
 * include, the list and the refresh layout in turn, and stores them in binding. init and
 * initListeners both read binding, so they depend on createContentView having returned normally.
 * init fills the adapter with ten placeholder strings and then puts one more at the front. A
 * pull-to-refresh replaces the whole list with ten other placeholder strings and then ends the
 * refresh indicator.
 */
package com.mitezo.ui.activity;

import com.mitezo.R;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityNoticeBinding;
import com.mitezo.databinding.IncludeTitleBinding;
import com.mitezo.ui.adapter.NoticeAdapter;

import listener.RefreshCallback;

import java.util.ArrayList;
import java.util.List;

public class NoticeActivity extends BaseActivity implements RefreshCallback {

    public ActivityNoticeBinding binding;
    public NoticeAdapter adapter;

    @Override
    public final View createContentView() {
        View root = getLayoutInflater().inflate(R.layout.activity_notice, null, false);
        // missingId starts at the title id, so a failed first lookup is the one named in the
        // error. Each later failed branch overwrites it before falling through to the throw.
        int missingId = R.id.title_skill_detail;
        View titleView = ViewBindings.findChildViewById(root, R.id.title_skill_detail);
        if (titleView != null) {
            IncludeTitleBinding titleBinding = IncludeTitleBinding.bind(titleView);
            RecyclerView recyclerView = ViewBindings.findChildViewById(root, R.id.list_view);
            if (recyclerView != null) {
                SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(root, R.id.top_bar);
                if (refreshLayout != null) {
                    LinearLayout rootLayout = (LinearLayout) root;
                    binding = new ActivityNoticeBinding(rootLayout, titleBinding, recyclerView, refreshLayout);
                    return rootLayout;
                }
                missingId = R.id.top_bar;
            } else {
                missingId = R.id.list_view;
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // resource name for the exception message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void injectDependencies() {

    }

    @Override
    public final void init() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        binding.titleBinding.textView2.setText(getString(R.string.string_0310));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // With reverse layout, adapter position 0 is drawn at the bottom of the list, so the item
        // put at the front below appears at the bottom end.
        layoutManager.setReverseLayout(true);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new NoticeAdapter();
        binding.recyclerView.setAdapter(adapter);
        // The activity is its own refresh listener, so a pull gesture runs onRefresh below.
        binding.smartRefreshLayout.setOnRefreshListener(this);

        List<String> dataList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            dataList.add("数据" + (i+1));
        }
        adapter.setNewData(dataList);

        List<String> newDataList = new ArrayList<>();
        newDataList.add("新鲜的数据");
        // insert at the front of the list, shifted by the header if there is one
        adapter.getData().addAll(0, newDataList);
        // The list was changed through getData directly, so the RecyclerView must be told by hand.
        // With a header, the one new item is reported at position 1 with count 1; without a
        // header, it is reported at position 0.
        adapter.notifyItemRangeInserted((adapter.hasHeaderLayout() ? 1 : 0) + 0, newDataList.size());
        adapter.onDataSizeChanged(newDataList.size());
    }

    @Override
    public final void initListeners() {
        throttleClicksDefault(binding.titleBinding.layoutB).subscribe(o -> finish());
    }

    @Override
    public final void onRefresh() {
        List<String> dataList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            dataList.add("假的数据" + (i+1));
        }
        // setNewData replaces everything, so the item added in init is dropped here.
        adapter.setNewData(dataList);
        // Without this call the refresh header would stay in its refreshing state.
        binding.smartRefreshLayout.finishRefresh();
    }
}
