/*
 * Hosts three coin record pages in a view pager under a tab strip labelled from the coin_record
 * string array, and finishes when the title bar's back area is tapped. It has no presenter, so
 * injectDependencies does nothing, and launch starts it with no extras.
 */
package com.mitezo.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.mitezo.R;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityCoinDetailBinding;
import com.mitezo.ui.fragment.CoinDetailFragment;

import java.util.ArrayList;

public class CoinDetailActivity extends BaseActivity {

	public static final int defaultValue = 0x0;
	public ActivityCoinDetailBinding binding;

	public static void launch(Context context) {
		Intent starter = new Intent(context, CoinDetailActivity.class);
		context.startActivity(starter);
	}

	@Override
	public void init() {
		ImmersionBar.with(this).statusBarDarkFont(true).init();
		binding.titleBar.textView2.setText(getString(R.string.action_coin_detail));

		ArrayList<Fragment> list = new ArrayList<>();
		// Pages are created with 0, 1 and 2 in list order, and that order must line up with the
		// coin_record labels given to setViewPager.
		list.add(CoinDetailFragment.newInstance(0));
		list.add(CoinDetailFragment.newInstance(1));
		list.add(CoinDetailFragment.newInstance(2));
		binding.tabLayout.setViewPager(binding.viewPager, getResources().getStringArray(R.array.coin_record), this, list);
		// The limit equals the page count of 3, so every page stays alive when the user switches
		// tabs.
		binding.viewPager.setOffscreenPageLimit(list.size());
	}

	@Override
	public View createContentView() {
		binding = ActivityCoinDetailBinding.inflate(getLayoutInflater());
		return binding.getRoot();
	}

	@Override
	public void injectDependencies() {

	}

	@Override
	public void initListeners() {
		throttleClicksDefault(binding.titleBar.layoutB)
				.subscribe((o) -> finish());
	}
}
