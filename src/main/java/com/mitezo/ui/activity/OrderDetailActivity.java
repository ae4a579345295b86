/*
 * Shows one order's details and the actions allowed for its status. The order id comes from the
 * intent. initData asks the injected presenter to load the order, and the presenter reports back
 * through the OrderDetailView methods here. showOrderDetail fills the layout and picks the visible
 * buttons by status code. For status 0 it starts a payment countdown whose finish reloads the
 * order. Clicks are throttled and sent to OrderDetailCallback with an integer code. Package-level
 * listener classes read the shared fields presenter, orderDetail and warningDialog. The presenter
 * must be injected before initData runs, because initData calls it directly.
 */
package com.mitezo.ui.activity;

import com.mitezo.R;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.TimeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.shuyu.gsyvideoplayer.video.a_2;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.mitezo.base.ApiResult;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityOrderDetailBinding;
import com.mitezo.mvp.model.OrderDetailBean;
import com.mitezo.mvp.model.UserInfoBean;
import com.mitezo.mvp.present.OrderPresenter;
import com.mitezo.ui.dialog.WalletPayDialog;
import com.mitezo.ui.dialog.WarningDialog;

import contract.OrderDetailView;
import di.ActivityComponent;
import app.event.EventPoster;
import app.event.OrderChangedEvent;
import extras.IntentExtras;
import app.popup.PopupConfig;
import support.ImageLoader2;
import app.chat.support.NicknameFormatter;
import app.chat.support.NumberUtils;

import javax.inject.Inject;

public class OrderDetailActivity extends BaseActivity implements OrderDetailView {

    /**
     * Package-visible so the listener classes in this package can call the presenter.
     */
    @Inject
    OrderPresenter presenter;
    public ActivityOrderDetailBinding binding;

    /**
     * Read from the "id" extra in init and reused by every reload, so it must stay set for
     * initData to work.
     */
    public String orderId;
    /**
     * Null until the first showOrderDetail; onChatChecked and the dialog listeners read it, so
     * they depend on a completed load.
     */
    public OrderDetailBean orderDetail;
    /**
     * Only created for status 0; cancelled and cleared on every reload and on destroy.
     */
    public CountDownTimer countDownTimer;
    /**
     * Not assigned in this class; the cancel and confirm listeners call dismiss on it.
     */
    public WarningDialog warningDialog;
    public static final int DEFAULT_INDEX = 0;

    /**
     * The extra key must match the "id" key that init reads back.
     */
    public static void start(FragmentActivity activity, String orderId) {
        Intent intent = new Intent(activity, OrderDetailActivity.class);
        intent.putExtra("id", orderId);
        activity.startActivity(intent);
    }

    @Override
    public final View createContentView() {
        binding = ActivityOrderDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public final void init() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // The loading view is set here before the request. showOrderDetail later replaces it with
        // setStatus(0), or onError with setStatus(1).
        binding.loading.setStatus(4);
        binding.toolbar.tvTitle.setText(getString(R.string.string_0371));
        binding.skillOrder.tvItemStatus.setVisibility(View.GONE);
        // The id is read before initData so the presenter request uses it.
        orderId = IntentExtras.getString(this, "id");
        initData();
    }

    @Override
    public final void initListeners() {
        // Each of the 13 views passes a distinct code from 0 to 12 to OrderDetailCallback, which
        // picks the action by that code. Changing a number changes what the view does.
        throttleClicksDefault(binding.toolbar.ivBack).subscribe(new OrderDetailCallback(this, 0));
        throttleClicksDefault(binding.skillOrder.rlSkill).subscribe(new OrderDetailCallback(this, 4));
        throttleClicksDefault(binding.tvCopy).subscribe(new OrderDetailCallback(this, 5));
        throttleClicksDefault(binding.skillOrder.tvChat).subscribe(new OrderDetailCallback(this, 6));
        throttleClicksDefault(binding.skillOrder.tvConfirm).subscribe(new OrderDetailCallback(this, 7));
        throttleClicksDefault(binding.skillOrder.tvOrderAgain).subscribe(new OrderDetailCallback(this, 8));
        throttleClicksDefault(binding.skillOrder.tvCancel).subscribe(new OrderDetailCallback(this, 9));
        throttleClicksDefault(binding.skillOrder.tvDelete).subscribe(new OrderDetailCallback(this, 10));
        throttleClicksDefault(binding.skillOrder.tvPay).subscribe(new OrderDetailCallback(this, 11));
        throttleClicksDefault(binding.skillOrder.tvComment).subscribe(new OrderDetailCallback(this, 12));
        throttleClicksDefault(binding.skillOrder.tvApplyRefund).subscribe(new OrderDetailCallback(this, 1));
        throttleClicksDefault(binding.tvRefundExplain).subscribe(new OrderDetailCallback(this, 2));
        throttleClicksDefault(binding.tvService).subscribe(new OrderDetailCallback(this, 3));
    }

