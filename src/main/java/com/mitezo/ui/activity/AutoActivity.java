package com.mitezo.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.gyf.immersionbar.ImmersionBar;
import com.mobile.auth.R;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityAutoMessageBinding;
import com.mitezo.databinding.IncludeTitleBinding;
import com.mitezo.mvp.model.AutoBean;
import com.mitezo.mvp.present.AutoPresenter;
import com.mitezo.mvp.present.BasePresenterInjector;

import javax.inject.Inject;

import item.AutoItem;
import contract.AutoView;
import di.ActivityComponent;
import app.chat.support.SignInView;

/**
 * Screen with a message switch and a frame whose content withdrawalView can replace.
 */
public class AutoActivity extends BaseActivity
        implements AutoView, SignInView {
    public static final int INIT_MARKER;
    public ActivityAutoMessageBinding binding;
    public AutoItem holder;
    public int mode;
    public String content;
    public boolean checked;
    public AutoBean setting;

    @Inject
    public AutoPresenter presenter;

    static {
        INIT_MARKER = 0;
    }

    @Override
    public final void injectDependencies() {
        ActivityComponent component = (ActivityComponent) getActivityComponent();
        AutoPresenter autoPresenter = new AutoPresenter();
        // The presenter is built by hand, given a service from the component and assigned through
        // the injector. Its view is set afterwards so it can call back.
        BasePresenterInjector.injectAutoService(autoPresenter, component.serviceProvider.get());
        ActivityMembersInjector.injectAutoPresenter(this, autoPresenter);
        presenter.view = this;
    }

    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(2131558447, null, false);
        // This id comes from the com.mobile.auth R class. missingId tracks the id being looked up,
        // for the exception below.
        int missingId = R.id.container;
        // Required in the layout but not kept in the binding.
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.container) != null) {
            missingId = 2131362408;
            FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(view, 2131362408);
            if (contentFrame != null) {
                missingId = 2131362659;
                View titleView = ViewBindings.findChildViewById(view, 2131362659);
                if (titleView != null) {
                    IncludeTitleBinding titleBinding = IncludeTitleBinding.bind(titleView);
                    missingId = 2131362834;
                    LinearLayout optionLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362834);
                    if (optionLayout != null) {
                        missingId = 2131363482;
                        Switch messageSwitch = (Switch) ViewBindings.findChildViewById(view, 2131363482);
                        if (messageSwitch != null) {
                            missingId = 2131363644;
                            TextView labelText = (TextView) ViewBindings.findChildViewById(view, 2131363644);
                            if (labelText != null) {
                                missingId = 2131363645;
                                TextView statusText = (TextView) ViewBindings.findChildViewById(view, 2131363645);
                                if (statusText != null) {
                                    missingId = 2131363651;
                                    // These three TextViews are required but not kept in the
                                    // binding.
                                    if ((TextView) ViewBindings.findChildViewById(view, 2131363651) != null) {
                                        missingId = 2131363652;
                                        if ((TextView) ViewBindings.findChildViewById(view, 2131363652) != null) {
                                            missingId = 2131363836;
                                            if ((TextView) ViewBindings.findChildViewById(view, 2131363836) != null) {
                                                LinearLayout rootView = (LinearLayout) view;
                                                binding = new ActivityAutoMessageBinding(rootView, contentFrame,
                                                        titleBinding, optionLayout, messageSwitch, labelText,
                                                        statusText);
                                                return rootView;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void init() {
        binding.titleBar.textView2.setText(2131886237);
        ImmersionBar.with(this)
                .statusBarDarkFont(true).init();
        // Called only after the binding and title exist.
        presenter.loadAuto();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void initListeners() {
        // Switch changes go to a listener created with integer 0.
        binding.messageSwitch.setOnCheckedChangeListener(new ModeSwitchListener(this, 0));
        throttleClicksDefault(binding.titleBar.layoutB).subscribe(new AutoActivityFinisher(this));

        binding.statusText.setOnClickListener(new com.luck.lib.camerax.a_2(this, 2));

    }

    @Override
    public void withdrawalView(View appRoot) {
        // Keeps at most one child in the frame. appRoot must not already have a parent, or addView
        // throws IllegalStateException.
        binding.contentFrame.removeAllViews();
        binding.contentFrame.addView(appRoot);
    }
}
