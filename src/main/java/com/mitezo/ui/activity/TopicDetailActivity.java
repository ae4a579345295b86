/*
 * Shows one topic: it reads the topic id from the launching intent, asks the presenter to load the
 * topic, and pages two moment-list fragments under a tab strip, each given the same id and its own
 * index. The back, follow, share and publish buttons use throttled click streams. Scrolling the
 * app bar fades the title bar from transparent to white and swaps white and black icons.
 * Pull-to-refresh reloads the topic and every fragment. The presenter gets this view at injection
 * and is released in onDestroy.
 */
package com.mitezo.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.mitezo.R;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityTopicDetailBinding;
import com.mitezo.mvp.model.TopicBean;
import com.mitezo.mvp.present.MomentPresenter;
import com.mitezo.ui.adapter.FragmentPagerAdapter;
import com.mitezo.ui.fragment.TopicDetailMomentFragment;

import contract.TopicDetailView;
import di.ActivityComponent;
import listener.RefreshCallback;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import extras.IntentExtras;

import javax.inject.Inject;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;

public class TopicDetailActivity extends BaseActivity implements TopicDetailView, RefreshCallback {

    public static final int START_INDEX = 0;
    
    @Inject
    MomentPresenter presenter;

    public ActivityTopicDetailBinding binding;

    public String topicId;
    public TopicBean topic;
    public int headerHeight;
    public FragmentPagerAdapter<Fragment> pagerAdapter;

    // ======================================================================
    // 生命周期和初始化
    // ======================================================================

    @Override
    public final void injectDependencies() {
        // This call must fill the presenter field, because the next line dereferences it.
        ActivityMembersInjector.injectTopicDetailPresenter(this, ((ActivityComponent) getActivityComponent()).momentPresenter());
        presenter.topicDetailView = this;
    }

