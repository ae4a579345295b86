/*
 * Shows one of two binding screens, chosen by the integer type extra. createContentView inflates
 * the wx layout for 1 and the zfb layout for 0 or 2, and stores the result in wxBinding or
 * zfbBinding. init and initListeners then branch on the same type field: they fill texts, ask the
 * presenter for the current account and wire click handlers for the screen in use. On the zfb
 * screen, the submit label is enabled once both inputs have text. A code that arrives as a
 * ValueEvent on the event bus is passed to the presenter for verification. Only the binding that
 * matches type is assigned; the other stays null.
 */
package com.mitezo.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.R;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityBindingWxBinding;
import com.mitezo.databinding.ActivityBindingZfbBinding;
import com.mitezo.databinding.IncludeTitleBinding;
import com.mitezo.mvp.present.BasePresenterInjector;
import com.mitezo.mvp.present.BindingPresenter;

import javax.inject.Inject;

import action.ActionCallback;
import org.greenrobot.eventbus.Subscribe;
import contract.BindingView;
import di.ActivityComponent;
import app.event.EventMarker;
import app.event.ValueEvent;

/**
 * 绑定微信，支付宝
 */
@EventMarker
public class BindingActivity extends BaseActivity implements BindingView {

    public static final int INIT_MARKER;
    /**
     * The initial 2 is overwritten from the intent in createContentView, where 0 is then remapped
     * back to 2.
     */
    public int type = 2;
    public ActivityBindingWxBinding wxBinding;
    public ActivityBindingZfbBinding zfbBinding;
    @Inject
    BindingPresenter presenter;

    static {
        INIT_MARKER = 0;
    }

    @Override
    public final void injectDependencies() {
        ActivityComponent component = (ActivityComponent) getActivityComponent();
        BindingPresenter bindingPresenter = new BindingPresenter();
        BasePresenterInjector.injectBindingService(bindingPresenter, component.serviceProvider.get());
        ActivityMembersInjector.injectBindingPresenter(this, bindingPresenter);
        presenter.view = this;
    }

