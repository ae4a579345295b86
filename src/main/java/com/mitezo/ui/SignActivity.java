/*
 * Shows the signing screen. createContentView inflates the binding, injectDependencies builds the
 * presenter and links it back to this view, init sets up the title and status views, and
 * initListeners routes four throttled clicks to SignClickAction by index. The fields agreed,
 * binding and authData are public so the click actions can read and change them, and closeActivity
 * finishes the screen and clears the presenter's back-reference.
 */
package com.mitezo.ui;

import android.view.View;

import di.ActivityComponent;

import com.gyf.immersionbar.ImmersionBar;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityCertificationBinding;
import com.mitezo.mvp.model.AuthDataBean;
import com.mitezo.mvp.present.PresenterInjector;
import com.mitezo.mvp.present.SignPresenter;

import contract.SignView;

import javax.inject.Inject;

/**
 * 签约认证页
 */
public class SignActivity extends BaseActivity implements SignView {

    public static final int DEFAULT_INDEX = 0;

    public ActivityCertificationBinding binding;

    public AuthDataBean authData;

    public boolean agreed;

    @Inject
    SignPresenter presenter;

    @Override
    public final void init() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        presenter.initView();
        binding.titleBar.textView2.setText("签约认证");
        binding.loadingLayout.setStatus(DEFAULT_INDEX);
        binding.thirdText.setSelected(agreed);
        binding.tabLayout.setVisibility(View.GONE);
    }

    @Override
    public final View createContentView() {
        binding = ActivityCertificationBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public final void injectDependencies() {
        // PresenterInjector fills the local presenter, and SignActivityInjector stores it in the
        // field, so this.presenter on the last line is that same instance. Setting sign lets the
        // presenter call back into this view.
        ActivityComponent component = (ActivityComponent) getActivityComponent();
        SignPresenter presenter = new SignPresenter();
        PresenterInjector.injectSignPresenter(presenter, component.dependencyProvider.get());
        SignActivityInjector.injectPresenter(this, presenter);
        this.presenter.sign = this;
    }

    @Override
    public final void initListeners() {
        // Indexes: 0 on the title bar closes, 1 opens the contract, 2 toggles agreement, 3 submits
        // once agreed.
        throttleClicksDefault(binding.titleBar.layoutB).subscribe(new SignClickAction(this, DEFAULT_INDEX));
        throttleClicksDefault(binding.fourthText).subscribe(new SignClickAction(this, DEFAULT_INDEX + 1));
        throttleClicksDefault(binding.imageView).subscribe(new SignClickAction(this, DEFAULT_INDEX + 2));
        throttleClicksDefault(binding.thirdText).subscribe(new SignClickAction(this, DEFAULT_INDEX + 3));
    }

    @Override
    public final void closeActivity() {
        finish();
        presenter.sign = null;
    }
}
