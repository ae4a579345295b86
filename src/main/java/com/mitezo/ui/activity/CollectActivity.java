/*
 * Shows a collection screen whose label and icon depend on the integer "title" extra, with the
 * "type" extra shown as text. Taps on labelOne and on the back area both go to
 * CollectNavigationHandler, which tells them apart by 0 and 1.
 */
package com.mitezo.ui.activity;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.mitezo.R;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityCollectBinding;

import extras.IntentExtras;

public class CollectActivity extends BaseActivity {

	public static final int defaultValue = 0x0;
	public ActivityCollectBinding binding;
	public String type;

	@Override
	public void init() {
		ImmersionBar.with(this).statusBarDarkFont(true).init();
		binding.titleBar.textView2.setText(R.string.title_collect);

		// type is kept in a field, so it stays available after init, but it is only put on screen
		// for title 1 or 2.
		type = IntentExtras.getString(this, "type");
		// A missing "title" extra gives 0, which matches neither branch below, so the labels and
		// image keep their layout defaults.
		int title = IntentExtras.getInt(this, "title", 0);

		if (title == 1) {
			binding.labelThree.setText(R.string.integral_can_use);
			binding.labelTwo.setText(type);
			binding.imageView.setImageDrawable(
					ContextCompat.getDrawable(this, R.mipmap.ic_collect_gold));
		} else if (title == 2) {
			binding.labelThree.setText(R.string.earn_gold_one);
			binding.labelTwo.setText(type);
			binding.imageView.setImageDrawable(
					ContextCompat.getDrawable(this, R.mipmap.ic_collect_integral));
		}
	}

	@Override
	public View createContentView() {
		binding = ActivityCollectBinding.inflate(getLayoutInflater());
		return binding.getRoot();
	}

	@Override
	public void initListeners() {
		throttleClicksDefault(binding.labelOne)
				.subscribe(new CollectNavigationHandler(this, 0));
		throttleClicksDefault(binding.titleBar.layoutB)
				.subscribe(new CollectNavigationHandler(this, 1));
	}

	@Override
	public void injectDependencies() {

	}
}
