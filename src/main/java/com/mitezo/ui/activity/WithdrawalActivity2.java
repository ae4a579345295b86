/*
 * Balance withdrawal screen that talks to WithdrawPresenter in both directions. init picks the
 * payout channel (1 when AppConfig reports WeChat withdrawal open, otherwise 2) and requests the
 * wallet, onResume requests the matching account, and the presenter's results come back through
 * showWalletBalance, showWxAccount, showZfbAccount and onWithdrawResult. balanceText is the shared
 * state: showWalletBalance fills it in yuan with two decimals, and onWithdrawResult lowers it
 * after a withdrawal. createContentView must build binding before init and initListeners run,
 * because both read it.
 */
package com.mitezo.ui.activity;

import com.mitezo.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityWithdrawal2Binding;
import com.mitezo.databinding.IncludeTitleBinding;
import com.mitezo.mvp.model.WalletOverviewBean;
import com.mitezo.mvp.model.WithdrawalWxBean;
import com.mitezo.mvp.model.WithdrawalZfbBean;
import com.mitezo.mvp.present.PresenterInjector;
import com.mitezo.mvp.present.WithdrawPresenter;
import com.mitezo.ui.dialog.ConfirmDialog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.inject.Inject;

import config.AppConfig;
import contract.WithdrawView;
import di.ActivityComponent;
import app.dialog.WithdrawTipsDialog;
import app.chat.support.ClickHandler;
import app.chat.support.ClickListener;
import support.ImageLoader2;
import app.chat.support.InputWatcher;
import app.chat.support.SignInView;
import app.chat.support.ViewHolder;
import app.chat.support.WxAccountViewHolder;
import com.blankj.utilcode.util.ColorUtils;

/**
 * 余额提现
 */
public class WithdrawalActivity2 extends BaseActivity implements WithdrawView, SignInView {

    /**
     * Assigned in injectDependencies, which also points the presenter's withdrawView back at this
     * activity.
     */
    @Inject
    WithdrawPresenter presenter;

    // 提现方式
    public int withdrawType = 0;
    // 支付宝控件
    public ViewHolder zfbHolder;
    // 微信控件
    public WxAccountViewHolder wxHolder;
    // 存储提现余额
    public String balanceText;
    // 存储提现类型
    public int balanceMode;
    // 账号
    public String account;
    public boolean agreed = false;

    /**
     * The confirm dialog that WithdrawalConfirmCallback dismisses on submit and on cancel, so it
     * must be set before that callback fires; onWithdrawResult shows its own local dialog and does
     * not assign this field.
     */
    public ConfirmDialog dialog;

    /**
     * Null until createContentView builds it; every view access in this class goes through it.
     */
    public ActivityWithdrawal2Binding binding;

    // 最大提现额度
    public double maxMoney;
    // 最小提现额度
    public double minMoney;

    /**
     * Fallback for the "balance" extra, and the first argument to the account loads and to the
     * first click listener of each account layout.
     */
    public static final int DEFAULT_TYPE = 0;

    /**
     * Callback given to the Alipay ViewHolder in showZfbAccount; it only keeps a reference to this
     * activity so the holder can reach it.
     */
    public static final class WithdrawalCallback implements ViewHolder.ClickCallback {
        public final WithdrawalActivity2 activity;

        public WithdrawalCallback(WithdrawalActivity2 activity) {
            this.activity = activity;
        }
    }

    /**
     * type travels as the "balance" extra and becomes balanceMode, which picks both the wallet
     * field that is shown and the tip texts.
     */
    public static void start(Context context,int type) {
        Intent starter = new Intent(context, WithdrawalActivity2.class);
        starter.putExtra("balance", type);
        context.startActivity(starter);
    }

    /**
     * Builds the presenter directly, hands it the component's data provider through
     * PresenterInjector, and registers this activity as its view; onDestroy clears that reference
     * again.
     */
    @Override
    public void injectDependencies() {
        ActivityComponent component = (ActivityComponent) getActivityComponent();
        WithdrawPresenter withdrawPresenter = new WithdrawPresenter();
        PresenterInjector.injectWithdrawPresenter(withdrawPresenter, component.dataProvider.get());
        presenter = withdrawPresenter;
        withdrawPresenter.withdrawView = this;
    }

