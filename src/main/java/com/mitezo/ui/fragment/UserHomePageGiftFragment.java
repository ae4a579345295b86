/*
 * Shows the gifts loaded by UserInfoPresenter2 for the user id in the "id" argument, in a
 * four-column grid, and reloads them when a GiftSentEvent arrives. createContentView binds the
 * layout by hand, injectDependencies gives the presenter this fragment as giftView, and
 * onDestroyView detaches it again.
 */
package com.mitezo.ui.fragment;

import com.mitezo.R;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import org.greenrobot.eventbus.Subscribe;
import contract.GiftView;
import di.ActivityComponent;
import app.event.EventMarker;
import app.event.GiftSentEvent;
import extras.IntentExtras;

import com.mitezo.base.BaseActivity;
import com.mitezo.base.BaseFragment;
import com.mitezo.databinding.FragmentUserHomePageGiftBinding;
import com.mitezo.mvp.present.UserInfoPresenter2;
import com.mitezo.ui.adapter.UserHomePageGiftAdapter;
import com.mitezo.widget.LoadingLayout;

import javax.inject.Inject;

@EventMarker
public class UserHomePageGiftFragment
extends BaseFragment
implements GiftView {
    @Inject
    UserInfoPresenter2 presenter;
    public static final int DEFAULT_CODE = 0;
    public UserHomePageGiftAdapter adapter;
    public FragmentUserHomePageGiftBinding binding;
    public String userId;

    @Subscribe
    public void reFinish(GiftSentEvent giftSentEvent) {
        // The null check skips reloads before createContentView has run; userId is set only in
        // init.
        if (this.binding != null) {
            this.presenter.loadUserGifts(this.userId);
        }
    }

    // Binds the layout by hand and fails on the first missing child view.
    @Override
    public final View createContentView() {
        View view = this.getLayoutInflater().inflate(R.layout.fragment_user_home_page_gift, null, false);
        // missingId starts at view_01be and is replaced as each later check fails, so the
        // exception names the first absent view. For example, with view_01be present but no
        // gift_recycler_view, the message names gift_recycler_view.
        int missingId = R.id.view_01be;
        if (ViewBindings.findChildViewById(view, R.id.view_01be) != null) {
            // The root itself is cast to LoadingLayout and passed twice to the binding.
            LoadingLayout layout = (LoadingLayout) view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.gift_recycler_view);
            if (recyclerView != null) {
                // This TextView is only checked for presence and is not kept in the binding.
                if ((TextView) ViewBindings.findChildViewById(view, R.id.view_07c4) != null) {
                    this.binding = new FragmentUserHomePageGiftBinding(layout, layout, recyclerView);
                    return layout;
                }
                missingId = R.id.view_07c4;
            } else {
                missingId = R.id.gift_recycler_view;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void init() {
        this.binding.loadingLayout.setStatus(0);
        // Must be read before the first load; reFinish reuses it for later reloads.
        this.userId = IntentExtras.getArgString(this, "id");
        this.adapter = new UserHomePageGiftAdapter();
        this.binding.recyclerView.setLayoutManager(new GridLayoutManager(this.hostActivity, 4));
        this.binding.recyclerView.setAdapter(this.adapter);
        this.presenter.loadUserGifts(this.userId);
    }

    @Override
    public final void injectDependencies() {
        ActivityComponent activityComponent = (ActivityComponent)((BaseActivity)this.getActivity()).getActivityComponent();
        FragmentInjector.injectUserHomePageGiftPresenter(this, activityComponent.getUserInfoPresenter2());
        this.presenter.giftView = this;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.presenter.detachViews();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

}
