/*
 * Shows the confirmation screen for ordering another user's skill. init reads the order id passed
 * by start and asks OrderPresenter to load it. The presenter holds this activity as its view, and
 * the loaded details arrive in showSkillInfo, which fills the profile, price and rating views,
 * stores the unit price and coin balance, and for game skills asks the presenter for game types.
 * The plus and minus buttons change quantity, and every change or reload goes through
 * updateTotalPrice. A payment success event reloads the same order, and onDestroy pairs with the
 * view link made during injection.
 */
package com.mitezo.ui.activity;

import com.mitezo.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.shuyu.gsyvideoplayer.video.a_2;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivitySkillConfirmOrderBinding;
import com.mitezo.mvp.model.Game;
import com.mitezo.mvp.model.SkillConfirmOrderBean;
import com.mitezo.mvp.present.OrderPresenter;
import com.mitezo.ui.dialog.SkillListTypeDialog;

import app.event.EventMarker;
import app.event.PaySuccessEvent;
import extras.IntentExtras;
import di.ActivityComponent;
import contract.SkillConfirmOrderView;
import org.greenrobot.eventbus.Subscribe;
import app.chat.support.DoubleMath;
import support.ImageLoader2;
import app.chat.support.NicknameFormatter;
import app.chat.support.NumberUtils;

import java.util.List;

import javax.inject.Inject;

@EventMarker
public class SkillConfirmOrderActivity extends BaseActivity implements SkillConfirmOrderView {
    @Inject
    OrderPresenter presenter;

    public static final int DEFAULT_VALUE = 0;

    public ActivitySkillConfirmOrderBinding binding;

    // 用户余币
    public double userCoin;
    // 技能单价
    public double skillPrice;
    // 总价格
    public double totalPrice;
    // 数量
    public int quantity = 1;

    /**
     * Copied from the loaded skill info; it decides whether the game-type card is shown and
     * whether game types are requested.
     */
    public boolean isGame;
    public List<Game> gameList;
    public Game selectedGame;
    public SkillListTypeDialog skillListDialog;

    /**
     * Read from the intent in init and reused for every reload, including the one after payment.
     */
    public String orderId;

