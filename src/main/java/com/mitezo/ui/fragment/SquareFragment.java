/*
 * Hosts the square screen: a view pager of three moment fragments with matching tabs, plus user
 * info fetched through its own UserInfoPresenter. onResume builds the pager when it is missing.
 * EventBus events switch pages, post FlagEvent(0) and refetch user info when the user changes. The
 * presenter's view is set in injectDependencies and cleared in onDestroyView.
 */
package com.mitezo.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.mitezo.R;
import com.mitezo.base.BaseActivity;
import com.mitezo.base.BaseFragment;
import com.mitezo.databinding.FragmentSquareBinding;
import com.mitezo.mvp.present.PresenterInjector;
import com.mitezo.mvp.present.UserInfoPresenter;
import com.mitezo.ui.adapter.FragmentPagerAdapter;

import di.ActivityComponent;

import contract.SquareView;

import javax.inject.Inject;

import app.event.EventMarker;
import app.event.EventPoster;
import app.event.FlagEvent;
import app.event.ModeFlagHolder;
import app.event.ScrollTopEvent;
import app.event.UserChangeEvent;

@EventMarker
public class SquareFragment extends BaseFragment implements SquareView {
    public static final int DEFAULT_INDEX = 0;
    public FragmentSquareBinding binding;
    public FragmentPagerAdapter<Fragment> pagerAdapter;
    @Inject
    UserInfoPresenter squarePresenter;

    @Override
    public final void injectDependencies() {
        ActivityComponent activityComponent = (ActivityComponent) ((BaseActivity) getActivity()).getActivityComponent();
        // A new UserInfoPresenter is built and given its service, then FragmentInjector stores it
        // in squarePresenter; that must happen before its view is set below.
        UserInfoPresenter userInfoPresenter = new UserInfoPresenter();
        PresenterInjector.injectUserInfoPresenter(userInfoPresenter, activityComponent.serviceProvider.get());
        FragmentInjector.injectSquarePresenter(this, userInfoPresenter);
        squarePresenter.view = this;
    }

    @Override
    public final void initListeners() {
        // Tapping roundView posts FlagEvent(0), and tapping the title jumps the pager back to its
        // first page.
        throttleClicks(binding.roundView).subscribe(o -> EventPoster.post(new FlagEvent(0)));
        throttleClicks(binding.titleText).subscribe(o -> binding.viewPager.setCurrentItem(0));
    }

    @Override
    public final View createContentView() {
        binding = FragmentSquareBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public final void init() {
        squarePresenter.fetchUserInfo();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Removing the saved child-fragment state keeps the fragment manager from restoring
            // old pager pages, which onResume builds again.
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        squarePresenter.view = null;
    }

    @org.greenrobot.eventbus.Subscribe
    public void pageChange(ModeFlagHolder event) {
        // event.mode is used directly as the page index, so 0 selects the first page.
        binding.viewPager.setCurrentItem(event.mode);
        if (event.enabled) {
            // When enabled, FlagEvent(0) is posted at once if pagerAdapter already exists.
            // Otherwise it is posted 400 ms later through the view pager's message queue.
            if (pagerAdapter != null) {
                EventPoster.post(new FlagEvent(0));
            } else {
                binding.viewPager.postDelayed(() -> {
                    EventPoster.post(new FlagEvent(0));
                }, 400L);
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void userChange(UserChangeEvent event) {
        squarePresenter.fetchUserInfo();
    }

    @org.greenrobot.eventbus.Subscribe
    public void scrollTop(ScrollTopEvent event) {
        throw null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The pages are built only on the first resume of each fragment view. Tab titles come from
        // R.array.square_actions in the same order as the three fragments.
        if (pagerAdapter == null || binding.viewPager.getAdapter() == null) {
            // The adapter uses the child fragment manager, so the three pages belong to this
            // fragment and not to the activity.
            pagerAdapter = new FragmentPagerAdapter<Fragment>(getChildFragmentManager(), 0);
            pagerAdapter.addFragment(new MomentHomeFragment());
            pagerAdapter.addFragment(new MomentTopicFragment());
            pagerAdapter.addFragment(new MomentAttentionFragment());
            binding.viewPager.setAdapter(pagerAdapter);
            pagerAdapter.enableAllOffscreen();
            binding.tabLayout.setViewPager(binding.viewPager, getResources().getStringArray(R.array.square_actions));
        }
    }

}
