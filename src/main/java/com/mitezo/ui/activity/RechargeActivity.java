/*
 * Runs the coin recharge screen: RechargePresenter loads a coin menu into a three-column grid and
 * loads the user info, the chosen entry's price is written on the bottom pay button, and an
 * agreement line carries two links that open BrowserActivity. The constructor pairs a PayRunnable
 * with a PayHandler. The runnable reads orderInfo and sends the Alipay result to payHandler, whose
 * success path posts PaySuccessEvent; onPaySuccess subscribes to that event and reloads user info.
 * injectDependencies must run before init, which calls the presenter, and onDestroy detaches the
 * presenter's view references.
 */
package com.mitezo.ui.activity;

import com.mitezo.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityRechargeBinding;
import com.mitezo.databinding.IncludeBottomBinding;
import com.mitezo.databinding.IncludeTitleBinding;
import com.mitezo.mvp.model.CoinMenuBean;
import com.mitezo.mvp.present.RechargePresenter;
import com.mitezo.ui.adapter.CoinMenuAdapter;
import com.mitezo.widget.GenderAgeView;
import com.mitezo.widget.LinkClickSpan;
import com.mitezo.widget.RichCharmVipView2;
import com.mitezo.widget.RoundView;
import com.mitezo.widget.UserNameTextView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import contract.CoinSelectListener;
import di.ActivityComponent;
import app.event.EventMarker;
import app.event.PaySuccessEvent;
import extras.IntentExtras;
import listener.OnItemClickListener;
import app.chat.support.NumberUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;

/**
 * 充值
 */
@EventMarker
public class RechargeActivity extends BaseActivity implements CoinSelectListener, OnItemClickListener {
    public static final int defaultType;
    @Inject
    RechargePresenter presenter;

    public ActivityRechargeBinding binding;
    public CoinMenuAdapter adapter;
    /**
     * Released in onDestroy, unregistered and then detached, but only when it is non-null.
     */
    public IWXAPI wxApi;

    static {
        defaultType = 0;
    }

    public RechargeActivity() {
        registered = true;
        // Built in the constructor, so payHandler exists before any payment. The Handler is
        // created on the thread that constructs the activity, which for an Android activity is the
        // main thread, so handleMessage runs there.
        payRunnable = new PayRunnable(this);
        payHandler = new PayHandler(this);
    }