    @Override
    public void init() {
        // 获取提现类型
        balanceMode = getIntent().getIntExtra("balance", DEFAULT_TYPE);

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        binding.includeTitle.textView2.setText(getString(R.string.string_060a));
        binding.includeTitle.textView1.setText(getString(R.string.string_0604));
        binding.includeTitle.textView1.setVisibility(View.VISIBLE);

        // The WeChat channel is chosen whenever AppConfig reports it open, and Alipay (2) only
        // otherwise; this value decides which account onResume loads and which button rule the
        // amount watcher applies.
        if (AppConfig.getInstance().isWxWithdrawOpen()) {
            withdrawType = 1;
        } else {
            withdrawType = 2;
        }
        // The wallet is requested once per creation, unlike the account, which onResume reloads
        // each time the screen returns.
        presenter.loadWallet();


        TextView textView = binding.tvAgreement;
        // SpanUtils applies setClickSpan to the text appended just before it, so only the
        // bracketed agreement title is clickable; create() puts the finished text on tvAgreement.
        SpanUtils spanUtils = SpanUtils.with(textView);
        spanUtils.append("已阅读并同意");
        spanUtils.append("《提现协议》");
        spanUtils.setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                BrowserActivity.start(WithdrawalActivity2.this, "https://app.example/withdrawalNotice.html", "提现协议");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Draws the clickable title in color_0023 and removes the default link underline.
                ds.setColor(ColorUtils.getColor(R.color.color_0023));
                ds.setUnderlineText(false);
            }
        });
        spanUtils.create();

        // Mode 2 gets its own payout-time and share texts; every other mode, including the default
        // 0, gets the general ones.
        if (balanceMode == 2){
            binding.tvTip4.setText("4.关于房间提现分成说明：用户分成拿70%");
            binding.tvTip3.setText("3. 由于平台审核，提现申请将在72小时内到账。如遇高峰期，可能延迟到账，请耐心等待。");
        }else {
            binding.tvTip4.setText("4.关于提现分成说明：用户分成拿80%");
            binding.tvTip3.setText("3. 由于平台审核，提现申请将在24小时内到账。如遇高峰期，可能延迟到账，请耐心等待。");
        }


    }

    @Override
    public void withdrawalView(View view) {
        // Clearing the frame first means only the most recently loaded account layout is shown,
        // and each reload replaces the one before.
        binding.flAccount.removeAllViews();
        binding.flAccount.addView(view);
    }

    @Override
    public void showZfbAccount(WithdrawalZfbBean withdrawalZfbBean, int type) {
        zfbHolder = new ViewHolder();
        View view = LayoutInflater.from(this).inflate(R.layout.item_paly_alipay, null, false);
        zfbHolder.header = view.findViewById(R.id.account_layout);
        zfbHolder.footer = view.findViewById(R.id.tips_icon);
        zfbHolder.title = view.findViewById(R.id.account_name);

        withdrawalView(view);

        // With a null bean the layout's own text stays; a bean without an account shows the
        // failure text.
        if (withdrawalZfbBean != null) {
            zfbHolder.title.setText(withdrawalZfbBean.getAccount() != null ? withdrawalZfbBean.getAccount() : "获取失败");
        }

        // Both areas use the same ClickHandler class, told apart by the second argument:
        // DEFAULT_TYPE (0) for the tips icon and 1 for the account row.
        zfbHolder.footer.setOnClickListener(new ClickHandler(zfbHolder, DEFAULT_TYPE));
        zfbHolder.header.setOnClickListener(new ClickHandler(zfbHolder, 1));

        zfbHolder.callback = new WithdrawalCallback(this);

        // Alipay needs only an amount, so the button follows whether the amount field already has
        // text, the same rule the amount watcher uses for channel 2.
        boolean hasAmount = binding.etAmount.getText().toString().length() > 0;
        setWithdrawButtonEnabled(hasAmount);
    }

    @Override
    public void showWxAccount(WithdrawalWxBean withdrawalWxBean) {
        wxHolder = new WxAccountViewHolder();
        View view = LayoutInflater.from(this).inflate(R.layout.item_paly_wechat, null, false);
        wxHolder.firstLayout = view.findViewById(R.id.first_option);
        wxHolder.secondLayout = view.findViewById(R.id.account_layout);
        wxHolder.firstImage = view.findViewById(R.id.view_031a);
        wxHolder.secondImage = view.findViewById(R.id.account_avatar);
        wxHolder.titleText = view.findViewById(R.id.account_name);
        wxHolder.inputText = view.findViewById(R.id.account_input);

        withdrawalView(view);

        wxHolder.firstImage.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.mipmap_0214));

        // A null nickname shows the failure text; the avatar is loaded with mipmap_0124 as its
        // placeholder.
        if (withdrawalWxBean != null) {
            wxHolder.titleText.setText(withdrawalWxBean.getWechatNickname() != null ? withdrawalWxBean.getWechatNickname() : "获取失败");
            String avatarUrl = withdrawalWxBean.getWechatHeadPortrait();
            ImageLoader2.loadUrlWithPlaceholder(this, wxHolder.secondImage, avatarUrl, R.mipmap.mipmap_0124);
        }

        // Same pattern as the Alipay rows, with 0 for the first option and 1 for the account row;
        // the watcher passes typing in the account input to the holder.
        wxHolder.firstLayout.setOnClickListener(new ClickListener(wxHolder, DEFAULT_TYPE));
        wxHolder.secondLayout.setOnClickListener(new ClickListener(wxHolder, 1));
        wxHolder.inputText.addTextChangedListener(new InputWatcher(wxHolder));

        // Unlike showZfbAccount, this leaves the withdraw button alone; for channel 1 the button
        // is set only by the amount watcher, which also needs account to be non-empty.
        wxHolder.listener = new WithdrawalActivityHolder(this);
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void onWithdrawResult(String amount, boolean enableDialog) {
        // When enableDialog is false nothing happens, and the shown balance stays as it was.
        if (enableDialog) {
            // 记录提现时间
            String time = TimeUtils.millis2String(System.currentTimeMillis(), TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss"));
            // The time is stored as yyyy-MM-dd HH:mm:ss text under the key "number".
            SPUtils.getInstance("").put("number", time);

            // A local dialog, separate from the dialog field.
            WithdrawTipsDialog dialog = new WithdrawTipsDialog(this,balanceMode);
            dialog.show();

            // 更新可提现金额文本
            double feeAmount = Double.parseDouble(amount);
            // Both strings are parsed, so amount and balanceText must hold numeric text, or
            // Double.parseDouble throws NumberFormatException here.
            double balance = Double.parseDouble(balanceText);

            // If the amount is equal to or larger than the balance, 0 is shown and stored. If it
            // is smaller, the difference is shown and stored, e.g. 12.50 - 5 = "7.50".
            if (feeAmount == balance || feeAmount > balance) {
                // 提现金额不小于余额时显示0
                balanceText = "0.00";
                // The label shows 0 while balanceText stores 0.00, so the stored value keeps the
                // same two-decimal form as elsewhere.
                binding.tvBalance.setText(Html.fromHtml("可提现金额<font color='#FF8601'>0</font>元"));
            } else {
                // 计算新的剩余可提现金额
                double newBalance = balance - feeAmount;
                // US symbols force a dot as the decimal separator, so the stored balanceText can
                // be parsed again by Double.parseDouble on the next withdrawal.
                DecimalFormat df = new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.US));
                String newBalanceText = df.format(newBalance);
                String text = "可提现金额<font color='#FF8601'>" + newBalanceText + "</font>元";
                binding.tvBalance.setText(Html.fromHtml(text));
                // 更新全局可提现金额字段
                balanceText = newBalanceText;
            }
        }
    }

    @Override
    public void showWalletBalance(WalletOverviewBean walletOverviewBean) {

        // Mode 1 reads withdrawableMoney and any other mode reads chatRoomWithdrawableMoney; the
        // value is divided by 100 below, so for example 1250 becomes 12.50.
        if (walletOverviewBean != null) {
            if (balanceMode == 1){
                balanceText = walletOverviewBean.withdrawableMoney + "";
            }else {
                balanceText = walletOverviewBean.chatRoomWithdrawableMoney + "";
            }
            // If parsing fails, the exception is dropped and balanceText keeps the raw, undivided
            // text.
            try {
                double bal = Double.parseDouble(balanceText) / 100;
                DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                balanceText = df.format(bal);
            } catch (Exception e) {

            }
        } else {
            // Without wallet data the balance label shows 0.
            balanceText = "0";
        }
            // 设置最大提现次数提示文本
        if (walletOverviewBean != null && walletOverviewBean.dailyWithdrawCount > 0) {
            // Replaced only for a positive count; otherwise tvTip1 keeps its layout text.
            String text = "1.每天最多可提现" + walletOverviewBean.dailyWithdrawCount + "次";
            binding.tvTip1.setText(text);
        }

        // Each limit is added to the text only when positive, and only then copied into minMoney
        // or maxMoney, so a zero or missing limit leaves that field at its earlier value; with
        // only a maximum, the text starts at the comma part.
        StringBuffer sb = new StringBuffer();
        if (walletOverviewBean != null && walletOverviewBean.minMoney > 0) {
            sb.append("2.提现最小额度为");
            sb.append(walletOverviewBean.minMoney);
            sb.append("元") ;
            minMoney = walletOverviewBean.minMoney;
        }
        if (walletOverviewBean != null && walletOverviewBean.maxMoney > 0) {
            sb.append(",最大额度为");
            sb.append(walletOverviewBean.maxMoney) ;
            sb.append("元") ;
            maxMoney = walletOverviewBean.maxMoney;
        }
        binding.tvTip2.setText(sb);
        // 设置可提现金额文本
        String text = "可提现金额<font color='#FF8601'>" + balanceText + "</font>元" ;
        binding.tvBalance.setText(Html.fromHtml(text));
    }

    @Override
    public void onResume() {
        super.onResume();
        // withdrawType is set to 1 or 2 in init, and the account for that channel is reloaded on
        // every resume.
        switch (withdrawType) {
            case 1:
                presenter.loadWxAccount(DEFAULT_TYPE);
                break;
            case 2:
                presenter.loadZfbAccount(DEFAULT_TYPE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the back-reference set in injectDependencies, so the presenter no longer holds
        // this destroyed activity.
        presenter.withdrawView = null;
    }


    /**
     * Toggles only clickability and swaps the background: drawable_0379 when enabled,
     * drawable_037e when not.
     */
    public void setWithdrawButtonEnabled(boolean enabled) {
        if (enabled) {
            binding.tvWithdraw.setClickable(true);
            binding.tvWithdraw.setBackground(ContextCompat.getDrawable(this, R.drawable.drawable_0379));
        } else {
            binding.tvWithdraw.setClickable(false);
            binding.tvWithdraw.setBackground(ContextCompat.getDrawable(this, R.drawable.drawable_037e));
        }
    }

    @Override
    public View createContentView() {
        // Required children are looked up in order; at the first one missing, break leaves the
        // labelled block with id still naming it, and the code after the block throws with that
        // resource name. view_041e, view_08b2, view_08ec and online_dot must exist even though the
        // binding does not keep them.
        View view = getLayoutInflater().inflate(R.layout.activity_withdrawal2, null, false);
        int id;
        // 绑定视图，缺少必需视图时抛出异常
        missingId:
        {
            id = R.id.back_button;
            ImageView ivAgree = ViewBindings.findChildViewById(view, id);
            if (ivAgree == null) {
                break missingId;
            }
            id = R.id.amount_input;
            EditText etAmount = ViewBindings.findChildViewById(view, id);
            if (etAmount == null) {
                break missingId;
            }
            id = R.id.content_frame;
            FrameLayout flAccount = ViewBindings.findChildViewById(view, id);
            if (flAccount == null) {
                break missingId;
            }
            id = R.id.alipay_layout;
            ImageView ivIcon = ViewBindings.findChildViewById(view, id);
            if (ivIcon == null) {
                break missingId;
            }
            id = R.id.title_skill_detail;
            View titleView = ViewBindings.findChildViewById(view, id);
            if (titleView == null) {
                break missingId;
            }
            IncludeTitleBinding includeTitle = IncludeTitleBinding.bind(titleView);
            id = R.id.view_041e;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_withdraw;
            TextView tvWithdraw = ViewBindings.findChildViewById(view, id);
            if (tvWithdraw == null) {
                break missingId;
            }
            id = R.id.agreement_text;
            TextView tvAgreement = ViewBindings.findChildViewById(view, id);
            if (tvAgreement == null) {
                break missingId;
            }
            id = R.id.tips_text;
            TextView tvTip1 = ViewBindings.findChildViewById(view, id);
            if (tvTip1 == null) {
                break missingId;
            }
            id = R.id.rule_text;
            TextView tvTip2 = ViewBindings.findChildViewById(view, id);
            if (tvTip2 == null) {
                break missingId;
            }
            id = R.id.tv_tip3;
            TextView tvTip3 = ViewBindings.findChildViewById(view, id);
            if (tvTip3 == null) {
                break missingId;
            }
            id = R.id.tv_tip4;
            TextView tvTip4 = ViewBindings.findChildViewById(view, id);
            if (tvTip4 == null) {
                break missingId;
            }
            id = R.id.view_08b2;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.wechat_layout;
            TextView tvAll = ViewBindings.findChildViewById(view, id);
            if (tvAll == null) {
                break missingId;
            }
            id = R.id.amount_text;
            TextView tvBalance = ViewBindings.findChildViewById(view, id);
            if (tvBalance == null) {
                break missingId;
            }
            id = R.id.view_08ec;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.online_dot;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // The inflated root must be a LinearLayout, or this cast throws ClassCastException.
            LinearLayout root = (LinearLayout) view;
            binding = new ActivityWithdrawal2Binding(root, ivAgree, etAmount, flAccount, ivIcon, includeTitle,
                    tvWithdraw, tvAgreement, tvTip1, tvTip2, tvTip3, tvTip4, tvAll, tvBalance);
            return root;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initListeners() {
        binding.etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Channel 1 needs both an amount and a non-empty account, while channel 2 needs
                // only an amount; any non-empty text counts, even text that is not a valid number.
                if (withdrawType == 1) {
                    // 是否输入金额
                    boolean hasAmount = s.length() > 0;
                    // 是否有账号
                    boolean hasAccount = !TextUtils.isEmpty(account) && account.length() > 0;
                    // 设置按钮是否可用
                    setWithdrawButtonEnabled(hasAmount && hasAccount);
                }
                if (withdrawType == 2) {
                    boolean hasAmount = s.length() > 0;
                    setWithdrawButtonEnabled(hasAmount);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Each view's throttled clicks go to the same WithdrawalActivity2Callback class, told
        // apart by index 0 to 5.
        throttleClicksDefault(binding.tvAll).subscribe(new WithdrawalActivity2Callback(this, 0));
        throttleClicksDefault(binding.ivIcon).subscribe(new WithdrawalActivity2Callback(this, 1));
        throttleClicksDefault(binding.tvWithdraw).subscribe(new WithdrawalActivity2Callback(this, 2));
        throttleClicksDefault(binding.includeTitle.layoutB).subscribe(new WithdrawalActivity2Callback(this, 3));
        throttleClicksDefault(binding.includeTitle.textView1).subscribe(new WithdrawalActivity2Callback(this, 4));
        throttleClicksDefault(binding.ivAgree).subscribe(new WithdrawalActivity2Callback(this, 5));
    }


}
