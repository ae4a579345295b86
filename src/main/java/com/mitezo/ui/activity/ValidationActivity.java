/*
 * Screen where the user enters the verification code sent to the phone number stored in AppConfig.
 * init works out how long ago the last code was sent, using the time saved in AppConfig. Past 60
 * seconds it asks the presenter for a new code; otherwise it counts down what is left.
 * startCountdown makes sendCodeButton unclickable and runs an Rx interval whose ticks go to
 * CountdownTickConsumer and whose completion goes to ResetCodeRunnable. The subscription is kept
 * in disposable and disposed in onDestroy. The presenter is built by hand in injectDependencies
 * and points back to this activity through presenter.view.
 */
package com.mitezo.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.mitezo.R;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityValidationBinding;
import com.mitezo.databinding.IncludeTitleBinding;
import com.mitezo.mvp.present.PresenterInjector;
import com.mitezo.mvp.present.ValidationPresenter;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import config.AppConfig;
import contract.ValidationView;
import di.ActivityComponent;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.subscribers.LambdaSubscriber;

public class ValidationActivity extends BaseActivity implements ValidationView {

    public ActivityValidationBinding binding;
    /**
     * Despite its name, this field first holds the stored send time in milliseconds, then the
     * elapsed seconds, and only at the end the seconds left.
     */
    public long remainingSeconds;
    public LambdaSubscriber disposable;

    @Inject
    ValidationPresenter presenter;

    public static final int initialCode = 0;

    @Override
    public final void init() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        StringBuffer buffer = new StringBuffer();

        // The stored time is read as a plain number of milliseconds. If it is not a number, it is
        // parsed as a date string with TimeUtils. If it is empty, the field stays 0.
        if (AppConfig.getInstance().getTime().length() > 0) {
            try {
                this.remainingSeconds = Long.parseLong(AppConfig.getInstance().getTime());
            } catch (Exception e) {
                this.remainingSeconds = TimeUtils.string2Millis(AppConfig.getInstance().getTime());
            }
        }

        // Example: a code sent 20 s ago gives elapsedSeconds 20, which leads to a 40-second
        // countdown. With an empty stored time the base is 0, so elapsedSeconds is about the
        // current epoch in seconds, well over 60, and a new code is requested.
        long elapsedSeconds = (System.currentTimeMillis() - remainingSeconds) / 1000L;

        this.remainingSeconds = elapsedSeconds;
        if (elapsedSeconds > 60) {
            presenter.loadValidationCode(true);
        } else {
            long remaining = 60 - elapsedSeconds;
            this.remainingSeconds = remaining;
            // Passing false here also shows the toast inside startCountdown.
            startCountdown(false, remaining);
        }

        buffer.append("验证码已发送到").append(AppConfig.getInstance().getPhone()).append("，请注意查收");
        binding.messageView.setText(buffer);
        // The clear button starts hidden. The text watcher in initListeners hides it again
        // whenever the field becomes empty.
        binding.clearButton.setVisibility(View.GONE);
        binding.includeTitle.textView2.setText(R.string.string_05dd);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        presenter.view = null;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public final View createContentView() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_validation, null, false);
        // missingId tracks the lookup in progress. view_0170, linearLayout, view_0942 and view_1
        // are only checked to exist; they are not kept in the binding.
        int missingId = R.id.view_0170;

        if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.view_0170) != null) {
            missingId = R.id.code_edit_text;
            EditText codeEditText = (EditText) ViewBindings.findChildViewById(inflate, R.id.code_edit_text);

            if (codeEditText != null) {
                missingId = R.id.include_title;
                View titleView = ViewBindings.findChildViewById(inflate, R.id.include_title);

                if (titleView != null) {
                    IncludeTitleBinding includeTitle = IncludeTitleBinding.bind(titleView);
                    missingId = R.id.linearLayout;

                    if ((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.linearLayout) != null) {
                        missingId = R.id.message_view;
                        TextView messageView = (TextView) ViewBindings.findChildViewById(inflate, R.id.message_view);

                        if (messageView != null) {
                            missingId = R.id.send_code_button;
                            TextView sendCodeButton = (TextView) ViewBindings.findChildViewById(inflate, R.id.send_code_button);

                            if (sendCodeButton != null) {
                                missingId = R.id.submit_button;
                                TextView submitButton = (TextView) ViewBindings.findChildViewById(inflate, R.id.submit_button);

                                if (submitButton != null) {
                                    missingId = R.id.textView4;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView4);

                                    if (textView4 != null) {
                                        missingId = R.id.view_0942;

                                        if ((TextView) ViewBindings.findChildViewById(inflate, R.id.view_0942) != null) {
                                            missingId = R.id.view_1;

                                            if (ViewBindings.findChildViewById(inflate, R.id.view_1) != null) {
                                                ConstraintLayout root = (ConstraintLayout) inflate;
                                                binding = new ActivityValidationBinding(root, codeEditText, includeTitle, messageView, sendCodeButton, submitButton, textView4);
                                                return root;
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

        String resourceName = inflate.getResources().getResourceName(missingId);
        resourceName = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(resourceName);
    }

    @Override
    public final void initListeners() {
        // One handler class covers all three clicks: code 0 is submit, 1 is send code and 2 is the
        // back area.
        throttleClicksDefault(binding.submitButton).subscribe(new ValidationActionHandler(this, 0));
        throttleClicksDefault(binding.sendCodeButton).subscribe(new ValidationActionHandler(this, 1));
        throttleClicksDefault(binding.includeTitle.layoutB).subscribe(new ValidationActionHandler(this, 2));
        binding.codeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public final void afterTextChanged(Editable editable) {
            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // This only ever hides the clear button, and only when the field becomes empty.
                if (charSequence.length() <= 0) {
                    binding.clearButton.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public final void injectDependencies() {
        ActivityComponent component = (ActivityComponent) getActivityComponent();
        // The presenter is built here and given the repository from the component before it is
        // injected. Its view is set last, because presenter is unset until the inject call.
        ValidationPresenter validationPresenter = new ValidationPresenter();
        PresenterInjector.injectValidationPresenter(validationPresenter, component.repositoryProvider.get());
        ActivityMembersInjector.injectValidationPresenter(this, validationPresenter);
        this.presenter.view = this;
    }

    /**
     * isLoading false shows the toast before counting down, while true counts down silently.
     * Either way the send button stays unclickable while the countdown runs.
     */
    public final void startCountdown(boolean isLoading, long seconds) {
        binding.sendCodeButton.setClickable(false);

        if (!isLoading) {
            ToastUtils.showShort("获取验证码失败，请稍后重新获取");
        }
        // The first tick comes at once, then one each second, delivered on the main thread, and
        // the sequence completes after the tick at seconds. For example, seconds = 15 gives the last tick at 15 s.
        Flowable<Long> ticks = Flowable.intervalRange(0L, seconds + 1L, 0L, 1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread());
        // The tick consumer is given the starting seconds along with each tick index it receives.
        CountdownTickConsumer tickConsumer = new CountdownTickConsumer(this, seconds);
        // The subscription is kept so onDestroy can stop the ticks. The cast relies on
        // Flowable.subscribe() returning a LambdaSubscriber.
        disposable = (LambdaSubscriber) ticks.doOnNext(tickConsumer)
                .doOnComplete(new ResetCodeRunnable(this))
                .subscribe();
    }
}
