/*
 * Shows a two-column grid menu. Each entry is a PlayBean holding an icon, a label and a fixed
 * numeric code from 1 to 6. The entry with code 5 is added only when the boolean "type" extra is
 * true. Clicks on the back control and on grid items both go to PlayWithCallback, which is given
 * this activity.
 */
package com.mitezo.ui.activity;

import com.mitezo.R;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.gyf.immersionbar.ImmersionBar;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityPlayWithBinding;
import com.mitezo.databinding.IncludeTitleBinding;
import com.mitezo.mvp.model.PlayBean;
import com.mitezo.ui.adapter.PlayAdapter;
import com.mitezo.widget.SpaceItemDecoration;
import com.blankj.utilcode.util.SizeUtils;

public class PlayWithActivity extends BaseActivity {

    public ActivityPlayWithBinding binding;
    public PlayAdapter adapter;
    /**
     * Read from the "type" extra in init; decides whether the code 5 entry is added.
     */
    public boolean showAutoCall;

    @Override
    public final View createContentView() {
        View root = getLayoutInflater().inflate(R.layout.activity_play_with, null, false);
        int missingId = R.id.title_skill_detail;
        View titleView = ViewBindings.findChildViewById(root, R.id.title_skill_detail);
        if (titleView != null) {
            IncludeTitleBinding titleBinding = IncludeTitleBinding.bind(titleView);
            RecyclerView recyclerView = ViewBindings.findChildViewById(root, R.id.list_view);
            if (recyclerView != null) {
                LinearLayout rootLayout = (LinearLayout) root;
                binding = new ActivityPlayWithBinding(rootLayout, titleBinding, recyclerView);
                return rootLayout;
            }
            missingId = R.id.list_view;
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void injectDependencies() {

    }

    @Override
    public final void init() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        showAutoCall = getBooleanExtra("type");

        binding.title.textView2.setText(R.string.string_02b9);
        adapter = new PlayAdapter();
        // With two columns, six entries fill three full rows, and five entries leave the last row
        // with one item.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(adapter);

        // Codes stay fixed while list positions shift. With the code 5 entry, the code 6 entry is
        // at position 5; without it, the code 6 entry is at position 4.
        adapter.addData(new PlayBean(ContextCompat.getDrawable(this, R.mipmap.mipmap_01d5), "我的下单", 1));
        adapter.addData(new PlayBean(ContextCompat.getDrawable(this, R.mipmap.mipmap_01d7), "我的接单", 2));
        adapter.addData(new PlayBean(ContextCompat.getDrawable(this, R.mipmap.mipmap_01d4), "我要入驻", 3));
        adapter.addData(new PlayBean(ContextCompat.getDrawable(this, R.mipmap.mipmap_01d6), "我的技能管理", 4));
        if (showAutoCall) {
            adapter.addData(new PlayBean(ContextCompat.getDrawable(this, R.mipmap.mipmap_0057), "自动打招呼设置", 5));
        }
        adapter.addData(new PlayBean(ContextCompat.getDrawable(this, R.mipmap.mipmap_008a), "抢单中心", 6));

        // The 10 dp and 15 dp spacings are turned into pixels for the current screen density
        // before being passed to the decoration.
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(10.0f),
                SizeUtils.dp2px(15.0f)));
    }

    @Override
    public final void initListeners() {
        throttleClicksDefault(binding.title.layoutB).subscribe(new PlayWithCallback(this));
        // Item clicks use a separate PlayWithCallback instance from the back control.
        adapter.setOnItemClickListener(new PlayWithCallback(this));
    }
}
