/*
 * Builds the topic screen: up to eight recommended-topic chips in two weighted rows above a pager
 * of three TopicFragment lists under a sliding tab bar. The fragment registers itself on the
 * injected MomentPresenter as the view for recommended topics. Only showRecommendTopics does any
 * work; the banner and broadcast callbacks are left empty. onResume loads the topics and builds
 * the pager once per view, and a pull on secondRefreshLayout runs onRefresh, which reloads the
 * topics and restarts each TopicFragment from page one.
 */
package com.mitezo.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SizeUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.mitezo.R;
import com.mitezo.base.BaseActivity;
import com.mitezo.base.BaseFragment;
import com.mitezo.databinding.FragmentMomentTopicBinding;
import com.mitezo.mvp.model.MomentBroadcastBean;
import com.mitezo.mvp.model.PageLayoutBean;
import com.mitezo.mvp.model.TopicRecommentBean;
import com.mitezo.mvp.present.MomentPresenter;
import com.mitezo.ui.activity.TopicDetailActivity;
import com.mitezo.ui.adapter.FragmentPagerAdapter;

import di.ActivityComponent;

import contract.MomentHomeView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import listener.RefreshCallback;

/**
 * Serves as the presenter's view, the refresh listener and the click listener for the topic chips.
 */
public class MomentTopicFragment extends BaseFragment implements MomentHomeView,
        RefreshCallback, View.OnClickListener {

    @Inject
    MomentPresenter presenter;

    /**
     * Created in createContentView and used by every other method to reach the views.
     */
    public FragmentMomentTopicBinding binding;
    /**
     * Null until the first onResume; onRefresh casts every page to TopicFragment and relies on
     * this setup having run.
     */
    public FragmentPagerAdapter<Fragment> pagerAdapter;

    @Override
    public final View createContentView() {
        binding = FragmentMomentTopicBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public final void init() {

    }

    @Override
    public final void injectDependencies() {
        // Needs a BaseActivity host whose component is an ActivityComponent; otherwise the casts
        // throw.
        FragmentInjector.injectMomentTopicPresenter(this,
                ((ActivityComponent) ((BaseActivity) getActivity()).getActivityComponent()).getDataManager());
        // Routes recommended-topic results from the presenter to showRecommendTopics.
        presenter.recommendTopicsView = this;
    }

    @Override
    public final void initListeners() {
        // refresh listener field of the layout
        binding.secondRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Required by MomentHomeView. This screen has no banner, so the result is ignored.
     */
    @Override
    public final void showBanners(PageLayoutBean pageLayoutBean) {

    }

    /**
     * Also left empty, because this screen has no broadcast marquee.
     */
    @Override
    public final void showBroadcasts(List<MomentBroadcastBean> broadcasts) {

    }

    @Override
    public final void showRecommendTopics(List<TopicRecommentBean> recommentBeans) {
        // Stops the refresh spinner whether or not any topics came back.
        binding.secondRefreshLayout.finishRefresh();
        // A null or empty list hides the chip section entirely.
        if (recommentBeans != null && recommentBeans.size() > 0) {
            binding.topicFooterLayout.setVisibility(View.VISIBLE);
            // Clearing both rows keeps a repeated load from adding another eight chips.
            binding.topicHeaderLayout.removeAllViews();
            binding.topicContentLayout.removeAllViews();
            // Eight slots are always created, and slots with no topic stay blank, so both rows
            // keep their proportions.
            int count = 8;
            LinearLayout.LayoutParams params = null;
            for (int i = 0; i < count; i++) {
                TextView tv = new TextView(hostActivity);
                // Weights 7, 5, 8, 5 for the first row and 5, 6, 8, 6 for the second, each summing
                // to 25, so with width 0 chip 2 takes 8/25 of its row.
                if (i == 0) {
                    params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 7);
                } else if (i == 1) {
                    params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 5);
                } else if (i == 2) {
                    params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 8);
                } else if (i == 3) {
                    params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 5);
                } else if (i == 4) {
                    params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 5);
                } else if (i == 5) {
                    params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 6);
                } else if (i == 6) {
                    params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 8);
                } else if (i == 7) {
                    params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 6);
                }
                // The last chip in each row, index 3 or 7, has no right gap.
                if(i != 3 && i != 7) {
                    params.setMargins(0, 0, SizeUtils.dp2px(5), 0);
                }
                // Styling, tag and click handling apply only to slots backed by a topic.
                if (recommentBeans.size() > i) {
                    TopicRecommentBean bean = recommentBeans.get(i);
                    tv.setTag(bean);
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                    drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                    drawable.setCornerRadius(SizeUtils.dp2px(18f));
                    // Unparseable colour strings make Color.parseColor throw, which stops the loop
                    // partway.
                    drawable.setColors(new int[]{Color.parseColor(bean.backgroundColorLeft),
                            Color.parseColor(bean.backgroundColorRight)});
                    tv.setBackground(drawable);
                    tv.setText("# " + bean.text);
                    tv.setTextColor(Color.WHITE);
                    tv.setLines(1);
                    tv.setSingleLine();
                    tv.setEllipsize(TextUtils.TruncateAt.END);
                    tv.setPadding(SizeUtils.dp2px(5), 0, SizeUtils.dp2px(5), 0);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.dp2px(12));
                    tv.setGravity(Gravity.CENTER_VERTICAL);
                    tv.setOnClickListener(this);
                }
                // Indices below 4 go into the header row and the rest into the content row.
                if (i < 4) {
                    binding.topicHeaderLayout.addView(tv, params);
                } else {
                    binding.topicContentLayout.addView(tv, params);
                }
            }
        } else {
            binding.topicFooterLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onClick(View v) {
        // Blank chips have no bean tag, so only real topics open the detail screen.
        if(v.getTag() instanceof TopicRecommentBean) {
            TopicRecommentBean bean = (TopicRecommentBean) v.getTag();
            if(bean != null) {
                TopicDetailActivity.start(hostActivity, bean.topicId);
            }
        }
    }

    //释放资源
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The presenter is released together with the view.
        presenter.release();
    }

    @Override
    public final void onRefresh() {
        // Only topics are reloaded here; the screen loads no banners or broadcasts.
        presenter.loadRecommendTopics();
        ArrayList<Fragment> fragments = pagerAdapter.fragments;
        for(Fragment fragment : fragments) {
            // Every page was created as a TopicFragment in onResume, so the cast holds. Page 1 is
            // set before loadData so each list reloads from its start.
            TopicFragment topicFragment = (TopicFragment) fragment;
            topicFragment.presenter.pageIndex = 1;
            topicFragment.loadData();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs once per fragment view and, unlike the home screen, leaves the pager on index 0.
        // topic_tab_title must hold exactly three titles to match the three pages.
        if (pagerAdapter == null || binding.viewPager.getAdapter() == null) {
            presenter.loadRecommendTopics();
            // Three pages under the child fragment manager, indices 0 to 2, each created through
            // TopicFragment.newInstance.
            pagerAdapter = new FragmentPagerAdapter<>(getChildFragmentManager());
            pagerAdapter.addFragment(TopicFragment.newInstance(0));
            pagerAdapter.addFragment(TopicFragment.newInstance(1));
            pagerAdapter.addFragment(TopicFragment.newInstance(2));
            binding.viewPager.setAdapter(pagerAdapter);
            pagerAdapter.enableAllOffscreen();
            SlidingTabLayout tabLayout = binding.tabLayout;
            String[] fields = getResources().getStringArray(R.array.topic_tab_title);
            tabLayout.setViewPager(binding.viewPager, fields);
        }
    }

}
