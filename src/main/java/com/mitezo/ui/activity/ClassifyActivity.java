/*
 * Shows skill categories in a four-column grid and asks the injected SkillPresenter for authorized
 * skills, which come back through the ClassifyView callbacks. injectDependencies supplies the
 * presenter and registers this activity as its classifyView. init reads the binding that
 * createContentView builds and creates the adapter that initListeners wires, so the calls must run
 * in that order.
 */
package com.mitezo.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityClassifyBinding;
import com.mitezo.mvp.present.SkillPresenter;
import com.mitezo.ui.adapter.ClassifyAdapter;

import contract.ClassifyView;
import di.ActivityComponent;

import javax.inject.Inject;

public class ClassifyActivity extends BaseActivity implements ClassifyView {

	public static final int defaultValue = 0x0;
	public ActivityClassifyBinding binding;
	public ClassifyAdapter adapter;
	@Inject
	SkillPresenter presenter;

	@Override
	public void init() {
		ImmersionBar.with(this).statusBarDarkFont(true).init();

		this.adapter = new ClassifyAdapter();
		binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
		binding.recyclerView.setAdapter(adapter);

		binding.titleBar.textView2.setText("全部分类");
		// The request is made only after the adapter is attached, so the grid is ready to receive
		// results.
		presenter.loadAuthorizedSkills();
	}

	@Override
	public View createContentView() {
		binding = ActivityClassifyBinding.inflate(getLayoutInflater());
		return binding.getRoot();
	}

	@Override
	public void initListeners() {
		throttleClicksDefault(binding.titleBar.layoutB)
				.subscribe(new ClassifyClickListener(this));
		// Item taps and the back-area tap share one listener type, but each gets its own instance
		// bound to this activity.
		adapter.setOnItemClickListener(new ClassifyClickListener(this));
	}

	@Override
	public void injectDependencies() {
		ActivityMembersInjector.injectClassifyPresenter(this, ((ActivityComponent) getActivityComponent())
				.skillPresenter());
		
		presenter.classifyView = this;
	}
}
