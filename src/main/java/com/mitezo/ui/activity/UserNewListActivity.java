/*
 * Shows a paged, pull-to-refresh list of players loaded by the injected presenter. Each row can
 * play its voice clip, with only one clip playing at a time, or open that user's home page. The
 * presenter calls showPlayers with each page, and pageIndex is reset here on refresh and advanced
 * there when more pages exist. The activity registers itself as the presenter's view on injection,
 * clears four view references on destroy, and stops playback on pause.
 */
package com.mitezo.ui.activity;

import com.mitezo.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityUserNewListBinding;
import com.mitezo.mvp.model.HomePlayerBean;
import com.mitezo.mvp.model.NextPageBean;
import com.mitezo.mvp.present.UserRelationPresenter;
import com.mitezo.ui.adapter.NewUserAdapter;
import com.mitezo.widget.SoundView;

import listener.ItemChildClickListener;
import di.ActivityComponent;
import contract.UserNewListView;
import listener.RefreshCallback;

import javax.inject.Inject;

public class UserNewListActivity extends BaseActivity implements UserNewListView, RefreshCallback, ItemChildClickListener {
    public static final int REQUEST_CODE_NONE = 0;
    public ActivityUserNewListBinding binding;
    public NewUserAdapter userAdapter;
    @Inject
    UserRelationPresenter presenter;
    public SoundView currentSoundView;
    /**
     * -1 means no row has been tapped yet; after a tap it keeps that position even when playback
     * is stopped.
     */
    public int playingPosition = -1;

    @Override
    public final void init() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        binding.includeTitle.textView2.setText(R.string.string_0369);

        binding.refreshLayout.setOnRefreshListener(this);
        // Status 4 is set before the first load; showPlayers later sets 0 for content and 1 for an
        // empty first page.
        binding.loadingLayout.setStatus(4);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        userAdapter = new NewUserAdapter();
        binding.recyclerView.setAdapter(userAdapter);
        userAdapter.addChildClickViewIds(R.id.sound_view_0668, R.id.view_013f);
        userAdapter.setOnItemChildClickListener(this);
        // Pages after the first are requested from the load-more listener callback.
        userAdapter.getLoadMoreModule().setOnLoadMoreListener(new UserNewListCallback(this));

        presenter.loadNewUserList();
    }

    @Override
    public final View createContentView() {
        binding = ActivityUserNewListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public final void initListeners() {
        throttleClicksDefault(binding.includeTitle.layoutB).subscribe(new UserNewListCallback(this));
    }

    @Override
    public final void injectDependencies() {
        ActivityMembersInjector.injectUserNewListPresenter(
                this,
                ((ActivityComponent) getActivityComponent()).userRelationPresenter()
        );
        // Replies are delivered only while this reference is set, and onDestroy clears it again.
        presenter.newUserView = this;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The presenter has four view slots; all are cleared, not only the one this screen set.
        presenter.focusView = null;
        presenter.userListView = null;
        presenter.newUserView = null;
        presenter.visitView = null;
    }

    @Override
    public final void onRefresh() {
        // Resetting to page 1 makes the next reply replace the list instead of appending.
        presenter.pageIndex = 1;
        presenter.loadNewUserList();
    }

    @Override
    public final void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Toggle rule. Example: tapping row 2 while row 5 plays stops 5 and plays 2; tapping 2
        // again stops it; a third tap on 2 plays it again, since currentSoundView is null by then.
        if (view.getId() == R.id.sound_view_0668) {
            if (currentSoundView != null) {
                if (playingPosition != position) {
                    currentSoundView.stop();
                    currentSoundView = (SoundView) view;
                    currentSoundView.play(userAdapter.getItem(position).userVoice.skillVoiceUrl);
                } else {
                    currentSoundView.stop();
                    currentSoundView = null;
                }
            } else {
                currentSoundView = (SoundView) view;
                currentSoundView.play(userAdapter.getItem(position).userVoice.skillVoiceUrl);
            }
            // Set on every sound tap, including the stop case.
            playingPosition = position;
        } else if (view.getId() == R.id.view_013f) {
            UserHomePageActivity.start(this, userAdapter.getItem(position).userId, REQUEST_CODE_NONE);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops playback whenever the screen leaves the foreground, so nothing keeps playing
        // behind another activity.
        if (currentSoundView != null) {
            currentSoundView.stop();
            currentSoundView = null;
        }
    }

    public final void showPlayers(NextPageBean<HomePlayerBean> nextPageBean) {
        // The refresh spinner is closed on every reply, whether it came from a refresh or from
        // load-more.
        binding.refreshLayout.finishRefresh();
        if (nextPageBean.data != null && nextPageBean.data.size() > 0) {
            binding.loadingLayout.setStatus(0);
            if (presenter.isFirstPage()) {
                userAdapter.setList(nextPageBean.data);
            } else {
                userAdapter.addData(nextPageBean.data);
            }
            // Load-more stays open only for a full page of 20 or more with hasNext set; a short
            // page ends it even when hasNext is true.
            if (nextPageBean.hasNext && nextPageBean.data != null && nextPageBean.data.size() >= 20) {
                userAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                userAdapter.getLoadMoreModule().loadMoreEnd(true);
            }
            // pageIndex advances only on hasNext; a reply without it ends load-more above.
            if (nextPageBean.hasNext) {
                presenter.pageIndex++;
            }
        } else {
            // Only an empty first page shows the empty state; an empty later page just ends
            // load-more.
            if (presenter.isFirstPage()) {
                binding.loadingLayout.setStatus(1);
            } else {
                userAdapter.getLoadMoreModule().loadMoreEnd(true);
            }
        }
    }
}
