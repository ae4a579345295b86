/*
 * Runs the login screen: init builds the agreement text with two tappable links and sets up the
 * carrier one-click helper, and the listeners start either a one-click token request or the code
 * login flow. A successful login ends in handleTokenResult, which saves the tokens and user data
 * in AppConfig and swaps this screen for MainActivity. The presenter is created and linked in
 * injectDependencies and unlinked in onDestroy, where the countdown and the auth listener are also
 * released.
 */
package com.mitezo.ui.activity;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.gyf.immersionbar.ImmersionBar;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.mitezo.R;
import com.mitezo.base.ApiResult;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityLoginBinding;
import com.mitezo.mvp.model.TokenBean;
import com.mitezo.mvp.present.LoginPresenter;
import com.mitezo.mvp.present.PresenterInjector;

import javax.inject.Inject;

import config.AppConfig;
import contract.LoginView;
import di.ActivityComponent;

/**
 * 登录页: one-click login through the carrier's number service, or the phone number with an SMS
 * code. A login stores the tokens and opens MainActivity.
 */
public class LoginActivity extends BaseActivity implements LoginView {
    public static final int DEFAULT_VALUE = 0;
    public ActivityLoginBinding binding;
    @Inject
    public LoginPresenter presenter;
    /**
     * Not assigned here; it may still be null when the screen closes, which onDestroy checks
     * before cancelling.
     */
    public LoginCountDownTimer countDownTimer;
    public PhoneNumberAuthHelper authHelper;
    /** Set once a code was asked for; logging in before that only asks to send one. */
    public boolean codeSent;

    @Override
    public final void init() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        String text = "我已阅读并同意《用户协议》和《隐私政策》";
        SpannableString agreement = new SpannableString(text);
        // Spans cover character ranges: 《用户协议》 starts at index 7 and the span ends before 和 at 13,
        // so exactly the six characters of the title are tappable.
        agreement.setSpan(new AgreementClickSpan(this), text.indexOf("《用户协议》"), text.indexOf("和《"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The privacy span runs from index 14 to the end at 20, covering 《隐私政策》.
        agreement.setSpan(new PrivacyPolicyClickableSpan(this), text.indexOf("《隐私政策》"), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvAgreement.setText(agreement);
        // Without LinkMovementMethod the clickable spans would not receive taps.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // The helper is a singleton tied to this context with a token listener; the one-click
        // button sets the listener again before each request.
        authHelper = PhoneNumberAuthHelper.getInstance(this, new LoginTokenListener(this));
        // A logout (LogoutHelper) shuts IM down: it starts again here as the app's start does, so
        // the next login can log in to IM.
        TUIKit.init(getApplication(), 0, TUIKit.getConfigs());
    }

    @Override
    public final void initListeners() {
        throttleClicksDefault(binding.h).subscribe(new LoginButtonHandler(this, 0));
        throttleClicksDefault(binding.tvLogin).subscribe(new LoginButtonHandler(this, 1));
        binding.tvAgreement.setOnLongClickListener(v -> {
            new LoginButtonHandler(this, 2).call(v);
            return true;
        });
        binding.tvOneClick.setOnClickListener(v -> {
            // One-click login needs the agreement box ticked; otherwise only a prompt is shown.
            if (!binding.cbAgreement.isChecked()) {
                showMessage("请勾选同意《用户协议》和《隐私政策》");
            } else {
                authHelper.setAuthListener(new LoginTokenListener(this));
                // Asks the carrier service for a login token with a 5000 ms timeout; the answer
                // goes to LoginTokenListener.
                authHelper.getLoginToken(this, 5000);
            }
        });
        binding.tvContact.setOnClickListener(v -> presenter.loadLoginType());
    }

    @Override
    public final View createContentView() {
        // The layout is bound by hand: each required view is looked up in turn and the binding is
        // built only when all eight exist.
        View view = getLayoutInflater().inflate(R.layout.activity_login, null, false);
        int id = R.id.et_phone;
        EditText etPhone = ViewBindings.findChildViewById(view, id);
        if (etPhone != null) {
            id = R.id.et_code;
            EditText etCode = ViewBindings.findChildViewById(view, id);
            if (etCode != null) {
                id = R.id.h;
                TextView h = ViewBindings.findChildViewById(view, id);
                if (h != null) {
                    id = R.id.tv_login;
                    TextView tvLogin = ViewBindings.findChildViewById(view, id);
                    if (tvLogin != null) {
                        id = R.id.cb_agreement;
                        CheckBox cbAgreement = ViewBindings.findChildViewById(view, id);
                        if (cbAgreement != null) {
                            id = R.id.tv_agreement;
                            TextView tvAgreement = ViewBindings.findChildViewById(view, id);
                            if (tvAgreement != null) {
                                id = R.id.tv_one_click;
                                TextView tvOneClick = ViewBindings.findChildViewById(view, id);
                                if (tvOneClick != null) {
                                    id = R.id.tv_contact;
                                    TextView tvContact = ViewBindings.findChildViewById(view, id);
                                    if (tvContact != null) {
                                        binding = new ActivityLoginBinding((LinearLayout) view, etPhone, etCode, h,
                                                tvLogin, cbAgreement, tvAgreement, tvOneClick, tvContact);
                                        return view;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the first view that was missing, so the exception names it.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void injectDependencies() {
        ActivityComponent activityComponent = (ActivityComponent) getActivityComponent();
        // The presenter is built here rather than taken from the component, then given the
        // repository and assigned to this activity.
        LoginPresenter loginPresenter = new LoginPresenter();
        PresenterInjector.injectLoginPresenter(loginPresenter, activityComponent.repositoryProvider.get());
        ActivityMembersInjector.injectLoginPresenter(this, loginPresenter);
        // The view link is set last, after the presenter field exists.
        presenter.view = this;
    }

    /** One-click login's answer: handled as a code login's. */
    public final void onLoginResult(ApiResult result) {
        handleTokenResult(result);
    }

    /** Stores the tokens of a successful login and opens the main screen. */
    public final void handleTokenResult(ApiResult result) {
        // Assumes data is a non-null TokenBean; all four values are saved before MainActivity is
        // started.
        TokenBean data = (TokenBean) result.data;
        AppConfig.getInstance().setToken(data.token);
        AppConfig.getInstance().setRefreshToken(data.refreshToken);
        AppConfig.getInstance().setUserId(data.userID);
        AppConfig.getInstance().setPhone(data.phone);
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the login screen so Back from MainActivity does not return here.
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) countDownTimer.cancel();
        // Clearing the shared helper's listener stops later token answers from reaching this
        // closed screen.
        if (authHelper != null) authHelper.setAuthListener(null);
        // Later presenter replies find a null view.
        presenter.view = null;
    }
}
