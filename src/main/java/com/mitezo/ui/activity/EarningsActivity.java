/*
 * Shows the user's coin totals from EarningsPresenter above a two-page pager of exchange and
 * settlement records. loadWallet results arrive in showEarningsSum. onSignStatus sends an unsigned
 * user to SignActivity and a signed one to WithdrawalActivity2. injectDependencies registers this
 * activity as the presenter's walletView, and onDestroy detaches the presenter's views.
 */
package com.mitezo.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.mitezo.R;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityEarningsBinding;
import com.mitezo.mvp.model.EarningsSumBean;
import com.mitezo.mvp.present.EarningsPresenter;
import com.mitezo.ui.SignActivity;
import com.mitezo.ui.fragment.EarningsExchangeFragment;
import com.mitezo.ui.fragment.EarningsSettlementFragment;

import extras.IntentExtras;
import di.ActivityComponent;
import contract.EarningsView;

import java.util.ArrayList;

import javax.inject.Inject;

public class EarningsActivity extends BaseActivity implements EarningsView {
    public ActivityEarningsBinding binding;
    @Inject
    EarningsPresenter presenter;
    public static final int defaultValue = 0x0;

    /**
     * openType becomes the "type" extra that init uses to choose the starting page; 1 selects the
     * second page.
     */
    public static void launch(Context context, int openType) {
        Intent starter = new Intent(context, EarningsActivity.class);
        starter.putExtra("type", openType);
        context.startActivity(starter);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showEarningsSum(EarningsSumBean data) {
        // Values are written as plain strings with no unit or number formatting.
        binding.textView1.setText(String.valueOf(data.getTransferCoinTotal()));
        binding.textView6.setText(String.valueOf(data.getFreezeCoin()));
        binding.textView2.setText(String.valueOf(data.getTransferCoin()));
    }


    @Override
    public void onSignStatus(Boolean isSign) {
        // When isSign is false the user goes to SignActivity with type 1 and the withdrawal screen
        // is not opened, so only a signed user reaches WithdrawalActivity2.
        if (!isSign) {
            Intent starter = new Intent(this, SignActivity.class);
            starter.putExtra("type", 1);
            startActivity(starter);
            return;
        }

        WithdrawalActivity2.start(this, 1);
    }

    @Override
    public void init() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        binding.titleBinding.textView2.setText(getString(R.string.action_my_income));

        ArrayList<Fragment> list = new ArrayList<>();
        Bundle bundle = androidx.fragment.app.a_2.d("LIST", 0);
        Fragment fragment = new EarningsExchangeFragment();
        fragment.setArguments(bundle);
        list.add(fragment);
        Bundle bundle1 = androidx.fragment.app.a_2.d("LIST", 0);
        Fragment fragment1 = new EarningsSettlementFragment();
        fragment1.setArguments(bundle1);
        list.add(fragment1);
        binding.tabLayout.setViewPager(binding.viewPager, getResources().getStringArray(R.array.my_earnings), this, list);
        // The limit equals the page count, so both record pages stay loaded.
        binding.viewPager.setOffscreenPageLimit(list.size());

        // This is requested after the pager is set up, and the totals come back through
        // showEarningsSum.
        presenter.loadWallet();

        // A missing extra gives 0, which leaves the pager on its first page.
        int type = IntentExtras.getInt(this, "type", 0);
        if (type == 1) {
            binding.viewPager.setCurrentItem(1);
        } else if (type == 2) {
            binding.viewPager.setCurrentItem(2);
        }
    }

    @Override
    public View createContentView() {
        binding = ActivityEarningsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initListeners() {
        // EarningsCallback codes 0, 1 and 2 tell the callback whether textView7, imageView or the
        // back area was tapped.
        throttleClicksDefault(binding.textView7)
                .subscribe(new EarningsCallback(this, 0));
        throttleClicksDefault(binding.textView4)
                .subscribe(new androidx.constraintlayout.core.state.a_2(10));
        throttleClicksDefault(binding.imageView)
                .subscribe(new EarningsCallback(this, 1));
        throttleClicksDefault(binding.titleBinding.layoutB)
                .subscribe(new EarningsCallback(this, 2));
    }

    @Override
    public void injectDependencies() {
        ActivityMembersInjector.injectEarningsPresenter(this, ((ActivityComponent) getActivityComponent())
                .earningsPresenter());

        presenter.walletView = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with injectDependencies, which registered this activity as walletView.
        presenter.detachViews();
    }

}
