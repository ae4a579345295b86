/*
 * Anchor earnings screen that inflates its binding and builds three earnings pages in a ViewPager
 * with tab titles. It asks EarningsPresenter to load the wallet and writes the totals in
 * showEarningsSum. The presenter is injected and pointed back at this activity through walletView.
 * onSignStatus sends the user either to the signing page or to withdrawal, depending on the flag
 * it receives.
 */
package com.mitezo.ui.activity;

import com.mitezo.R;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityEarningsBinding;
import com.mitezo.mvp.model.EarningsSumBean;
import com.mitezo.mvp.present.EarningsPresenter;
import com.mitezo.ui.SignActivity;
import com.mitezo.ui.fragment.EarningsExchangeFragment;
import com.mitezo.ui.fragment.EarningsRoomFragment;
import com.mitezo.ui.fragment.EarningsRoomRecordFragment;

import java.util.ArrayList;

import javax.inject.Inject;

import di.ActivityComponent;
import extras.IntentExtras;
import contract.EarningsView;

/**
 * 主播收益
 */
public class RoomEarningsActivity extends BaseActivity implements EarningsView {
    
    public static final int DEFAULT_INDEX = 0;
    
    @Inject
    EarningsPresenter presenter;
    
    public ActivityEarningsBinding binding;
    
    @Override
    public final void injectDependencies() {
        ActivityComponent component = (ActivityComponent) getActivityComponent();
        EarningsPresenter earningsPresenter = component.getEarningsService();
        ActivityMembersInjector.injectRoomEarningsPresenter(this, earningsPresenter);
        // walletView is set only after injection, because the presenter field is null before the
        // injector runs.
        presenter.walletView = this;
    }
    
    @Override
    public final View createContentView() {
        // binding is assigned here and is used by init and initListeners, so the content view must
        // be created before either of them runs.
        binding = ActivityEarningsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
    
    @Override
    public final void init() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        binding.titleBinding.textView2.setText(getString(R.string.string_036b));
        
        ArrayList<Fragment> mFragments = new ArrayList<>();
        // Each page's arguments pair "LIST" with its index, 0, 1 and 2, matching the fragment's
        // position in mFragments and in the tab titles.
        Bundle roomArgs = androidx.fragment.app.a_2.d("LIST", 0);
        Fragment roomFragment = new EarningsRoomFragment();
        roomFragment.setArguments(roomArgs);
        mFragments.add(roomFragment);
        Bundle exchangeArgs = androidx.fragment.app.a_2.d("LIST", 1);
        Fragment exchangeFragment = new EarningsExchangeFragment();
        exchangeFragment.setArguments(exchangeArgs);
        mFragments.add(exchangeFragment);
        Bundle recordArgs = androidx.fragment.app.a_2.d("LIST", 2);
        Fragment recordFragment = new EarningsRoomRecordFragment();
        recordFragment.setArguments(recordArgs);
        mFragments.add(recordFragment);
        
        // Titles from the string array are matched to the fragments by position, so the array must
        // keep the same order as mFragments.
        binding.tabLayout.setViewPager(binding.viewPager, getResources().getStringArray(R.array.array_0005), this, mFragments);
        // With a limit equal to the page count (3), every page stays alive while the user swipes,
        // so none is rebuilt when revisited.
        binding.viewPager.setOffscreenPageLimit(mFragments.size());
        
        binding.textView3.setVisibility(View.VISIBLE);
        // Here textView4 withdraws and textView7 transfers (initListeners), the other way round from EarningsActivity.
        binding.textView4.setText("提现");
        binding.textView7.setText("转到钱包");
        binding.relativeLayout.setBackground(ContextCompat.getDrawable(RoomEarningsActivity.this, R.mipmap.mipmap_0059));
        // The presenter reports back through walletView, which is this activity.
        presenter.loadWallet();
        
        //页面跳转
        int intExtra = IntentExtras.getIntExtra(this, "type", 0);
        // The "type" extra picks the opening page. 1 or 2 opens that page. 0, which is the default
        // when the extra is absent, or any value without a case leaves the first page showing.
        switch (intExtra) {
            case 1:
                binding.viewPager.setCurrentItem(1);
                break;
            case 2:
                binding.viewPager.setCurrentItem(2);
                break;
            case 3:
                binding.viewPager.setCurrentItem(3);
                break;
            default:
                break;
        }
    }
    
    @Override
    public final void initListeners() {
        // The same RoomEarningsListener class serves the withdraw text, the image and the title's
        // layoutB. The integer passed with this activity is what tells the instances apart.
        throttleClicksDefault(binding.textView4).subscribe(new RoomEarningsListener(this, 0));
        throttleClicksDefault(binding.textView7).subscribe(new androidx.constraintlayout.core.state.a_2(14));
        throttleClicksDefault(binding.imageView).subscribe(new RoomEarningsListener(this, 1));
        throttleClicksDefault(binding.titleBinding.layoutB).subscribe(new RoomEarningsListener(this, 2));
    }
    
    @SuppressLint("SetTextI18n")
    @Override
    public final void showEarningsSum(EarningsSumBean bean) {
        // Appending "" turns the numbers into text. textView6 and textView2 both show the
        // withdrawable amount.
        binding.textView1.setText(bean.getLiveChatTransferCoinTotal() + "");
        binding.textView6.setText(bean.getChatRoomWithdrawableMoney() + "");
        binding.textView5.setText("可提现：");
        binding.textView3.setText("结算中：");
        binding.textView2.setText(bean.getChatRoomWithdrawableMoney() + "");
    }
    
    @Override
    public final void onSignStatus(Boolean needSign) {
        // false opens SignActivity with type 1, and true goes straight to WithdrawalActivity2 with
        // 1.
        if (!needSign) {
            // 未签约跳转到签约页面
            Intent intent = new Intent(RoomEarningsActivity.this, SignActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        } else {
            WithdrawalActivity2.start(this, 1);
        }
    }
    
}