    /**
     * The extra key "id" must match the key init reads back through IntentExtras.getString.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, SkillConfirmOrderActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public final View createContentView() {
        binding = ActivitySkillConfirmOrderBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public final void injectDependencies() {
        // Injection has to finish before the next line, because that line dereferences presenter
        // to register this activity as its view.
        ActivityMembersInjector.injectSkillConfirmOrderPresenter(this, ((ActivityComponent) getActivityComponent()).orderPresenter());
        presenter.skillConfirmView = this;
    }

    @Override
    public final void initListeners() {
        throttleClicksDefault(binding.titleBar.ivBack).subscribe(o -> finish());

        // The count never drops below 1. Pressing minus at 1 leaves the quantity, the label and
        // the total untouched, while at 3 it goes to 2 and the total is recomputed.
        throttleClicks(100, binding.tvMinus).subscribe(o -> {
            if (quantity > 1) {
                quantity--;
                binding.tvCount.setText(String.valueOf(quantity));
                updateTotalPrice();
            }
        });
        throttleClicks(100, binding.tvPlus).subscribe(o -> {
            // Each press adds one, then refreshes the count label and recomputes the total from
            // the current unit price.
            quantity++;
            binding.tvCount.setText(String.valueOf(quantity));
            updateTotalPrice();
        });
        // Confirm and game-type clicks share one handler class, told apart by the integer passed
        // along with this activity.
        throttleClicksDefault(binding.tvConfirm).subscribe(new SkillConfirmOrderActionHandler(this, 3));
        throttleClicksDefault(binding.cvGameType).subscribe(new SkillConfirmOrderActionHandler(this, 4));
    }

    @Override
    public final void init() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // orderId is kept in a field so that onPaySuccess can request the same order again.
        orderId = IntentExtras.getString(this, "id");
        binding.titleBar.tvTitle.setText(getString(R.string.string_035e));
        // The loading layout stays at status 4 until showSkillInfo sets it to 0 once the data
        // arrives.
        binding.loadingLayout.setStatus(4);
        presenter.loadSkillOrder(orderId);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        presenter.clearViews();
    }

    @Subscribe
    public void onPaySuccess(PaySuccessEvent event) {
        // Reloads the same order id, so showSkillInfo runs again and replaces the shown balance
        // and skill details.
        presenter.loadSkillOrder(orderId);
    }

    @SuppressLint("SetTextI18n")
    public final void showSkillInfo(SkillConfirmOrderBean skillOrderDetail) {
        binding.loadingLayout.setStatus(0);
        // The balance is taken from each response, so every reload overwrites the previous value
        // and its label.
        userCoin = skillOrderDetail.userUsableCoin;
        binding.tvCoin.setText(NumberUtils.doubleToString(this.userCoin) + getString(R.string.string_062c));
        binding.tvNickname.setText(NicknameFormatter.format(skillOrderDetail.skillInfo.userNickname));
        binding.tvNickname.applyNicknameColor(skillOrderDetail.skillInfo.userNicknameColor, com.bytedance.sdk.openadsdk.R.color.black);
        ImageLoader2.loadUrlWithPlaceholder(this, this.binding.ivAvatar, skillOrderDetail.skillInfo.userHeadPortrait, R.mipmap.mipmap_0124);
        this.binding.genderAgeView.setAgeAndGender(skillOrderDetail.skillInfo.userAge, skillOrderDetail.skillInfo.userGender);
        this.binding.vipView.bindData(skillOrderDetail.skillInfo.userVipLevel, skillOrderDetail.skillInfo.userIsVip, skillOrderDetail.skillInfo.userWealthTotal, skillOrderDetail.skillInfo.userCharmTotal);
        binding.tvActiveTime.setText(skillOrderDetail.skillInfo.lastActiveTimeDistance);

        Drawable drawable;
        if (skillOrderDetail.skillInfo.isOnline) {
            drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.drawable_02fa, null);
        } else {
            drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.drawable_02f9, null);
        }

        // setCompoundDrawables draws nothing without bounds, so the drawable's minimum size is
        // applied first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.tvActiveTime.setCompoundDrawables(drawable, null, null, null);

        ImageLoader2.loadUrlWithPlaceholder(this, this.binding.ivSkillIcon, skillOrderDetail.skillInfo.skillIconUrl, R.mipmap.mipmap_0124);
        binding.tvSkillName.setText(skillOrderDetail.skillInfo.skillName);
        skillPrice = skillOrderDetail.skillInfo.userSkillPrice;
        a_2.m(new StringBuilder()
                        .append(NumberUtils.doubleToString(skillPrice)), skillOrderDetail.skillInfo.skillUnit, this.binding.tvPrice
        );

        // quantity is not reset here, so a reload keeps the count the user chose and recomputes
        // the total with the newly loaded unit price.
        binding.tvCount.setText(String.valueOf(quantity));
        updateTotalPrice();

        a_2.k(new StringBuilder(),
                skillOrderDetail.skillInfo.userSkillOrderCount, "人下单", binding.tvOrderCount
        );
        if (TextUtils.isEmpty(skillOrderDetail.skillInfo.userSkillLevel)) {
            binding.tvSkillLevel.setVisibility(View.GONE);
        } else {
            binding.tvSkillLevel.setText(skillOrderDetail.skillInfo.userSkillLevel);
            binding.tvSkillLevel.setVisibility(View.VISIBLE);
        }
        // A rate of -1 hides both the rating text and its divider. Any other value, including 0,
        // is shown after the 评分 prefix.
        if (skillOrderDetail.skillInfo.userSkillRate == -1) {
            binding.tvRate.setVisibility(View.GONE);
            binding.rateDivider.setVisibility(View.GONE);
        } else {
            binding.tvRate.setVisibility(View.VISIBLE);
            binding.tvRate.setText("评分" + skillOrderDetail.skillInfo.userSkillRate);
            binding.rateDivider.setVisibility(View.VISIBLE);
        }

        isGame = skillOrderDetail.skillInfo.isGame;
        // Only game skills show the game-type card and trigger the extra game-type request. Other
        // skills hide the card.
        if (isGame) {
            binding.cvGameType.setVisibility(View.VISIBLE);
            presenter.loadGameTypes();
        } else {
            binding.cvGameType.setVisibility(View.GONE);
        }
    }

    public final void updateTotalPrice() {
        // The total is always derived from the current quantity and skillPrice, and the same value
        // is written to both the total and the pay amount labels.
        totalPrice = DoubleMath.multiply2(quantity, skillPrice);
        binding.tvTotalPrice.setText(NumberUtils.doubleToString(totalPrice));
        binding.tvPayAmount.setText(NumberUtils.doubleToString(totalPrice));
    }
}
