/*
 * Shows the room rankings as three pages, one RoomRankingListFragment each for the "hours",
 * "weeks" and "coins_week" periods. A SlidingTabLayout is bound to the pager with titles from
 * R.array.Array_Room_Ranking. The presenter is built and given its repository in
 * injectDependencies, and onDestroy clears its view reference.
 */
package com.mitezo.ui.activity.room;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.mitezo.R;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityRoomRankingListBinding;
import com.mitezo.mvp.present.PresenterInjector;
import com.mitezo.mvp.present.RoomRankingPresenter;
import com.mitezo.ui.adapter.FragmentPagerAdapter;
import com.mitezo.ui.fragment.RoomRankingListFragment;

import di.ActivityComponent;

import javax.inject.Inject;

public class RoomRankingListActivity extends BaseActivity {

    public ActivityRoomRankingListBinding binding;
    public FragmentPagerAdapter<Fragment> pagerAdapter;

    @Inject RoomRankingPresenter presenter;

    @Override
    public final void injectDependencies() {
        ActivityComponent component = (ActivityComponent) getActivityComponent();
        RoomRankingPresenter rankingPresenter = new RoomRankingPresenter();
        PresenterInjector.injectRoomRankingPresenter(rankingPresenter, component.repositoryProvider.get());
        // The presenter is assigned directly here rather than through an injector.
        presenter = rankingPresenter;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, RoomRankingListActivity.class));
    }

    @Override
    public final void init() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        // The adapter is created only once, but each init call appends all three fragments again.
        if (pagerAdapter == null) {
            pagerAdapter = new FragmentPagerAdapter<>(getSupportFragmentManager(), 0);
        }

        // Page order follows the add order, and the titles are matched by position, so the string
        // array must list its three titles in this order.
        pagerAdapter.addFragment(RoomRankingListFragment.newInstance("hours"));
        pagerAdapter.addFragment(RoomRankingListFragment.newInstance("weeks"));
        pagerAdapter.addFragment(RoomRankingListFragment.newInstance("coins_week"));

        binding.viewPager.setAdapter(pagerAdapter);
        SlidingTabLayout tabLayout = binding.tabLayout;

        String[] tabs = getResources().getStringArray(R.array.Array_Room_Ranking);
        tabLayout.setViewPager(binding.viewPager, tabs);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy so the presenter no longer refers to a destroyed screen.
        presenter.view = null;
    }

    @Override
    public final View createContentView() {
        binding = ActivityRoomRankingListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public final void initListeners() {
        // Clicks on the back image are throttled by throttleClicksDefault, then each one finishes
        // the screen.
        throttleClicksDefault(binding.imageView).subscribe(e -> finish());
    }

}