    @Override
    public final View createContentView() {
        binding = ActivityTopicDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public final void init() {
        // 设置状态栏
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        binding.titleText.setText(getString(R.string.circle_title));

        // The key must match the one start() writes into the intent.
        topicId = IntentExtras.getStringExtra(this, "id");
        presenter.loadTopicDetail(topicId);

        // The titles array supplies the tab labels, matched in order to the two fragments added
        // below.
        String[] titles = getResources().getStringArray(R.array.array_topic_detail_fragment_titles);
        pagerAdapter = new FragmentPagerAdapter<>(getSupportFragmentManager());
        // Both fragments get the same topic id and differ only in their "index" argument, 0 and 1,
        // which matches the order they are added to the pager.
        Bundle firstArgs = new Bundle();
        firstArgs.putInt("index", 0);
        firstArgs.putString("id", topicId);
        TopicDetailMomentFragment firstFragment = new TopicDetailMomentFragment();
        firstFragment.setArguments(firstArgs);
        pagerAdapter.addFragment(firstFragment);
        Bundle secondArgs = new Bundle();
        secondArgs.putInt("index", 1);
        secondArgs.putString("id", topicId);
        TopicDetailMomentFragment secondFragment = new TopicDetailMomentFragment();
        secondFragment.setArguments(secondArgs);
        pagerAdapter.addFragment(secondFragment);
        binding.viewPager.setAdapter(pagerAdapter);
        pagerAdapter.enableAllOffscreen();
        binding.tabLayout.setViewPager(binding.viewPager, titles);
    }

    @Override
    public final void initListeners() {
        throttleClicksDefault(binding.backLayout)
                .subscribe(view -> finish());

        throttleClicksDefault(binding.followText)
                .subscribe(view -> presenter.toggleTopicAttention(topicId));

        throttleClicksDefault(binding.shareText)
                .subscribe(view -> {
                    ShareUtils.showShareTopicDialog(getSupportFragmentManager(), this, topic);
                });
        // publishing into this topic
        throttleClicksDefault(binding.getRoot().findViewById(R.id.publishText)).subscribe(new TopicDetailCallback(this, 2));

        binding.refreshLayout.setOnRefreshListener(this);
        // Records the header's measured height after each layout pass; the offset listener below
        // treats 0 as not yet measured.
        binding.headerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                headerHeight = binding.headerLayout.getMeasuredHeight();
            }
        });
        // The title bar starts as fully transparent white, the same as the unmeasured branch
        // below.
        binding.titleBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // AppBarLayout reports zero or negative offsets while collapsing, so the absolute
                // value is the distance scrolled.
                int offset = Math.abs(verticalOffset);
                // Until the header has a measured height, no fade is computed: the bar stays
                // transparent with white icons.
                if (headerHeight != 0) {
                    int titleViewHeight = binding.titleBar.getHeight();
                    // delta is the scroll distance at which the header is fully hidden behind the
                    // title bar.
                    int delta = headerHeight - titleViewHeight;
                    // At exactly full collapse, the bar and the tab strip turn solid white and the
                    // arrow and title turn black.
                    if (offset == delta) {
                        binding.titleBar.getBackground().setAlpha(1);
                        binding.backImage.setImageResource(R.mipmap.ic_arrow_back_24dp_black);
                        binding.titleText.setTextColor(Color.BLACK);
                        binding.titleBar.setBackgroundColor(Color.WHITE);
                        binding.tabContainer.setBackgroundColor(Color.WHITE);
                    } else {
                        binding.tabContainer.setBackgroundResource(R.drawable.shape_circle_trans_bottom);
                        // The fade is linear in the scroll distance. With a 600 px header and a
                        // 150 px title bar, delta is 450, so an offset of 225 gives 255 * 225 /
                        // 450 = 127, about half opaque. Multiplying first keeps small offsets from
                        // rounding to 0.
                        int alpha = 255 * offset / delta;
                        binding.titleBar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                        // Icons and title switch colour at a fixed 110 dp of scroll, converted to
                        // pixels, apart from the fade.
                        if (offset > SizeUtils.dp2px(110)) {
                            binding.backImage.setImageResource(R.mipmap.ic_arrow_back_24dp_black);
                            binding.titleText.setTextColor(Color.BLACK);
                        } else {
                            binding.backImage.setImageResource(R.mipmap.ic_arrow_back_24dp_white);
                            binding.titleText.setTextColor(Color.WHITE);
                        }
                    }
                } else {
                    binding.tabContainer.setBackgroundColor(Color.WHITE);
                    binding.backImage.setImageResource(R.mipmap.ic_arrow_back_24dp_white);
                    binding.titleText.setTextColor(Color.WHITE);
                    binding.titleBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                }
            }
        });
        binding.refreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onHeaderMoving(com.scwang.smart.refresh.layout.api.RefreshHeader header, boolean isDragging, float percent, int headerTranslationY, int headerHeight, int maxDragHeight) {
                // Moves the header image with the refresh header as it is pulled, so the picture
                // follows the drag.
                binding.headerImage.setTranslationY(headerTranslationY);
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        presenter.release();
    }

    // ======================================================================
    // 工具方法
    // ======================================================================

    public final void updateFollowState() {
        // topic must be assigned before this runs. Its isAttention flag picks 已关注 (followed) in
        // heard_bg, otherwise 关注 (follow) in the primary colour.
        if (topic.isAttention) {
            binding.followText.setText("已关注");
            binding.followText.setTextColor(ColorUtils.getColor(R.color.heard_bg));
        } else {
            binding.followText.setText("关注");
            binding.followText.setTextColor(ColorUtils.getColor(R.color.colorPrimary));
        }
    }

    // ======================================================================
    // 公开静态方法
    // ======================================================================

    public static void start(Context context, String topicId) {
        Intent intent = new Intent(context, TopicDetailActivity.class);
        // init reads this "id" extra back as topicId.
        intent.putExtra("id", topicId);
        context.startActivity(intent);
    }

    // ======================================================================
    // 接口回调
    // ======================================================================

    @Override
    public final void onRefresh() {
        // Reloads the topic data and then refreshes each pager fragment. The cast needs every
        // adapter fragment to be a TopicDetailMomentFragment, as init adds them.
        presenter.loadTopicDetail(topicId);
        for (Fragment fragment : pagerAdapter.fragments) {
            ((TopicDetailMomentFragment) fragment).refresh();
        }
    }
}