    @Override
    public final View createContentView() {
        // A missing extra reads as 0.
        type = getIntent().getIntExtra("type",0);

        // Any type other than 0, 1 or 2 makes createContentView return null and leaves both
        // bindings null.
        return switch (type) {
            case 1 -> {
                View view = getLayoutInflater().inflate(R.layout.activity_binding_wx, null, false);
                // The wx layout is checked by hand, and missingId is advanced before each lookup
                // so the exception names the view that was missing.
                int missingId = R.id.constraint;
                LinearLayout constraintLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.constraint);
                if (constraintLayout != null) {
                    missingId = R.id.first_image_02da;
                    ImageView firstImage = (ImageView) ViewBindings.findChildViewById(view, R.id.first_image_02da);
                    if (firstImage != null) {
                        missingId = R.id.second_image;
                        ImageView secondImage = (ImageView) ViewBindings.findChildViewById(view, R.id.second_image);
                        if (secondImage != null) {
                            missingId = R.id.title_skill_detail;
                            View titleView = ViewBindings.findChildViewById(view, R.id.title_skill_detail);
                            if (titleView != null) {
                                IncludeTitleBinding titleBinding = IncludeTitleBinding.bind(titleView);
                                missingId = R.id.confirm_text;
                                TextView confirmText = (TextView) ViewBindings.findChildViewById(view, R.id.confirm_text);
                                if (confirmText != null) {
                                    missingId = R.id.other_text;
                                    TextView otherText = (TextView) ViewBindings.findChildViewById(view, R.id.other_text);
                                    if (otherText != null) {
                                        missingId = R.id.username_tv;
                                        // username_tv is only checked for presence and is not
                                        // kept.
                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.username_tv) != null) {
                                            missingId = R.id.label_two;
                                            // label_two is stored as hintText in the wx binding;
                                            // zfbBinding.labelTwo is a separate view in the zfb
                                            // layout.
                                            TextView hintText = (TextView) ViewBindings.findChildViewById(view,
                                                    R.id.label_two);
                                            if (hintText != null) {
                                                missingId = R.id.info_text;
                                                TextView infoText = (TextView) ViewBindings.findChildViewById(view,
                                                        R.id.info_text);
                                                if (infoText != null) {
                                                    ConstraintLayout rootView = (ConstraintLayout) view;
                                                    wxBinding = new ActivityBindingWxBinding(rootView,
                                                            constraintLayout, firstImage, secondImage, titleBinding,
                                                            confirmText, otherText, hintText, infoText);
                                                    yield rootView;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            case 2 -> {
                // For type 2, the zfb binding's own inflate is used instead of manual lookups.
                zfbBinding = ActivityBindingZfbBinding.inflate(getLayoutInflater());
                yield zfbBinding.rootView;
            }
            case 0 -> {
                // 0 is normalised to 2, so the later checks in init and initListeners treat it as
                // the zfb screen.
                type = 2;
                zfbBinding = ActivityBindingZfbBinding.inflate(getLayoutInflater());
                yield zfbBinding.rootView;
            }
            default -> null;
        };
    }

    @Override
    public final void initListeners() {
        // Each branch touches only the binding that createContentView created, because the other
        // field is null.
        if (type == 1) {
            // 微信界面按钮点击
            throttleClicksDefault(wxBinding.constraintLayout).subscribe(new BindingActionHandler(this, 0));

            // BindingActionHandler is told which view was clicked by an integer: 0 and 1 cover the
            // wx row and back area, and 2 to 4 below cover the zfb back area, labelTwo and
            // labelOne.
            throttleClicksDefault(wxBinding.otherText).subscribe(new androidx.constraintlayout.core.state.a_2(8));
            // The confirm text calls the presenter directly to remove the wx binding.
            throttleClicksDefault(wxBinding.confirmText).subscribe(new ActionCallback<Void>() {
                @Override
                public void call(Void aVoid) {
                    presenter.removeWxBinding();
                }
            });
            throttleClicksDefault(wxBinding.titleBar.layoutB).subscribe(new BindingActionHandler(this, 1));
        }

        if (type == 2) {
            // 支付宝界面
            throttleClicksDefault(zfbBinding.titleBar.layoutB).subscribe(new BindingActionHandler(this, 2));
            throttleClicksDefault(zfbBinding.labelTwo).subscribe(new BindingActionHandler(this, 3));
            throttleClicksDefault(zfbBinding.labelOne).subscribe(new BindingActionHandler(this, 4));
        }
    }

    @Override
    public final void init() {
        Intent intent = getIntent();

        ImmersionBar.with(this).statusBarDarkFont(true).init();

        // Any type other than 1 takes the zfb branch and reads zfbBinding.
        if (type == 1) {
            wxBinding.hintText.setText(R.string.string_03ba);
            wxBinding.titleBar.textView2.setText(getString(R.string.string_00b9));
            intent.getStringExtra("wx_account");
            presenter.loadWxAccount();
        } else {
            zfbBinding.labelThree.setText(R.string.string_03bb);
            zfbBinding.titleBar.textView2.setText(getString(R.string.string_00bc));
            presenter.loadZfbAccount();
            // 两个输入框都有内容时启用按钮
            zfbBinding.nameInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.length() > 0) {
                        if(zfbBinding.accountInput.getText().toString().length()>0){
                            zfbBinding.labelTwo.setClickable(true);
                            zfbBinding.labelTwo.setBackground(ContextCompat.getDrawable(BindingActivity.this,R.drawable.drawable_0379));
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            zfbBinding.accountInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.length() > 0) {
                        if(zfbBinding.nameInput.getText().toString().length()>0){
                            zfbBinding.labelTwo.setClickable(true);
                            zfbBinding.labelTwo.setBackground(ContextCompat.getDrawable(BindingActivity.this,R.drawable.drawable_0379));
                        }
                    }
                }
                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops the presenter's reference to this destroyed activity.
        presenter.view = null;
    }

    /**
     * Runs for each ValueEvent received by this subscriber. A null value is ignored, and any other
     * value is sent to the presenter as a wx code.
     */
    @Subscribe
    public void WxCode(ValueEvent event) {
        String data = event.value;
        if (data == null){return;}
        presenter.verifyWxCode(data);

    }


}
