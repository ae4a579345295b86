/*
 * Shows the VIP plan screen: a three-column grid of plans, a title link to the purchase records,
 * and an agreement line with two clickable links. injectDependencies builds a VipPresenter and
 * points its vipView back here until onDestroy clears it. Tapping a plan only records its position
 * in the adapter, while the pay button hands off to VipDredgeCallback. A PaySuccessEvent, such as
 * the one PayResultHandler posts, makes the screen reload user info.
 */
package com.mitezo.ui.activity;

import com.mitezo.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityVipDredgeBinding;
import com.mitezo.mvp.present.PresenterInjector;
import com.mitezo.mvp.present.VipPresenter;
import com.mitezo.ui.adapter.VipDredgeAdapter;
import com.mitezo.widget.LinkClickSpan;

import app.event.EventMarker;
import app.event.PaySuccessEvent;

import di.ActivityComponent;
import contract.VipDredgeView;

import javax.inject.Inject;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;

@EventMarker
public class VipDredgeActivity extends BaseActivity implements VipDredgeView, com.chad.library.adapter.base.listener.OnItemClickListener {
    // @formatter:off
        public ActivityVipDredgeBinding binding;
    // @formatter:on

    public static void start(Context context) {
        // Launches with no extras, because the screen requests its own plans and user info in
        // init.
        Intent starter = new Intent(context, VipDredgeActivity.class);
        context.startActivity(starter);
    }

    @Inject
    VipPresenter presenter;

    public IWXAPI wxApi;

    public VipDredgeAdapter adapter;

    @Override
    public final void injectDependencies() {
        // The presenter is built and wired by hand, with the component's apiServiceProvider
        // supplying the API service, so the @Inject field ends up holding this instance.
        ActivityComponent component = (ActivityComponent) getActivityComponent();
        VipPresenter presenter = new VipPresenter();
        PresenterInjector.injectVipPresenter(presenter, component.apiServiceProvider.get());
        this.presenter = presenter;
        presenter.vipView = this;
    }

    @Override
    public final void init() {
        ImmersionBar.with(this).init();

        // The right-hand title text is made white and visible; initListeners makes it open
        // VipRecordActivity.
        binding.includeTitleVip.tvTitle.setText(R.string.string_0374);
        binding.includeTitleVip.tvRight.setText(R.string.string_00ce);
        binding.includeTitleVip.tvRight.setTextColor(Color.WHITE);
        binding.includeTitleVip.tvRight.setVisibility(View.VISIBLE);

        // Three plans per row; which one is selected lives in adapter.selectedPosition, set by
        // onItemClick.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new VipDredgeAdapter();
        adapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(adapter);

        // Plans and user info are requested once here; user info is requested again after each
        // PaySuccessEvent.
        presenter.loadVipMenu();
        presenter.loadUserInfo();

        // The segments are appended in order: an image, a 5dp space, plain text, then two links.
        // Each setClickSpan applies to the segment appended just before it, so each link opens
        // BrowserActivity with its own page and title and is drawn in color_002d without an
        // underline.
        SpanUtils.with(binding.secondTextView)
                .appendImage(R.drawable.drawable_02fd, 2)
                .appendSpace(SizeUtils.dp2px(5.0F), 0)
                .append("成为会员即代表你同意")
                .append("《用户协议》")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        BrowserActivity.start(VipDredgeActivity.this, "https://vendor.example/agreement.html", "常见问题详情");
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(ColorUtils.getColor(R.color.color_002d));
                        ds.setUnderlineText(false);
                    }
                })
                .append("和")
                .append("《会员订阅服务条款》")
                .setClickSpan(new LinkClickSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        BrowserActivity.start(VipDredgeActivity.this, "https://vendor.example/vipAgreement.html", "会员服务条款");
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(ColorUtils.getColor(R.color.color_002d));
                        ds.setUnderlineText(false);
                    }
                })
                .create();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Both view references are cleared so the presenter stops pointing at this destroyed
        // activity.
        presenter.vipView = null;
        presenter.recordView = null;
        // wxApi is null unless something assigns it, and only a non-null one is unregistered and
        // detached.
        if (wxApi != null) {
            wxApi.unregisterApp();
            wxApi.detach();
        }
    }

    /**
     * Runs through EventBus for each PaySuccessEvent and only reloads user info, so the plan grid
     * and its selection are kept.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onPaySuccess(PaySuccessEvent paySuccessEvent) {
        presenter.loadUserInfo();
    }

    @Override
    public final View createContentView() {
        // binding is only assigned here, and init and initListeners both read it, so this must run
        // before them.
        binding = ActivityVipDredgeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    public final void initListeners() {
        throttleClicksDefault(binding.includeTitleVip.rlBack).subscribe(data -> {
            finish();
        });

        // The "开通会员"/"续费会员" button pays for the chosen plan (the agreement opens from the text below).
        throttleClicksDefault(binding.firstTextView).subscribe(new VipDredgeCallback(this, 1));

        // Opens the purchase record list.
        throttleClicksDefault(binding.includeTitleVip.tvRight).subscribe(data -> {
            startActivity(new Intent(this, VipRecordActivity.class));
        });
    }

    // 记录选中的位置并刷新列表
    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // A full notifyDataSetChanged rebinds every cell, so the previously selected cell is
        // redrawn too, not just the tapped one.
        this.adapter.selectedPosition = position;
        this.adapter.notifyDataSetChanged();
    }


    public String orderInfo;

    /**
     * Each instance is created together with the activity and holds a reference to it.
     */
    public final PayRunnable payTask = new PayRunnable(this);

    /**
     * The handler is created while the activity is constructed, so its messages are handled on
     * that thread's looper.
     */
    @SuppressLint("HandlerLeak")
    public final PayResultHandler payHandler = new PayResultHandler(this);

}
