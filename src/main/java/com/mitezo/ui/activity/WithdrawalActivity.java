/*
 * Shows the withdrawal screen and sends the user's withdrawal request. The layout is bound by hand
 * in createContentView. injectDependencies builds the presenter and links it back to this
 * activity, which implements contract.WithdrawView. The presenter's results come back through
 * showWalletBalance, showWxAccount, showZfbAccount and onWithdrawResult, which update the shared
 * fields and the views. accountType holds the payout method (1 for WeChat, 2 for Alipay). The text
 * watchers read it to decide which fields must be filled before the submit button turns clickable.
 */
package com.mitezo.ui.activity;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.mitezo.R;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityWithdrawalBinding;
import com.mitezo.databinding.IncludeTitleBinding;
import com.mitezo.mvp.model.WalletOverviewBean;
import com.mitezo.mvp.model.WithdrawalWxBean;
import com.mitezo.mvp.model.WithdrawalZfbBean;
import com.mitezo.mvp.present.PresenterInjector;
import com.mitezo.mvp.present.WithdrawPresenter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.inject.Inject;

import config.AppConfig;
import di.ActivityComponent;
import app.dialog.WithdrawTipsDialog;
import support.ImageLoader2;

/**
 * The public fields are plain state shared by the callbacks below. Apart from accountType, they
 * keep Java defaults until a presenter callback or init fills them.
 */
public class WithdrawalActivity extends BaseActivity implements contract.WithdrawView {
    @Inject
    WithdrawPresenter presenter;

    /**
     * Left false unless init copies a true value from AppConfig; init writes this value back into
     * AppConfig when the config flag is off.
     */
    public boolean withdrawalEnabled;
    /**
     * Starts at 1 and is reassigned on every resume and by both account callbacks, so the amount
     * watcher always follows the account shown last.
     */
    public int accountType = 1;
    /**
     * A decimal string such as "12.50" once showWalletBalance has run, or "0" when that call
     * received no bean. onWithdrawResult parses it as a number.
     */
    public String withdrawableAmount;
    /**
     * minMoney and maxMoney keep their previous value when the wallet bean reports zero or less
     * for them.
     */
    public double minMoney;
    public double maxMoney;
    public ActivityWithdrawalBinding binding;

