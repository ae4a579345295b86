/*
 * Builds the moment home screen: a banner carousel, a flipping broadcast marquee, up to eight
 * recommended-topic chips in two rows, and a pager of four MomentFragment lists under a sliding
 * tab bar. The fragment registers itself on the injected MomentPresenter, asks it to load
 * square-home data, recommended topics and stick moments, and receives results through the
 * MomentHomeView show methods. The pager and the first loads are created in onResume, so onRefresh
 * and setShowCurrentItem depend on pagerAdapter having been set there. Pull-to-refresh and a
 * RefreshEvent both end in onRefresh, which reloads the presenter data and every child list from
 * page one. onStart and onStop pause and resume the marquee with the fragment's visibility.
 */
package com.mitezo.ui.fragment;

import android.content.Intent;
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

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.indicator.CircleIndicator;
import com.mitezo.R;
import com.mitezo.base.BaseActivity;
import com.mitezo.base.BaseFragment;
import com.mitezo.databinding.FragmentMomentHomeBinding;
import com.mitezo.loader.BannerImageLoader;
import com.mitezo.mvp.model.BannerBean;
import com.mitezo.mvp.model.MomentBroadcastBean;
import com.mitezo.mvp.model.PageLayoutBean;
import com.mitezo.mvp.model.TopicRecommentBean;
import com.mitezo.mvp.present.MomentPresenter;
import com.mitezo.ui.activity.MarqueeActivity;
import com.mitezo.ui.activity.TopicDetailActivity;
import com.mitezo.ui.activity.TopicSquareActivity;
import com.mitezo.ui.adapter.FragmentPagerAdapter;
import com.mitezo.widget.marqueen.SimpleMarqueeView;

import app.event.EventMarker;
import app.event.FlagEvent;
import app.event.RefreshEvent;

import di.ActivityComponent;
import marquee.BroadcastMarqueeFactory;

import contract.MomentHomeView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import listener.RefreshCallback;

import app.chat.support.BannerClickHandler;

/**
 * Serves as the presenter's view, the refresh layout's listener and the click listener for the
 * topic chips.
 */
