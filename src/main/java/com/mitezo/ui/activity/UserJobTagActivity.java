/*
 * Lets the user pick tags in one of three modes, chosen by the "index" extra: 0 and 1 allow up to
 * six tags, and 2 allows a single choice. The ids chosen earlier come in through the "id" extra
 * and fill selectedIds, which is handed to the adapter and changed in onItemClick before each
 * redraw. init calls the presenter, so injectDependencies must already have assigned it and set
 * jobTagView. When a submit result comes back as true, handleResult posts UserChangeEvent and
 * closes the screen.
 */
package com.mitezo.ui.activity;

import com.mitezo.R;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.mitezo.base.ApiResult;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityUserJobTagBinding;
import com.mitezo.mvp.model.JobTagBean;
import com.mitezo.mvp.present.UserInfoPresenter2;
import com.mitezo.ui.adapter.UserJobTagAdapter;
import com.mitezo.widget.LoadingLayout;

import listener.OnItemClickListener;
import di.ActivityComponent;
import contract.JobTagView;
import app.event.EventPoster;
import app.event.UserChangeEvent;
import extras.IntentExtras;

import java.util.ArrayList;

import javax.inject.Inject;

public class UserJobTagActivity extends BaseActivity implements JobTagView,
        OnItemClickListener,
        LoadingLayout.LoadingListener {

    /**
     * Mode used when the "index" extra is absent, which gives the first, multi-select tag set.
     */
    public static final int DEFAULT_INDEX = 0;

    public ActivityUserJobTagBinding binding;
    public UserJobTagAdapter adapter;

    /**
     * Raw list of chosen tag ids, replaced by the "id" extra when that extra is present and passed
     * to the adapter's constructor in init.
     */
    public ArrayList selectedIds = new ArrayList();

    @Inject
    UserInfoPresenter2 presenter;

    /**
     * index must be 0, 1 or 2 to load anything, and id is the list of preselected tag ids.
     */
    public static void start(Context context, int index, ArrayList<String> id) {
        Intent intent = new Intent(context, UserJobTagActivity.class);
        intent.putExtra("index", index);
        intent.putExtra("id", id); // ArrayList
        context.startActivity(intent);
    }

    @Override
    public final void init() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // 接收标签
        if (IntentExtras.getList(this, "id") != null)
            selectedIds = IntentExtras.getList(this, "id");
        binding.includeBottom.actionText.setText(getString(R.string.string_0123));
        // 配置RecyclerView
        adapter = new UserJobTagAdapter(selectedIds);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        binding.loadingLayout.setStatus(4);
        // Reload taps on the loading layout arrive in onReload.
        binding.loadingLayout.reloadListener = this;
        // 加载数据
        if (IntentExtras.getInt(this, "index", DEFAULT_INDEX) == 0) {
            binding.includeTitle.textView2.setText(R.string.string_0372);
            binding.secondTextView.setText(R.string.string_03ab);
            presenter.loadUserTags();
        } else if (IntentExtras.getInt(this, "index", DEFAULT_INDEX) == 1) {
            binding.includeTitle.textView2.setText(R.string.string_0363);
            binding.secondTextView.setText(R.string.string_03a9);
            presenter.loadHobbyTags();
        } else if (IntentExtras.getInt(this, "index", DEFAULT_INDEX) == 2) {
            binding.includeTitle.textView2.setText(R.string.string_0364);
            binding.secondTextView.setText(R.string.string_03aa);
            // Only the single-choice mode hides the first text line.
            binding.firstTextView.setVisibility(View.GONE);
            presenter.loadUserJobs();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        presenter.detachViews();
    }

    @Override
    public void onReload(View v) {
        binding.loadingLayout.setStatus(4);
        // init reads the extras again and builds a new adapter, so a present "id" extra resets the
        // selection to its ids.
        init();
    }

    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter adapter, int position) {
        // position indexes the adapter's current data list.
        JobTagBean data = this.adapter.getData().get(position);

        // 单选模式只保留一个标签
        if (IntentExtras.getInt(this, "index", DEFAULT_INDEX) == 2) {
            // Single choice empties the list before adding, so it holds exactly one id: with [a]
            // selected, tapping b gives [b]. The whole list is redrawn because the row that lost
            // its mark can be anywhere.
            if (selectedIds.size() >= 1) {
                selectedIds.clear();
            }
            selectedIds.add(data.id);
            this.adapter.notifyDataSetChanged();
        } else {
            // Other modes toggle the tapped id, and because removal is checked first, a tag can
            // still be removed when six are chosen. With six chosen, a seventh new tag shows the
            // limit message and returns before any redraw.
            if (selectedIds.contains(data.id)) {
                selectedIds.remove(data.id);
            } else {
                if (selectedIds.size() >= 6) {
                    showMessage("最多选择6个");
                    return;
                } else {
                    selectedIds.add(data.id);
                }
            }
            // Only the tapped row changed, so only it is rebound.
            this.adapter.notifyItemChanged(position);
        }
    }

    @Override
    public final View createContentView() {
        binding = ActivityUserJobTagBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public final void initListeners() {
        // Both the title-bar button and the bottom action use throttled clicks and the same
        // handler class, told apart by 0 and 1.
        throttleClicksDefault(binding.includeTitle.layoutB).subscribe(new UserJobTagSubmitHandler(this, 0));
        throttleClicksDefault(binding.includeBottom.actionText).subscribe(new UserJobTagSubmitHandler(this, 1));
    }

    @Override
    public final void injectDependencies() {
        ActivityMembersInjector.injectUserJobTagPresenter(this, ((ActivityComponent) getActivityComponent()).userInfoPresenter2());
        // Setting jobTagView makes the presenter deliver its results to this activity.
        presenter.jobTagView = this;
    }

    public final void handleResult(ApiResult<Boolean> result) {
        // A false result leaves the screen open and posts no event.
        if (result.data) {
            //个人信息发生变化
            EventPoster.post(new UserChangeEvent());
            finish();
        }
    }
}