    /**
     * The account is looked up again on every resume, so an account bound on another screen shows
     * up when the user comes back. WeChat is tried when its switch is on, otherwise Alipay.
     * accountType is set before the request so the watchers check the right fields while the reply
     * is pending.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (AppConfig.getInstance().isWxWithdrawOpen()) {
            accountType = 1;
            presenter.loadWxAccount(0);
        } else {
            accountType = 2;
            presenter.loadZfbAccount(0);
        }

    }

    /**
     * Clears the presenter's back-reference that injectDependencies set, so the presenter no
     * longer points at a destroyed activity.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        presenter.withdrawView = null;
    }

    /**
     * Looks up each required view in a fixed order. missingId is set before each lookup, so the
     * exception at the end names the first view that is absent. content_frame, skill_icon,
     * view_041e, view_08ec, view_095f and online_dot are only checked for presence and are not
     * passed to the binding. The root is cast to LinearLayout, so the layout's top element must be
     * one.
     */
    @Override
    public final View createContentView() {
        // 手动绑定布局中的控件，缺少必需控件时抛出异常
        View root = getLayoutInflater().inflate(R.layout.activity_withdrawal, null, false);
        int missingId = R.id.back_button;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(root, R.id.back_button);
        if (backButton != null) {
            missingId = R.id.account_input;
            EditText accountInput = (EditText) ViewBindings.findChildViewById(root, R.id.account_input);
            if (accountInput != null) {
                missingId = R.id.amount_input;
                EditText amountInput = (EditText) ViewBindings.findChildViewById(root, R.id.amount_input);
                if (amountInput != null) {
                    missingId = R.id.content_frame;
                    if ((FrameLayout) ViewBindings.findChildViewById(root, R.id.content_frame) != null) {
                        missingId = R.id.skill_icon;
                        if ((ImageView) ViewBindings.findChildViewById(root, R.id.skill_icon) != null) {
                            missingId = R.id.account_avatar;
                            ImageView accountAvatar = (ImageView) ViewBindings.findChildViewById(root, R.id.account_avatar);
                            if (accountAvatar != null) {
                                missingId = R.id.alipay_layout;
                                ImageView alipayLayout = (ImageView) ViewBindings.findChildViewById(root, R.id.alipay_layout);
                                if (alipayLayout != null) {
                                    missingId = R.id.account_icon;
                                    ImageView accountIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.account_icon);
                                    if (accountIcon != null) {
                                        missingId = R.id.title_skill_detail;
                                        View titleView = ViewBindings.findChildViewById(root, R.id.title_skill_detail);
                                        if (titleView != null) {
                                            IncludeTitleBinding titleBar = IncludeTitleBinding.bind(titleView);
                                            missingId = R.id.account_layout;
                                            RelativeLayout accountLayout = (RelativeLayout) ViewBindings.findChildViewById(root,
                                                    R.id.account_layout);
                                            if (accountLayout != null) {
                                                missingId = R.id.view_041e;
                                                if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.view_041e)
                                                        != null) {
                                                    missingId = R.id.account_status_view;
                                                    LinearLayout accountStatusView = (LinearLayout) ViewBindings.findChildViewById(root,
                                                            R.id.account_status_view);
                                                    if (accountStatusView != null) {
                                                        missingId = R.id.tips_icon;
                                                        LinearLayout tipsIcon = (LinearLayout) ViewBindings.findChildViewById(root,
                                                                R.id.tips_icon);
                                                        if (tipsIcon != null) {
                                                            missingId = R.id.account_name;
                                                            TextView accountName = (TextView) ViewBindings.findChildViewById(root,
                                                                    R.id.account_name);
                                                            if (accountName != null) {
                                                                missingId = R.id.tv_withdraw;
                                                                TextView submitButton = (TextView) ViewBindings.findChildViewById(root,
                                                                        R.id.tv_withdraw);
                                                                if (submitButton != null) {
                                                                    missingId = R.id.agreement_text;
                                                                    TextView agreementText = (TextView) ViewBindings.findChildViewById(root,
                                                                            R.id.agreement_text);
                                                                    if (agreementText != null) {
                                                                        missingId = R.id.tips_text;
                                                                        TextView tipsText = (TextView) ViewBindings.findChildViewById(root,
                                                                                R.id.tips_text);
                                                                        if (tipsText != null) {
                                                                            missingId = R.id.rule_text;
                                                                            TextView ruleText = (TextView) ViewBindings.findChildViewById(root,
                                                                                    R.id.rule_text);
                                                                            if (ruleText != null) {
                                                                                missingId = R.id.wechat_layout;
                                                                                TextView wechatLayout = (TextView) ViewBindings.findChildViewById(root,
                                                                                        R.id.wechat_layout);
                                                                                if (wechatLayout != null) {
                                                                                    missingId = R.id.amount_text;
                                                                                    TextView amountText = (TextView) ViewBindings.findChildViewById(root,
                                                                                            R.id.amount_text);
                                                                                    if (amountText != null) {
                                                                                        missingId = R.id.view_08ec;
                                                                                        if ((TextView) ViewBindings.findChildViewById(root,
                                                                                                R.id.view_08ec) != null) {
                                                                                            missingId = R.id.view_095f;
                                                                                            if ((TextView) ViewBindings.findChildViewById(root,
                                                                                                    R.id.view_095f) != null) {
                                                                                                missingId = R.id.online_dot;
                                                                                                if (ViewBindings.findChildViewById(root,
                                                                                                        R.id.online_dot) != null) {
                                                                                                    // Reached only when every lookup above found its
                                                                                                    // view; this is the single normal return path.
                                                                                                    LinearLayout rootLayout = (LinearLayout) root;
                                                                                                    binding = new ActivityWithdrawalBinding(rootLayout,
                                                                                                            backButton, accountInput, amountInput,
                                                                                                            accountAvatar, alipayLayout, accountIcon,
                                                                                                            titleBar, accountLayout, accountStatusView,
                                                                                                            tipsIcon, accountName, submitButton,
                                                                                                            agreementText, tipsText, ruleText,
                                                                                                            wechatLayout, amountText);
                                                                                                    return rootLayout;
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
                }
            }
        }
        // Any failed lookup falls through the nested blocks to here, and the resource name of the
        // last missingId becomes the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void injectDependencies() {
        ActivityComponent component = (ActivityComponent) getActivityComponent();
        WithdrawPresenter withdrawPresenter = new WithdrawPresenter();
        PresenterInjector.injectWithdrawPresenter(withdrawPresenter, component.dependencyProvider.get());
        presenter = withdrawPresenter;
        withdrawPresenter.withdrawView = this;
    }

    /**
     * Sets up the title bar, requests the wallet overview and builds the agreement text with a
     * clickable span.
     */
    @Override
    public final void init() {
        //设置状态栏字体颜色
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        binding.titleBar.textView2.setText(getString(R.string.withdrawal_title_bar));
        binding.titleBar.textView1.setText(getString(R.string.my_commission));
        binding.titleBar.textView1.setVisibility(View.VISIBLE);
        presenter.loadWallet();//初始化余额等信息
        //协议
        SpanUtils.with(binding.agreementText).append("已阅读并同意")
                .append("《提现协议》")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        BrowserActivity.start(WithdrawalActivity.this, "https://app.example/withdrawalNotice.html", "提现协议");
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(ColorUtils.getColor(R.color.color_00db));
                        ds.setUnderlineText(false);
                    }
                }).create();

        //判断一下提现开关是否开启
        if (AppConfig.getInstance().getWithdrawal()) {
            withdrawalEnabled = AppConfig.getInstance().getWithdrawal();
        } else {
            AppConfig.getInstance().setWithdrawal(withdrawalEnabled);
        }
    }


    @Override
    public final void initListeners() {
        // Checks the amount field against the current payout method. WeChat (1) needs the account
        // input filled. Alipay (2) needs an account name that is neither empty nor the "no
        // account" hint that showZfbAccount writes when nothing is bound.
        binding.amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (accountType == 1) {
                    setSubmitEnabled(s.length() > 0 && binding.accountInput.getText().toString().length() > 0);
                }
                if (accountType == 2) {
                    setSubmitEnabled(s.length() > 0 && binding.accountName.getText().toString().length() > 0
                            && !binding.accountName.getText().toString().equals(getString(R.string.no_accountNumber_hint)));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Changes to the account input need all three fields non-empty, whatever accountType is.
        // This is stricter than the amount watcher for WeChat, which does not look at accountName.
        binding.accountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setSubmitEnabled(s.length() > 0
                        && binding.amountInput.getText().toString().length() > 0
                        && binding.accountName.getText().toString().length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Every clickable view passes its throttled click stream to a WithdrawalActionHandler
        // built with this activity and its own index from 0 to 7. The tips icon uses an explicit
        // 1000 throttle value instead of the default.
        throttleClicksDefault(binding.wechatLayout).subscribe(new WithdrawalActionHandler(this, 0));
        throttleClicksDefault(binding.alipayLayout).subscribe(new WithdrawalActionHandler(this, 1));
        throttleClicks(1000,binding.tipsIcon).subscribe(new WithdrawalActionHandler(this,2));
        throttleClicksDefault(binding.accountLayout).subscribe(new WithdrawalActionHandler(this, 3));
        throttleClicksDefault(binding.submitButton).subscribe(new WithdrawalActionHandler(this, 4));
        throttleClicksDefault(binding.titleBar.layoutB).subscribe(new WithdrawalActionHandler(this, 5));
        throttleClicksDefault(binding.titleBar.textView1).subscribe(new WithdrawalActionHandler(this, 6));
        throttleClicksDefault(binding.backButton).subscribe(new WithdrawalActionHandler(this, 7));
    }

    /**
     * Submit state is shown only through clickability and the background drawable; the view's
     * enabled flag is never touched here.
     */
    public final void setSubmitEnabled(boolean enabled) {
        if (enabled) {
            binding.submitButton.setClickable(true);
            binding.submitButton.setBackground(ContextCompat.getDrawable(this, R.drawable.drawable_0379));
        } else {
            binding.submitButton.setClickable(false);
            binding.submitButton.setBackground(ContextCompat.getDrawable(this, R.drawable.drawable_037e));
        }
    }

    /**
     * Does nothing on failure. On success it records the time, shows the tips dialog and lowers
     * the shown balance locally without asking the wallet again.
     */
    @SuppressLint("DefaultLocale")
    @Override
    public final void onWithdrawResult(String amount, boolean success) {
        if(success){
            //记录本次提现时间
            String thisTime = TimeUtils.millis2String(System.currentTimeMillis(),
                    TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss"));
            SPUtils.getInstance("").put("number", thisTime);

            WithdrawTipsDialog withdrawTipsDialog = new WithdrawTipsDialog(this);
            withdrawTipsDialog.show();

            // 提现成功后，余额为0，或者余额金额 - 提现金额
            double aDouble = Double.parseDouble(amount);
            double withdrawableMoney = Double.parseDouble(withdrawableAmount);
            // A withdrawal equal to or larger than the balance empties it. With balance "10.00"
            // and amount "10", the field becomes "0.00" but the label shows a plain 0.
            if (aDouble == withdrawableMoney || aDouble > withdrawableMoney) {
                //余额没有了，显示一下0余额
                withdrawableAmount = "0.00";
                binding.amountText.setText(Html.fromHtml("可提现金额<font color='#FF8601'>0</font>元"));
            } else {
                // Anything less is subtracted and kept to two decimals, e.g. 12.50 - 2.5 gives
                // "10.00". Both parses need numeric strings. withdrawableAmount is null until
                // showWalletBalance has run, and parseDouble then throws.
                withdrawableAmount = new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(withdrawableMoney - aDouble);
                binding.amountText.setText(Html.fromHtml("可提现金额<font color='#FF8601'>" + withdrawableAmount + "</font>元"));
            }
        }
    }

    /**
     * Turns the wallet overview into the balance label, the daily limit line and the min/max rule
     * line. A null bean leaves the balance at "0" and the rule text empty.
     */
    @Override
    public final void showWalletBalance(WalletOverviewBean bean) {
        if (null != bean) {
            // The raw value is divided by 100 and formatted with two decimals and US symbols, so
            // 1250 becomes "12.50". If parsing fails, the exception is swallowed and the raw
            // string stays as the balance.
            withdrawableAmount = bean.withdrawableMoney + "";
            try {
                //这里做了一个转化
                double amount = Double.parseDouble(withdrawableAmount) / 100;
                DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                withdrawableAmount = df.format(amount);
            } catch (Exception e) {
            }
        } else {
            withdrawableAmount = "0";
        }
        // The daily limit line is replaced only when the count is positive; otherwise tipsText
        // keeps its layout text.
        if (bean != null && bean.dailyWithdrawCount > 0) {
            TextView tv = binding.tipsText;
            tv.setText("1.每天最多可提现" + bean.dailyWithdrawCount + "次");
        }

        // The min part and the max part are each added only when positive. If only the max is
        // positive, the text starts with the comma. The doubles are appended as is, so 10 shows as
        // "10.0".
        StringBuffer allowWithdrawStr = new StringBuffer();
        if (bean != null && bean.minMoney > 0.00) {
            allowWithdrawStr.append("2.提现最小额度为");
            allowWithdrawStr.append(bean.minMoney);
            allowWithdrawStr.append("元");
            minMoney = bean.minMoney;
        }
        if (bean != null && bean.maxMoney > 0.00) {
            allowWithdrawStr.append(",最大额度为");
            allowWithdrawStr.append(bean.maxMoney);
            allowWithdrawStr.append("元");
            maxMoney = bean.maxMoney;
        }
        binding.ruleText.setText(allowWithdrawStr);

        // The balance is shown inside an HTML font tag; Html.fromHtml turns it into a styled span,
        // with the amount in orange.
        binding.amountText.setText(Html.fromHtml("可提现金额<font color='#FF8601'>" + withdrawableAmount + "</font>元"));
    }

    /**
     * Always switches to the WeChat icon and sets accountType to 1. A bound account shows its
     * nickname and avatar. Submit is enabled only if both the amount and account inputs already
     * hold text, because the watchers fire only on later edits.
     */
    @Override
    public final void showWxAccount(WithdrawalWxBean bean) {
        binding.accountIcon.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.mipmap_0214));
        accountType = 1;
        if (null != bean) {
            //有绑定微信的情况
            binding.accountAvatar.setVisibility(View.VISIBLE);
            binding.accountName.setText(bean.getWechatNickname());
            binding.accountName.setTextColor(ContextCompat.getColor(this, R.color.color_012b));
            binding.accountStatusView.setVisibility(View.VISIBLE);
            String wechatHeadPortrait = bean.getWechatHeadPortrait();
            // 微信头像
            ImageLoader2.loadCenterCropUrl(this, binding.accountAvatar, wechatHeadPortrait);
            if (binding.amountInput.getText().toString().length() > 0
                    && binding.accountInput.getText().toString().length() > 0) {
                setSubmitEnabled(true);
            } else {
                setSubmitEnabled(false);
            }

        } else {
            //没有绑定微信的情况
            binding.accountName.setText(getString(R.string.clickBinding));
            binding.accountName.setVisibility(View.VISIBLE);
            binding.accountName.setTextColor(ContextCompat.getColor(this, R.color.color_00ce));
            binding.accountStatusView.setVisibility(View.VISIBLE);
            binding.accountAvatar.setVisibility(View.GONE);
        }
    }

    /**
     * type tells a first load (0) apart from other lookups. With a bound account, only the amount
     * must be non-empty for submit, matching the Alipay rule in the amount watcher.
     */
    @Override
    public final void showZfbAccount(WithdrawalZfbBean bean, int type) {
        accountType = 2;
        if (null != bean) {
            //有绑定支付宝的情况
            binding.accountIcon.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.mipmap_021c));
            binding.accountAvatar.setVisibility(View.GONE);
            binding.accountName.setText(bean.getAccount());
            binding.accountName.setTextColor(ContextCompat.getColor(this, R.color.color_012b));
            binding.accountStatusView.setVisibility(View.GONE);
            if (binding.amountInput.getText().toString().length() > 0) {
                setSubmitEnabled(true);
            } else {
                setSubmitEnabled(false);
            }
        } else {
            //没有绑定支付宝的情况
            if (type == 0) {
                // With no Alipay account on the first load (type 0) and the WeChat switch on, this
                // hands over to the WeChat lookup and touches no views. When the switch is off, it
                // falls through and shows the unbound Alipay state as for type 1.
                if (AppConfig.getInstance().isWxWithdrawOpen()) {
                    //查看是否需要调整至微信提现
                    presenter.loadWxAccount(0);
                    return;
                }
                type = 1;
            }
            // Writes the no-account hint into accountName. The amount watcher compares against
            // this text, so typing an amount will not enable submit until an account is bound.
            if (type == 1) {
                binding.accountName.setText("");
                binding.accountIcon.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.mipmap_021c));
                binding.accountAvatar.setVisibility(View.GONE);
                binding.accountStatusView.setVisibility(View.GONE);
                binding.accountName.setText(getString(R.string.no_accountNumber_hint));
                binding.accountName.setTextColor(ContextCompat.getColor(this, R.color.color_00ce));
            }
        }
    }
}
