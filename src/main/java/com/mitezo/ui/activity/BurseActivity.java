/*
 * Shows the user's wallet and reloads it through RechargePresenter every time the screen resumes.
 * injectDependencies stores the presenter and registers this activity as its burseView. onDestroy
 * clears that view reference together with rechargeView and coinDetailView. Six views each get a
 * BurseListener, and an index from 0 to 5 tells the listener which view was tapped.
 */
package com.mitezo.ui.activity;

import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.mitezo.R;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityBurseBinding;
import com.mitezo.mvp.present.RechargePresenter;

import contract.BurseView;
import di.ActivityComponent;

import javax.inject.Inject;

public class BurseActivity extends BaseActivity implements BurseView {
    public ActivityBurseBinding binding;

    @Override
    public final void init() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        binding.titleBar.textView2.setText(R.string.purse_details);
        binding.titleBar.layoutC.setVisibility(View.GONE);
        // layoutC is hidden while imageView2 shows the purse-detail icon.
        binding.titleBar.imageView2.setImageResource(R.drawable.purse_detail_icon);
    }

    @Inject
    RechargePresenter presenter;

    @Override
    public final void injectDependencies() {
        ActivityComponent activityComponent = (ActivityComponent) getActivityComponent();
        // The injector assigns the presenter field, so the next line can use it right away.
        ActivityMembersInjector.injectBursePresenter(this, activityComponent.rechargePresenter());
        presenter.burseView = this;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing all three view references leaves the presenter with no link back to a destroyed
        // screen.
        RechargePresenter presenter = this.presenter;
        presenter.rechargeView = null;
        presenter.burseView = null;
        presenter.coinDetailView = null;
    }


    @Override
    public final void onResume() {
        super.onResume();
        // This runs on every resume, not only the first start, so returning from another screen
        // refreshes the wallet.
        presenter.loadWallet();
    }

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final View createContentView() {
        binding = ActivityBurseBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    public String titleText;

    @Override
    public final void initListeners() {
        // The second argument tells BurseListener which view was tapped, from 0 for layoutB up to
        // 5 for textView7.
        throttleClicksDefault(binding.titleBar.layoutB).subscribe(new BurseListener(this, 0));
        throttleClicksDefault(binding.titleBar.layoutC).subscribe(new BurseListener(this, 1));
        throttleClicksDefault(binding.textView1).subscribe(new BurseListener(this, 2));
        throttleClicksDefault(binding.textView6).subscribe(new BurseListener(this, 3));
        throttleClicksDefault(binding.textView4).subscribe(new BurseListener(this, 4));
        throttleClicksDefault(binding.textView7).subscribe(new BurseListener(this, 5));
    }
}