    @Override
    public final void injectDependencies() {
        // Injection has to come before the next line, or presenter would still be null when
        // orderStatusView is assigned.
        ActivityComponent component = (ActivityComponent) getActivityComponent();
        ActivityMembersInjector.injectOrderDetailPresenter(this, component.orderPresenter());
        // Registers this activity as the presenter's view, so load and action results come back to
        // the callbacks below.
        presenter.orderStatusView = this;
    }

    /**
     * A running timer is cancelled first, so a stale countdown cannot fire onFinish and start a
     * second reload. The countdown's own finish, onOrderCreated and onOrderStatusChanged all reuse
     * this.
     */
    public final void initData() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        presenter.loadOrderDetail(orderId);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling here stops onFinish from calling initData on a destroyed screen after the
        // presenter's views are cleared.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        presenter.clearViews();
    }

    @Override
    public final void onOrderDeleted(ApiResult<Boolean> result) {
        // On true, an OrderChangedEvent is broadcast and the screen closes. On false, nothing
        // happens.
        if (result.data) {
            EventPoster.post(new OrderChangedEvent());
            finish();
        }
    }

    @Override
    public final void onChatChecked(ApiResult<Boolean> result, String userId, String userNickname) {
        // Boolean.TRUE.equals treats a null result as failure. The chat target comes from
        // orderDetail's skill user, not from the userId and userNickname parameters.
        if (Boolean.TRUE.equals(result.data)) {
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setType(V2TIMConversation.V2TIM_C2C);
            chatInfo.setId(orderDetail.skillUserId);
            chatInfo.setChatName(NicknameFormatter.format(orderDetail.skillUserNickname));
            ChatActivity.start2(this, chatInfo);
        } else {
            // On failure the server message is shown in a confirm popup.
            String message = result.msg;
            PopupConfig popupConfig = new PopupConfig();
            // The chained assignment sets both dismiss flags to TRUE.
            popupConfig.dismissOnTouchOutside = popupConfig.dismissOnBackPressed = Boolean.TRUE;
            popupConfig.autoDismiss = true;
            String confirmText = getString(R.string.string_0123);
            ConfirmPopupView popupView = new ConfirmPopupView(this);
            popupView.z = "私信失败";
            popupView.A = message;
            popupView.B = null;
            popupView.C = "";
            popupView.D = confirmText;
            popupView.u = null;
            popupView.H = true;
            popupView.a = popupConfig;
            popupView.m();
        }
    }

    @Override
    public final void onUserInfoLoaded(UserInfoBean userInfo, String orderId, String amount) {
        // The dialog and OrderPayConfirmCallback get the same balance and parsed amount, so the
        // payment step sees the same figures the dialog showed.
        int intValue = userInfo.usableCoinInt;
        double doubleValue = NumberUtils.parseDoubleSafe(amount);
        WalletPayDialog walletPayDialog = new WalletPayDialog(this, intValue, doubleValue);
        walletPayDialog.listener = new OrderPayConfirmCallback(this, intValue, doubleValue, orderId);
        walletPayDialog.show();
    }

    @Override
    public final void showOrderDetail(OrderDetailBean data) {
        // Marks loading as finished before filling the layout. orderDetail is replaced on each
        // load.
        binding.loading.setStatus(0);
        this.orderDetail = data;
        binding.status.setText(data.orderStatusText);
        // Cleared on each load; only the status 0 countdown writes to it.
        binding.leftTime.setText("");
        binding.tvOrderCurrent.setText(data.orderId);
        // Timestamps arrive as strings holding epoch milliseconds. Each is parsed to long and
        // formatted with the pattern yyyy.MM.dd HH:mm:ss.
        binding.tvCreatTime.setText(
                TimeUtils.millis2String(NumberUtils.parseLongSafe(data.orderCreateDateTime),
                        TimeUtils.getSafeDateFormat("yyyy.MM.dd HH:mm:ss"))
        );
        // The five optional time rows (accept, skill user complete, refund, place user complete,
        // comment) share one rule. A row and its divider view are shown only when the string is
        // non-empty.
        if (TextUtils.isEmpty(data.acceptDateTime)) {
            binding.llReceiveTime.setVisibility(View.GONE);
            binding.vReceiveTime.setVisibility(View.GONE);
        } else {
            binding.llReceiveTime.setVisibility(View.VISIBLE);
            binding.vReceiveTime.setVisibility(View.VISIBLE);
            binding.tvReceiveTime.setText(
                    TimeUtils.millis2String(NumberUtils.parseLongSafe(data.acceptDateTime),
                            TimeUtils.getSafeDateFormat("yyyy.MM.dd HH:mm:ss"))
            );
        }
        if (TextUtils.isEmpty(data.skillUserCompleteDateTime)) {
            binding.llComfirmTime.setVisibility(View.GONE);
            binding.vComfirmTime.setVisibility(View.GONE);
        } else {
            binding.llComfirmTime.setVisibility(View.VISIBLE);
            binding.vComfirmTime.setVisibility(View.VISIBLE);
            binding.tvComfirmTime.setText(
                    TimeUtils.millis2String(NumberUtils.parseLongSafe(data.skillUserCompleteDateTime),
                            TimeUtils.getSafeDateFormat("yyyy.MM.dd HH:mm:ss"))
            );
        }
        if (TextUtils.isEmpty(data.refundDateTime)) {
            binding.llRefunTime.setVisibility(View.GONE);
            binding.vRefunTime.setVisibility(View.GONE);
        } else {
            binding.llRefunTime.setVisibility(View.VISIBLE);
            binding.vRefunTime.setVisibility(View.VISIBLE);
            binding.tvRefunTime.setText(
                    TimeUtils.millis2String(NumberUtils.parseLongSafe(data.refundDateTime),
                            TimeUtils.getSafeDateFormat("yyyy.MM.dd HH:mm:ss"))
            );
        }
        if (TextUtils.isEmpty(data.placeUserCompleteDateTime)) {
            binding.llCompletTime.setVisibility(View.GONE);
            binding.vCompletTime.setVisibility(View.GONE);
        } else {
            binding.llCompletTime.setVisibility(View.VISIBLE);
            binding.vCompletTime.setVisibility(View.VISIBLE);
            binding.tvCompletTime.setText(
                    TimeUtils.millis2String(NumberUtils.parseLongSafe(data.placeUserCompleteDateTime),
                            TimeUtils.getSafeDateFormat("yyyy.MM.dd HH:mm:ss"))
            );
        }
        if (TextUtils.isEmpty(data.commentDateTime)) {
            binding.llReviewTime.setVisibility(View.GONE);
            binding.vReviewTime.setVisibility(View.GONE);
        } else {
            binding.llReviewTime.setVisibility(View.VISIBLE);
            binding.vReviewTime.setVisibility(View.VISIBLE);
            binding.tvReviewTime.setText(
                    TimeUtils.millis2String(NumberUtils.parseLongSafe(data.commentDateTime),
                            TimeUtils.getSafeDateFormat("yyyy.MM.dd HH:mm:ss"))
            );
        }
        a_2.m(new StringBuilder("x"), data.orderBuyCount, binding.skillOrder.tvBuyCount);
        a_2.m(new StringBuilder().append(data.orderSkillCoin), data.orderSkillUnit, binding.skillOrder.tvPrice);
        // The total coin amount is placed between fixed prefix and suffix text.
        binding.skillOrder.tvTotal.setText("合计：" + data.orderTotalCoin + "币");
        binding.skillOrder.tvSkillName.setText(data.skillName);
        // Synopsis and nickname are trimmed before formatting.
        binding.skillOrder.tvSynopsis.setText(NicknameFormatter.format(data.userSkillSynopsis.trim()));
        binding.skillOrder.tvNickname.setText(NicknameFormatter.format(data.skillUserNickname.trim()));
        binding.skillOrder.tvNickname.setNicknameColor(data.skillUserNicknameColor);
        String icon = data.skillIconUrl;
        // Both images fall back to the same placeholder mipmap.
        ImageLoader2.loadUrlWithPlaceholder(this, binding.skillOrder.ivSkillIcon, icon, R.mipmap.mipmap_0124);
        String avatarUrl = data.skillUserHeadPortrait;
        ImageLoader2.loadUrlWithPlaceholder(this, binding.skillOrder.ivAvatar, avatarUrl, R.mipmap.mipmap_0124);
        // Every action button and the hint line are hidden first, so each switch case only turns
        // on what its status needs. Without this reset, a reload after a status change would keep
        // the previous status's buttons.
        binding.skillOrder.tvConfirm.setVisibility(View.GONE);
        binding.skillOrder.tvOrderAgain.setVisibility(View.GONE);
        binding.skillOrder.tvComment.setVisibility(View.GONE);
        binding.skillOrder.tvPay.setVisibility(View.GONE);
        binding.skillOrder.tvCancel.setVisibility(View.GONE);
        binding.skillOrder.tvDelete.setVisibility(View.GONE);
        binding.skillOrder.tvApplyRefund.setVisibility(View.GONE);
        binding.tvLine.setVisibility(View.GONE);
        // Action buttons and hint line depend on the order status code
        switch (data.orderStatus) {
            case -1:
            case 6:
                binding.skillOrder.tvDelete.setVisibility(View.VISIBLE);
                binding.skillOrder.tvOrderAgain.setVisibility(View.VISIBLE);
                binding.vRefundExplain.setVisibility(View.VISIBLE);
                binding.llRefundExplain.setVisibility(View.VISIBLE);
                binding.vRefundExplain.setVisibility(View.VISIBLE);
                String refundExplain = data.refundExplain;
                // The text is only overwritten when non-null; otherwise the layout keeps its
                // current text.
                if (refundExplain != null) {
                    binding.tvRefundExplain.setText(refundExplain);
                }
                break;
            case 4:
                binding.skillOrder.tvApplyRefund.setVisibility(View.VISIBLE);
                binding.skillOrder.tvConfirm.setVisibility(View.VISIBLE);
                binding.tvLine.setVisibility(View.VISIBLE);
                binding.tvLine.setText(R.string.string_034b);
                break;
            case 2:
                binding.skillOrder.tvApplyRefund.setVisibility(View.VISIBLE);
                binding.tvLine.setVisibility(View.VISIBLE);
                binding.tvLine.setText(R.string.string_034c);
                break;
            case 1:
                binding.skillOrder.tvApplyRefund.setVisibility(View.VISIBLE);
                binding.tvLine.setVisibility(View.VISIBLE);
                binding.tvLine.setText(R.string.string_034a);
                break;
            case 0:
                binding.skillOrder.tvPay.setVisibility(View.VISIBLE);
                binding.skillOrder.tvCancel.setVisibility(View.VISIBLE);
                // Cancels any earlier timer so two countdowns never write leftTime at once.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // Seconds become milliseconds, for example "90" gives 90000. The product is
                // computed as an int before it is widened to long.
                final long intValue = NumberUtils.parseIntSafe(data.paymentExpirySeconds) * 1000;
                // A timer starts only if more than one second remains. "1" gives exactly 1000,
                // which fails this test, so leftTime stays empty and no automatic reload happens.
                if (intValue > 1000L) {
                    // Ticks every 400 ms, so the mm:ss text changes at least once per second. For
                    // example, 65000 ms left shows "01:05".
                    countDownTimer = new CountDownTimer(intValue, 400L) {
                        @Override
                        public void onTick(long leftTime) {
                            binding.leftTime.setText(TimeUtils.millis2String(leftTime, "mm:ss"));
                        }

                        @Override
                        public void onFinish() {
                            // When time runs out, the order is reloaded. initData cancels and
                            // clears this timer before the presenter fetches the new status.
                            initData();
                        }
                    };
                    countDownTimer.start();
                }
                break;
            case 5:
            case 8:
                // An order already commented on offers order again instead of comment.
                if (data.isComment) {
                    binding.skillOrder.tvOrderAgain.setVisibility(View.VISIBLE);
                } else {
                    binding.skillOrder.tvComment.setVisibility(View.VISIBLE);
                }
                binding.skillOrder.tvDelete.setVisibility(View.VISIBLE);
                break;
            default:
                binding.skillOrder.tvOrderAgain.setVisibility(View.VISIBLE);
                break;
        }
        // This runs after the switch and overrides it. For example, status 5 with isComment true
        // shows order again in the switch, but it is hidden here when userSkillUsable is false.
        if (data.userSkillUsable) {
            binding.skillOrder.tvOrderAgain.setVisibility(View.VISIBLE);
        } else {
            binding.skillOrder.tvOrderAgain.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onError() {
        // Only the loading view changes; orderDetail keeps any earlier value.
        binding.loading.setStatus(1);
    }

    @Override
    public final void onOrderCreated() {
        // After a new order is created, a change event is broadcast and this order is reloaded.
        EventPoster.post(new OrderChangedEvent());
        initData();
    }

    @Override
    public final void onOrderStatusChanged(ApiResult<Boolean> data) {
        // Reloads and broadcasts only on a true result; otherwise the screen stays as it is.
        if (data.data) {
            EventPoster.post(new OrderChangedEvent());
            initData();
        }
    }
}