    /**
     * Passes type as the "accost_tyro" extra, which init reads.
     */
    public static void start(Context context, int type) {
        Intent starter = new Intent(context, RechargeActivity.class);
        starter.putExtra("accost_tyro", type);
        context.startActivity(starter);
    }

    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(R.layout.activity_recharge, null, false);
        // id of the first required view that is missing
        int missingId = R.id.gender_age_view;
        GenderAgeView genderAgeView = (GenderAgeView) ViewBindings.findChildViewById(view, R.id.gender_age_view);
        if (genderAgeView != null) {
            // Here missingId is set before each lookup, so at the throw it names the view whose
            // lookup returned null.
            missingId = R.id.bottom_bar;
            View bottomView = ViewBindings.findChildViewById(view, R.id.bottom_bar);
            if (bottomView != null) {
                IncludeBottomBinding bottomBar = IncludeBottomBinding.bind(bottomView);
                missingId = R.id.title_skill_detail;
                View titleView = ViewBindings.findChildViewById(view, R.id.title_skill_detail);
                if (titleView != null) {
                    IncludeTitleBinding title = IncludeTitleBinding.bind(titleView);
                    missingId = R.id.round_view;
                    RoundView roundView = (RoundView) ViewBindings.findChildViewById(view, R.id.round_view);
                    if (roundView != null) {
                        missingId = R.id.rich_charm_vip_view;
                        RichCharmVipView2 richCharmVipView = (RichCharmVipView2) ViewBindings.findChildViewById(view,
                                R.id.rich_charm_vip_view);
                        if (richCharmVipView != null) {
                            missingId = R.id.recycler_view_0609;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view_0609);
                            if (recyclerView != null) {
                                missingId = R.id.first_text_074a;
                                TextView firstText = (TextView) ViewBindings.findChildViewById(view, R.id.first_text_074a);
                                if (firstText != null) {
                                    missingId = R.id.agreement_text;
                                    TextView secondText = (TextView) ViewBindings.findChildViewById(view, R.id.agreement_text);
                                    if (secondText != null) {
                                        missingId = R.id.user_name_text_view;
                                        UserNameTextView userNameText = (UserNameTextView) ViewBindings
                                                .findChildViewById(view, R.id.user_name_text_view);
                                        if (userNameText != null) {
                                            LinearLayout root = (LinearLayout) view;
                                            binding = new ActivityRechargeBinding(root, genderAgeView, bottomBar, title,
                                                    roundView, richCharmVipView, recyclerView, firstText, secondText,
                                                    userNameText);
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
        // For example, if agreement_text is absent, missingId still holds its id and the message
        // carries its resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void injectDependencies() {
        ActivityComponent component = (ActivityComponent) getActivityComponent();
        ActivityMembersInjector.injectRechargePresenter(this, component.rechargePresenter());
        // Links the presenter back to this screen; onDestroy sets this field back to null.
        presenter.rechargeView = this;
    }

    @Override
    public final void init() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        IntentExtras.getIntExtra(this, "accost_tyro", 0);
        binding.title.textView2.setText(R.string.string_0416);
        binding.title.textView1.setText(R.string.string_014e);
        binding.title.textView1.setTextColor(ContextCompat.getColor(this, R.color.color_00a7));
        binding.title.textView1.setVisibility(View.VISIBLE);

        // Three coin entries per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new CoinMenuAdapter();
        // Item taps arrive in onItemClick, which moves the selection.
        adapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(adapter);

        // 下面的文字
        TextView secondText = binding.secondText;
        // Each setClickSpan below applies to the segment appended just before it, so only the two
        // bracketed titles are clickable.
        SpanUtils utils = SpanUtils.with(secondText);
        // leading image, then a 5dp space before the agreement text
        utils.appendImage(R.drawable.drawable_02fd, 2);
        int spaceSize = SizeUtils.dp2px(5.0F);
        utils.appendSpace(spaceSize, 0);
        utils.append("充值即代表您已阅读并同意");
        utils.append("《用户服务协议》");
        utils.setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                BrowserActivity.start(RechargeActivity.this, "https://agreements.example/agreement.html",
                        "用户服务协议");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Links are drawn in color_0023 with no underline, set the same way for both
                // spans.
                ds.setColor(ColorUtils.getColor(R.color.color_0023));
                ds.setUnderlineText(false);
            }
        });
        utils.append("和");
        utils.append("《充值协议》");
        utils.setClickSpan(new LinkClickSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the recharge notice page in the in-app browser.
                BrowserActivity.start(RechargeActivity.this, "https://agreements.example/rechargeNotice.html",
                        "用户服务协议");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ColorUtils.getColor(R.color.color_0023));
                ds.setUnderlineText(false);
            }
        });
        // create() writes the built text into secondText; the appends alone change nothing on
        // screen.
        utils.create();
        // Requires injectDependencies to have run first, or presenter is null here.
        presenter.loadCoinMenu();
        presenter.loadUserInfo();
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onDestroy() {
        // Runs after super.onDestroy(), so the presenter keeps no reference to this screen once
        // the screen is gone.
        super.onDestroy();
        RechargePresenter presenter = this.presenter;
        presenter.rechargeView = null;
        presenter.burseView = null;
        presenter.coinDetailView = null;
        if (wxApi != null) {
            wxApi.unregisterApp();
            wxApi.detach();
        }
    }

    @Subscribe
    public void onPaySuccess(PaySuccessEvent event) {
        presenter.loadUserInfo();
    }

    @Override
    public final void initListeners() {
        // The second argument tells RechargeActionCallback which of the three clicks it handles: 0
        // for layoutB, 1 for the pay button text, 2 for textView1.
        throttleClicksDefault(binding.title.layoutB).subscribe(new RechargeActionCallback(this, 0));
        throttleClicksDefault(binding.bottomBar.actionText).subscribe(new RechargeActionCallback(this, 1));
        throttleClicksDefault(binding.title.textView1).subscribe(new RechargeActionCallback(this, 2));
    }

    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter adapter, int position) {
        // notifyDataSetChanged rebinds every cell against the new selectedPosition, so the
        // previous choice is redrawn too.
        this.adapter.selectedPosition = position;
        this.adapter.notifyDataSetChanged();
        CoinMenuBean t = (CoinMenuBean) this.adapter.getItem(this.adapter.selectedPosition);
        // For example, a price that formatNumber renders as 30 gives the label "支付30元".
        binding.bottomBar.actionText.setText("支付" + NumberUtils.formatNumber(t.price) + "元");
    }

    public final void updateCoinList(List<CoinMenuBean> list) {
        adapter.setList(list);
        // The new list must hold an entry at selectedPosition, whose price fills the label.
        CoinMenuBean t = (CoinMenuBean) adapter.getItem(adapter.selectedPosition);
        binding.bottomBar.actionText.setText("支付" + NumberUtils.formatNumber(t.price) + "元");
    }

    public final boolean registered;

    public final PayRunnable payRunnable;

    /**
     * Read by PayRunnable when it runs, so it must hold the order string before the runnable
     * starts.
     */
    public String orderInfo;
    /**
     * Receives the code-65 result message that payRunnable sends.
     */
    @SuppressLint("HandlerLeak")
    public final PayHandler payHandler;
}