@EventMarker
public class MomentHomeFragment extends BaseFragment implements MomentHomeView,
        RefreshCallback, View.OnClickListener {

    public static final int DEFAULT_POSITION = 0;

    /**
     * Set by FragmentInjector in injectDependencies and needed before the load calls in onResume
     * and onRefresh.
     */
    @Inject
    MomentPresenter presenter;

    /**
     * Created in createContentView; every other method reaches its views through this binding.
     */
    public FragmentMomentHomeBinding binding;
    /**
     * Stays null until the first onResume; onRefresh and setShowCurrentItem read it directly, so
     * they rely on that setup having run.
     */
    public FragmentPagerAdapter<Fragment> pagerAdapter;
    /**
     * Holds the most recent broadcast list; onStart and onStop read its dataList size to decide
     * whether the marquee should flip.
     */
    public BroadcastMarqueeFactory<MomentBroadcastBean> marqueeFactory;

    @Override
    public final View createContentView() {
        binding = FragmentMomentHomeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public final void init() {

    }

    @Override
    public final void injectDependencies() {
        // Takes the data manager from the host's component, so the host must be a BaseActivity
        // whose component is an ActivityComponent or the casts throw ClassCastException.
        FragmentInjector.injectMomentHomePresenter(this,
                ((ActivityComponent) ((BaseActivity) getActivity()).getActivityComponent()).getDataManager());
        // Registers this fragment as the presenter's view so loaded results come back to the show
        // methods below.
        presenter.recommendTopicsView = this;
    }

    @Override
    public final void initListeners() {
        // refresh listener field of the layout
        binding.refreshLayout.setOnRefreshListener(this);
        // The more button goes through throttleClicks and opens the topic square.
        throttleClicks(binding.moreButton).subscribe(unit -> {
            ActivityUtils.startActivity(TopicSquareActivity.class);
        });
        // The indicator and every marquee item open the same MarqueeActivity; the tapped item and
        // its position are not passed on.
        throttleClicks(binding.marqueeIndicator).subscribe(unit -> {
            startActivity(new Intent(hostActivity, MarqueeActivity.class));
        });
        binding.marqueeView.setOnItemClickListener(
                new SimpleMarqueeView.OnItemClickListener<MomentBroadcastBean>() {
                    @Override
                    public void onItemClick(SimpleMarqueeView parent,
                                            MomentBroadcastBean broadcastBean, int position) {
                        startActivity(new Intent(hostActivity, MarqueeActivity.class));
                    }
                });
    }

    @Override
    public final void showBanners(PageLayoutBean pageLayoutBean) {
        // Ends the pull-to-refresh spinner as soon as banner data arrives, whether or not it holds
        // any banners.
        binding.refreshLayout.finishRefresh();
        List<BannerBean> banners = pageLayoutBean.banners;
        // A null or empty list hides the carousel instead of starting it with nothing to show.
        if (banners != null && banners.size() > 0) {
            binding.banner.setVisibility(View.VISIBLE);
            // 轮播图
            binding.banner
                    .setAdapter(new BannerImageLoader(pageLayoutBean.banners), true)
                    .addBannerLifecycleObserver(this)//添加生命周期观察者
                    .setIndicator(new CircleIndicator(hostActivity))
                    .setOnBannerListener(BannerClickHandler
                            .getInstance(hostActivity));
            // Playback starts only after the adapter, lifecycle observer, indicator and click
            // handler are all attached.
            binding.banner.start();
        } else {
            binding.banner.setVisibility(View.GONE);
        }
    }

    @Override
    public final void showBroadcasts(List<MomentBroadcastBean> broadcasts) {
        // A null or empty list hides the whole marquee container, which also makes onStart and
        // onStop skip it.
        if (broadcasts != null && broadcasts.size() > 0) {
            // A new factory replaces the old one on each call, so onStart and onStop always see
            // the latest list.
            marqueeFactory = new BroadcastMarqueeFactory<>(hostActivity);
            marqueeFactory.setData(broadcasts);
            binding.marqueeView.setMarqueeFactory(marqueeFactory);
            // Flipping needs more than one item: 3 broadcasts flip and show the indicator, while 1
            // broadcast stays static and the indicator is hidden.
            if (broadcasts.size() > 1) {
                binding.marqueeView.startFlipping();
                binding.marqueeIndicator.setVisibility(View.VISIBLE);
            } else {
                binding.marqueeIndicator.setVisibility(View.GONE);
                binding.marqueeView.stopFlipping();
            }
            binding.marqueeContainer.setVisibility(View.VISIBLE);
        } else {
            binding.marqueeContainer.setVisibility(View.GONE);
        }
    }

    /**
     * A RefreshEvent from EventBus runs the same reload as a pull on the refresh layout.
     */
    @org.greenrobot.eventbus.Subscribe
    public void getMessage(RefreshEvent message) {
        onRefresh();
    }

    @Override
    public final void showRecommendTopics(List<TopicRecommentBean> recommentBeans) {
        binding.refreshLayout.finishRefresh();
        if (recommentBeans != null && recommentBeans.size() > 0) {
            binding.topicSection.setVisibility(View.VISIBLE);
            // Both rows are emptied first so that a repeated load replaces the chips rather than
            // appending eight more.
            binding.topicRowOne.removeAllViews();
            binding.topicRowTwo.removeAllViews();
            // Eight views are always built, whatever the list size; slots past the end of the list
            // stay blank, so each row keeps its weighted shape.
            int count = 8;
            LinearLayout.LayoutParams params = null;
            // Width 0 with a weight lets the weight decide the width. Row one uses weights 7, 5,
            // 8, 5 and row two uses 5, 6, 8, 6, both summing to 25, so chip 0 gets 7/25 of its
            // row.
            for (int i = 0; i < count; i++) {
                TextView tv = new TextView(hostActivity);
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
                // Chips 3 and 7 end their rows, so they get no 5 dp right gap and each row ends
                // flush.
                if(i != 3 && i != 7) {
                    params.setMargins(0, 0, SizeUtils.dp2px(5), 0);
                }
                // Only slots with data get a tag, styling and a click listener; with 5 topics,
                // slots 5 to 7 are blank and not clickable.
                if (recommentBeans.size() > i) {
                    TopicRecommentBean bean = recommentBeans.get(i);
                    tv.setTag(bean);
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                    drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                    drawable.setCornerRadius(SizeUtils.dp2px(18f));
                    // Both colour strings must be accepted by Color.parseColor, or it throws and
                    // the rest of the chips are not built.
                    drawable.setColors(new int[]{Color.parseColor(bean.backgroundColorLeft),
                            Color.parseColor(bean.backgroundColorRight)});
                    tv.setBackground(drawable);
                    tv.setText("# " + bean.text);
                    tv.setTextColor(Color.WHITE);
                    tv.setLines(1);
                    tv.setSingleLine();
                    tv.setEllipsize(TextUtils.TruncateAt.END);
                    tv.setPadding(SizeUtils.dp2px(5), 0, SizeUtils.dp2px(5), 0);
                    // dp2px already returns pixels, so the size is set in px units to give 12 dp
                    // text.
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.dp2px(12));
                    tv.setGravity(Gravity.CENTER_VERTICAL);
                    tv.setOnClickListener(this);
                }
                // Indices 0 to 3 fill the first row and 4 to 7 the second.
                if (i < 4) {
                    binding.topicRowOne.addView(tv, params);
                } else {
                    binding.topicRowTwo.addView(tv, params);
                }
            }
        } else {
            binding.topicSection.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onClick(View v) {
        // Blank chips carry no bean tag, so this check makes taps on them do nothing.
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
        // The presenter is released with the view, after the base class has torn it down.
        presenter.release();
    }

    @Override
    public final void onRefresh() {
        // Reloads the same three data sets that the first onResume loads.
        presenter.loadSquareHome();
        presenter.loadRecommendTopics();
        presenter.loadStickMoments();
        // Every page added in onResume is a MomentFragment, so the cast holds. page is reset to 1
        // before loadCurrentTab so that each list reloads from its first page.
        ArrayList<Fragment> fragments = pagerAdapter.fragments;
        for(Fragment fragment : fragments) {
            MomentFragment momentFragment = (MomentFragment) fragment;
            momentFragment.presenter.pageIndex = 1;
            momentFragment.loadCurrentTab();
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void setShowCurrentItem(FlagEvent flag) {
        // Selects the third tab only when there are more than two pages, which holds for the four
        // pages built in onResume.
        if (pagerAdapter.fragments.size() > 2) {
            binding.viewPager.setCurrentItem(2);
        }
        // When enabled, the refresh layout starts an automatic refresh after a 200 ms delay.
        // Through the listener set in initListeners, that refresh reaches onRefresh.
        if(flag.enabled) {
            SmartRefreshLayout refreshLayout = binding.refreshLayout;
            refreshLayout.autoRefresh(200);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The check makes this setup run once per fragment view. Later resumes of the same view
        // only call super.
        if (pagerAdapter == null || binding.viewPager.getAdapter() == null) {
            presenter.loadSquareHome();
            presenter.loadRecommendTopics();
            presenter.loadStickMoments();
            // Child pages are managed by this fragment's own child fragment manager, so they
            // follow its lifecycle.
            pagerAdapter = new FragmentPagerAdapter<>(getChildFragmentManager());
            pagerAdapter.addFragment(MomentFragment.newInstance(0));
            pagerAdapter.addFragment(MomentFragment.newInstance(1));
            pagerAdapter.addFragment(MomentFragment.newInstance(2));
            pagerAdapter.addFragment(MomentFragment.newInstance(3));
            binding.viewPager.setAdapter(pagerAdapter);
            pagerAdapter.enableAllOffscreen();
            SlidingTabLayout tabLayout = binding.tabLayout;
            // moment_tab_title must supply one title for each of the four pages.
            String[] fields = getResources().getStringArray(R.array.moment_tab_title);
            tabLayout.setViewPager(binding.viewPager, fields);
            // The screen opens on the second tab, index 1, with no scroll animation.
            binding.viewPager.setCurrentItem(1, false);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Acts only while the marquee is shown; more than one broadcast resumes flipping,
        // otherwise flipping stays stopped.
        if (binding.marqueeContainer.getVisibility() == View.VISIBLE) {
            if (marqueeFactory != null && marqueeFactory.dataList.size() > 1) {
                binding.marqueeView.startFlipping();
            } else {
                binding.marqueeView.stopFlipping();
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Mirrors onStart, stopping the flip while the fragment is not visible so it can resume on
        // the next start.
        if (binding.marqueeContainer.getVisibility() == View.VISIBLE
                && marqueeFactory != null && marqueeFactory.dataList.size() > 1) {
            binding.marqueeView.stopFlipping();
        }
    }

}
