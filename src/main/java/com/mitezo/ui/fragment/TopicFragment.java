/*
 * Shows one of three topic lists, chosen by the "index" argument, and loads pages through
 * MomentPresenter as load-more asks for them. Row taps open a topic's detail or toggle following
 * it. A TopicEvent from the event bus either patches the matching topic's follow state or, on tab
 * 2, reloads from page 1. The presenter is given this fragment as topicFragmentView in
 * injectDependencies.
 */
package com.mitezo.ui.fragment;

import com.mitezo.R;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import org.greenrobot.eventbus.Subscribe;
import contract.TopicListView;
import di.ActivityComponent;
import app.event.EventMarker;
import app.event.TopicEvent;
import extras.IntentExtras;
import listener.ItemChildClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitezo.base.BaseActivity;
import com.mitezo.base.BaseFragment;
import com.mitezo.databinding.FragmentMomentBinding;
import com.mitezo.mvp.model.NextPageBean;
import com.mitezo.mvp.model.TopicBean;
import com.mitezo.mvp.present.MomentPresenter;
import com.mitezo.ui.activity.TopicDetailActivity;
import com.mitezo.ui.adapter.TopicAdapter;

import javax.inject.Inject;

@EventMarker
public class TopicFragment
extends BaseFragment
implements TopicListView,
ItemChildClickListener {
    public static final int DEFAULT_INDEX = 0;
    public int tabIndex;
    public FragmentMomentBinding binding;
    public TopicAdapter adapter;
    @Inject
    MomentPresenter presenter;
    public TopicBean currentTopic;

    /**
     * The returned fragment's arguments are the bundle built from "index" and n, which init reads
     * back as tabIndex.
     */
    public static TopicFragment newInstance(int n) {
        Bundle bundle = androidx.fragment.app.a_2.d("index", n);
        TopicFragment topicFragment = new TopicFragment();
        topicFragment.setArguments(bundle);
        return topicFragment;
    }

    @Override
    public final View createContentView() {
        this.binding = FragmentMomentBinding.inflate(this.getLayoutInflater());
        return this.binding.getRoot();
    }

    /**
     * Tabs 0, 1 and 2 each use a different presenter loader, and any other value loads nothing.
     * This method serves the first load, load-more and the tab-2 reload.
     */
    public final void loadData() {
        if (this.tabIndex == 0) {
            this.presenter.loadTopicFeedNext();
        } else if (this.tabIndex == 1) {
            this.presenter.loadTopicFeedMore();
        } else if (this.tabIndex == 2) {
            this.presenter.loadTopicFeed();
        }
    }

    // A page of fewer than 20 items, or one without hasNext, ends loading more.
    public final void handleTopicPage(NextPageBean<TopicBean> nextPageBean) {
        // A null or empty page shows status 1 only on the first page and otherwise ends load-more.
        // A full page of 20 with hasNext keeps load-more open.
        if (nextPageBean.data != null && nextPageBean.data.size() > 0) {
            this.binding.loadingLayout.setStatus(0);
            // Checked before advancePage below, so it refers to the page just received.
            if (this.presenter.isFirstPage()) {
                this.adapter.setList(nextPageBean.data);
            } else {
                this.adapter.addData(nextPageBean.data);
            }
            if (nextPageBean.hasNext && nextPageBean.data != null && nextPageBean.data.size() >= 20) {
                this.adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                this.adapter.getLoadMoreModule().loadMoreEnd(true);
            }
            // Unlike load-more, the page advances only on hasNext: 12 items with hasNext true end
            // load-more yet still advance, while 20 items without hasNext advance nothing.
            if (nextPageBean.hasNext) {
                this.presenter.advancePage();
            }
        } else if (this.presenter.isFirstPage()) {
            this.binding.loadingLayout.setStatus(1);
        } else {
            this.adapter.getLoadMoreModule().loadMoreEnd(true);
        }
    }

    @Override
    public final void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
        // Kept as the tapped topic; the id goes to the detail screen or to the follow toggle.
        this.currentTopic = this.adapter.getItem(position);
        switch (view.getId()) {
            case R.id.view_013f: {
                TopicDetailActivity.start(this.hostActivity, this.currentTopic.topicId);
                break;
            }
            case R.id.first_linear_layout: {
                this.presenter.toggleTopicAttention(this.currentTopic.topicId);
                break;
            }
        }
    }

    @Override
    public final void init() {
        this.tabIndex = IntentExtras.getArgInt(this, "index", 0);
        // Status 4 is set before the first load, and handleTopicPage later replaces it with 0 or
        // 1.
        this.binding.loadingLayout.setStatus(4);
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.hostActivity));
        this.adapter = new TopicAdapter();
        this.binding.recyclerView.setAdapter(this.adapter);
        this.adapter.addChildClickViewIds(R.id.view_013f, R.id.first_linear_layout);
        this.adapter.setOnItemChildClickListener(this);
        this.adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadData);
        this.loadData();
    }

    @Override
    public final void injectDependencies() {
        // The host must be a BaseActivity, whose component supplies the presenter.
        ActivityComponent activityComponent = (ActivityComponent)((BaseActivity)this.getActivity()).getActivityComponent();
        FragmentInjector.injectTopicPresenter(this, activityComponent.getMomentPresenter());
        this.presenter.topicFragmentView = this;
    }

    // The followed tab reloads; other tabs update the matching topic in place.
    @Subscribe
    public void onAttentSuccess(TopicEvent topicEvent) {
        if (topicEvent.topic != null) {
            if (this.tabIndex != 2) {
                for (int i = 0; i < this.adapter.getData().size(); ++i) {
                    TopicBean topicBean = this.adapter.getData().get(i);
                    if (!TextUtils.equals(topicEvent.topic.topicId, topicBean.topicId)) continue;
                    topicBean.isAttention = topicEvent.topic.isAttention;
                    this.adapter.notifyItemChanged(i);
                    // Stops at the first topic with a matching id.
                    return;
                }
            } else {
                // Resetting to page 1 makes the reload replace the list instead of appending to
                // it.
                this.presenter.pageIndex = 1;
                this.loadData();
            }
        }
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The presenter is released with the view, matching the binding's lifetime.
        this.presenter.release();
    }

}
