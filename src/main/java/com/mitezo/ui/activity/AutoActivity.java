/*
 * Builds the auto-message settings screen. createContentView verifies the container, content
 * frame, title, option row, switch and several text views, and keeps most of them in binding. init
 * sets the title and status bar and asks the presenter to load the setting; initListeners then
 * attaches the switch listener, the back handler and a click on the status text. The presenter is
 * created by hand and receives its service and this activity as its view in injectDependencies, so
 * that method must run before init. withdrawalView swaps whatever view it is given into the
 * content frame.
 */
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
        // The service from the component's provider is injected into the new presenter before the
        // presenter is stored on this activity. The presenter field is non-null only after this
        // injection, which the next line relies on.
        BasePresenterInjector.injectAutoService(autoPresenter, component.serviceProvider.get());
        ActivityMembersInjector.injectAutoPresenter(this, autoPresenter);
        presenter.view = this;
    }

    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(R.layout.activity_auto_message, null, false);
        // missingId is moved ahead of each lookup, so a null result falls through to the exception
        // carrying that view's resource name.
        int missingId = R.id.container;
        // The container and the three text views checked last are only tested for presence; they
        // are not passed to the binding.
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.container) != null) {
            missingId = R.id.content_frame;
            FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(view, R.id.content_frame);
            if (contentFrame != null) {
                missingId = R.id.title_view;
                View titleView = ViewBindings.findChildViewById(view, R.id.title_view);
                if (titleView != null) {
                    IncludeTitleBinding titleBinding = IncludeTitleBinding.bind(titleView);
                    missingId = R.id.option_row;
                    LinearLayout optionLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.option_row);
                    if (optionLayout != null) {
                        missingId = R.id.setting_iv;
                        // The view with this ID is cast to Switch; a view of another type there
                        // throws ClassCastException.
                        Switch messageSwitch = (Switch) ViewBindings.findChildViewById(view, R.id.setting_iv);
                        if (messageSwitch != null) {
                            missingId = R.id.label_text;
                            TextView labelText = (TextView) ViewBindings.findChildViewById(view, R.id.label_text);
                            if (labelText != null) {
                                missingId = R.id.status_text;
                                TextView statusText = (TextView) ViewBindings.findChildViewById(view, R.id.status_text);
                                if (statusText != null) {
                                    missingId = R.id.view_0743;
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.view_0743) != null) {
                                        missingId = R.id.view_0744;
                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.view_0744) != null) {
                                            missingId = R.id.view_07fc;
                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.view_07fc) != null) {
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
        // Reached only if some lookup above returned null.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void init() {
        binding.titleBar.textView2.setText(R.string.string_009d);
        ImmersionBar.with(this)
                .statusBarDarkFont(true).init();
        // Loading starts once the views exist and the title is set.
        presenter.loadAuto();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void initListeners() {
        // ModeSwitchListener receives this activity and the integer 0.
        binding.messageSwitch.setOnCheckedChangeListener(new ModeSwitchListener(this, 0));
        throttleClicksDefault(binding.titleBar.layoutB).subscribe(new AutoActivityFinisher(this));

        // Unlike the back area, the status text gets a plain OnClickListener rather than going
        // through throttleClicksDefault.
        binding.statusText.setOnClickListener(new com.luck.lib.camerax.a_2(this, 2));

    }

    @Override
    public void withdrawalView(View appRoot) {
        // Clearing first keeps at most one child in the frame. The passed view must not already
        // have a parent, or addView throws IllegalStateException.
        binding.contentFrame.removeAllViews();
        binding.contentFrame.addView(appRoot);
    }
}
