/*
 * Shows one work order's details and the actions allowed for it. createContentView inflates the
 * layout, checks every required child view and builds the binding; init reads the order id from
 * the intent extra "id" and asks the OrderPresenter to fetch the detail, and showOrderDetail fills
 * the timestamps, price lines and status buttons. Clicks on the title bar, item card and buttons
 * go through throttled subscriptions to WorkOrderActionHandler, each tagged with its own code.
 * When a status change or deletion succeeds, an OrderChangedEvent is posted and the detail is
 * either fetched again or the screen is closed. The binding and orderDetail fields are shared
 * state read by the listeners, callbacks and presenter responses.
 */
package com.mitezo.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.TimeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.R;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.shuyu.gsyvideoplayer.video.a_2;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.mitezo.base.ApiResult;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityWorkOrderDetailBinding;
import com.mitezo.databinding.IncludeTitleBinding;
import com.mitezo.databinding.ItemWorkOrderBinding;
import com.mitezo.mvp.model.OrderDetailBean;
import com.mitezo.mvp.model.UserInfoBean;
import com.mitezo.mvp.present.OrderPresenter;
import com.mitezo.ui.dialog.WarningDialog;
import com.mitezo.widget.LoadingLayout;
import com.mitezo.widget.RoundImageView;
import com.mitezo.widget.RoundView;
import com.mitezo.widget.UserNameTextView;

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

public class WorkOrderDetailActivity extends BaseActivity implements OrderDetailView {

    /**
     * Set from the intent extra "id" in init; onOrderStatusChanged reuses it to refetch, so it
     * must remain the id of the order this screen shows.
     */
    public String orderId;
    /**
     * Shared with CancelOrderCallback, ConfirmOrderCallback and ReleaseOrderCallback, which each
     * dismiss it after submit or cancel, so it must be assigned before any of those callbacks
     * fires.
     */
    public WarningDialog actionDialog;
    /**
     * Null until the first showOrderDetail. The dialog callbacks and onChatChecked
     * dereference it, so they depend on the detail having loaded first.
     */
    public OrderDetailBean orderDetail;
    /**
     * Read directly by the three dialog callbacks as well as by this class; injectDependencies
     * must run before init, because init calls fetchOrderDetail on it.
     */
    @Inject
    OrderPresenter orderPresenter;
    public static final int STATUS_NONE = 0;
    /**
     * Set only by createContentView; init, initListeners, showOrderDetail and onError all
     * dereference it, so createContentView must run before any of them.
     */
    public ActivityWorkOrderDetailBinding binding;

    // Binds all required views of the layout; throws if one of them is missing.
    @Override
    public View createContentView() {
        // The root is returned and later cast to LinearLayout, so the layout's top-level view must
        // be a LinearLayout or the cast throws ClassCastException.
        View rootView = getLayoutInflater().inflate(R.layout.activity_work_order_detail, null, false);
        // id always holds the id about to be looked up, so when a lookup returns null and the code
        // breaks out of missingId, the throw after the block names exactly that view; for example,
        // if tv_order_id is absent, id equals R.id.tv_order_id at the break and the message ends
        // with its resource name.
        int id = R.id.view_019a;
        // Labeled block: each failed check breaks out to the throw at the end, while passing every
        // check reaches the return inside, so the throw only runs when a view is missing.
        missingId:
        {
            // view_019a, view_0789, view_044d and view_0450 are only checked for presence; none of
            // them is passed to a binding constructor.
            if (ViewBindings.<CardView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.item_root;
            View itemRoot = ViewBindings.findChildViewById(rootView, id);
            if (itemRoot == null) {
                break missingId;
            }
            // ItemWorkOrderBinding takes the card as its root, so a view of another type under
            // item_root would throw ClassCastException here instead of the missing-view error.
            CardView itemCard = (CardView) itemRoot;
            // Stays null unless every item child is found; the inner block uses itemId in the same
            // way the outer block uses id, so the null check after it can name the missing child.
            ItemWorkOrderBinding itemOrder = null;
            int itemId = R.id.skill_icon;
            itemMissingId:
            {
                if (ViewBindings.<ImageView>findChildViewById(itemRoot, itemId) == null) {
                    break itemMissingId;
                }
                itemId = R.id.round_view;
                RoundView ivAvatar = ViewBindings.findChildViewById(itemRoot, itemId);
                if (ivAvatar == null) {
                    break itemMissingId;
                }
                itemId = R.id.iv_skill_icon;
                RoundImageView ivSkillIcon = ViewBindings.findChildViewById(itemRoot, itemId);
                if (ivSkillIcon == null) {
                    break itemMissingId;
                }
                itemId = R.id.rl_content;
                RelativeLayout rlContent = ViewBindings.findChildViewById(itemRoot, itemId);
                if (rlContent == null) {
                    break itemMissingId;
                }
                itemId = R.id.tv_pending_action;
                TextView tvPendingAction = ViewBindings.findChildViewById(itemRoot, itemId);
                if (tvPendingAction == null) {
                    break itemMissingId;
                }
                itemId = R.id.tv_primary_action;
                TextView tvPrimaryAction = ViewBindings.findChildViewById(itemRoot, itemId);
                if (tvPrimaryAction == null) {
                    break itemMissingId;
                }
                itemId = R.id.tv_item_action;
                TextView tvItemAction = ViewBindings.findChildViewById(itemRoot, itemId);
                if (tvItemAction == null) {
                    break itemMissingId;
                }
                itemId = R.id.tv_hidden_action;
                TextView tvHiddenAction = ViewBindings.findChildViewById(itemRoot, itemId);
                if (tvHiddenAction == null) {
                    break itemMissingId;
                }
                itemId = R.id.tv_comment_action;
                TextView tvCommentAction = ViewBindings.findChildViewById(itemRoot, itemId);
                if (tvCommentAction == null) {
                    break itemMissingId;
                }
                itemId = R.id.tv_serving_action;
                TextView tvServingAction = ViewBindings.findChildViewById(itemRoot, itemId);
                if (tvServingAction == null) {
                    break itemMissingId;
                }
                itemId = R.id.view_0789;
                if (ViewBindings.<TextView>findChildViewById(itemRoot, itemId) == null) {
                    break itemMissingId;
                }
                itemId = R.id.user_name_text_view;
                UserNameTextView tvNickname = ViewBindings.findChildViewById(itemRoot, itemId);
                if (tvNickname == null) {
                    break itemMissingId;
                }
                itemId = R.id.order_count_text;
                TextView tvBuyCount = ViewBindings.findChildViewById(itemRoot, itemId);
                if (tvBuyCount == null) {
                    break itemMissingId;
                }
                itemId = R.id.skill_name_text;
                TextView tvSkillName = ViewBindings.findChildViewById(itemRoot, itemId);
                if (tvSkillName == null) {
                    break itemMissingId;
                }
                itemId = R.id.price_text;
                TextView tvSkillPrice = ViewBindings.findChildViewById(itemRoot, itemId);
                if (tvSkillPrice == null) {
                    break itemMissingId;
                }
                itemId = R.id.tv_synopsis;
                TextView tvSynopsis = ViewBindings.findChildViewById(itemRoot, itemId);
                if (tvSynopsis == null) {
                    break itemMissingId;
                }
                itemId = R.id.tv_info;
                TextView tvInfo = ViewBindings.findChildViewById(itemRoot, itemId);
                if (tvInfo == null) {
                    break itemMissingId;
                }
                itemId = R.id.tv_total_coin;
                TextView tvTotalCoin = ViewBindings.findChildViewById(itemRoot, itemId);
                if (tvTotalCoin == null) {
                    break itemMissingId;
                }
                itemId = R.id.tv_accepted_action;
                TextView tvAcceptedAction = ViewBindings.findChildViewById(itemRoot, itemId);
                if (tvAcceptedAction == null) {
                    break itemMissingId;
                }
                // Reached only when all item lookups succeed; any earlier break out of
                // itemMissingId skips this assignment and leaves itemOrder null.
                itemOrder = new ItemWorkOrderBinding(itemCard, ivAvatar, ivSkillIcon, rlContent,
                        tvPendingAction, tvPrimaryAction, tvItemAction, tvHiddenAction, tvCommentAction,
                        tvServingAction, tvNickname, tvBuyCount, tvSkillName, tvSkillPrice, tvSynopsis,
                        tvInfo, tvTotalCoin, tvAcceptedAction);
            }
            // A missing item child throws here with itemId instead of breaking to the outer throw,
            // because id still holds R.id.item_root at this point and would name the wrong view.
            if (itemOrder == null) {
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(itemRoot.getResources().getResourceName(itemId)));
            }
            id = R.id.title_skill_detail;
            View titleRoot = ViewBindings.findChildViewById(rootView, id);
            if (titleRoot == null) {
                break missingId;
            }
            // The title include is bound by its own binding class rather than being checked view
            // by view here.
            IncludeTitleBinding includeTitle = IncludeTitleBinding.bind(titleRoot);
            id = R.id.ll_accept_time;
            LinearLayout llAcceptTime = ViewBindings.findChildViewById(rootView, id);
            if (llAcceptTime == null) {
                break missingId;
            }
            id = R.id.view_044d;
            if (ViewBindings.<LinearLayout>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.ll_comment_time;
            LinearLayout llCommentTime = ViewBindings.findChildViewById(rootView, id);
            if (llCommentTime == null) {
                break missingId;
            }
            id = R.id.ll_skill_complete_time;
            LinearLayout llSkillCompleteTime = ViewBindings.findChildViewById(rootView, id);
            if (llSkillCompleteTime == null) {
                break missingId;
            }
            id = R.id.view_0450;
            if (ViewBindings.<LinearLayout>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.ll_refund_explain;
            LinearLayout llRefundExplain = ViewBindings.findChildViewById(rootView, id);
            if (llRefundExplain == null) {
                break missingId;
            }
            id = R.id.ll_refund_time;
            LinearLayout llRefundTime = ViewBindings.findChildViewById(rootView, id);
            if (llRefundTime == null) {
                break missingId;
            }
            id = R.id.ll_place_complete_time;
            LinearLayout llPlaceCompleteTime = ViewBindings.findChildViewById(rootView, id);
            if (llPlaceCompleteTime == null) {
                break missingId;
            }
            id = R.id.loading;
            LoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            id = R.id.tv_bottom_action;
            TextView tvBottomAction = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomAction == null) {
                break missingId;
            }
            id = R.id.agreement_text;
            TextView tvStatusTip = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusTip == null) {
                break missingId;
            }
            id = R.id.tv_accept_time;
            TextView tvAcceptTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAcceptTime == null) {
                break missingId;
            }
            id = R.id.tv_order_id;
            TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderId == null) {
                break missingId;
            }
            id = R.id.tv_comment_time;
            TextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentTime == null) {
                break missingId;
            }
            id = R.id.tv_skill_complete_time;
            TextView tvSkillCompleteTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSkillCompleteTime == null) {
                break missingId;
            }
            id = R.id.tv_create_time;
            TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateTime == null) {
                break missingId;
            }
            id = R.id.tv_refund_explain;
            TextView tvRefundExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundExplain == null) {
                break missingId;
            }
            id = R.id.tv_sub_action;
            TextView tvSubAction = ViewBindings.findChildViewById(rootView, id);
            if (tvSubAction == null) {
                break missingId;
            }
            id = R.id.tv_refund_time;
            TextView tvRefundTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundTime == null) {
                break missingId;
            }
            id = R.id.tv_place_complete_time;
            TextView tvPlaceCompleteTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaceCompleteTime == null) {
                break missingId;
            }
            id = R.id.tv_order_status;
            TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderStatus == null) {
                break missingId;
            }
            id = R.id.tv_status_desc;
            TextView tvStatusDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusDesc == null) {
                break missingId;
            }
            id = R.id.line_accept_time;
            View lineAcceptTime = ViewBindings.findChildViewById(rootView, id);
            if (lineAcceptTime == null) {
                break missingId;
            }
            id = R.id.line_comment_time;
            View lineCommentTime = ViewBindings.findChildViewById(rootView, id);
            if (lineCommentTime == null) {
                break missingId;
            }
            id = R.id.line_skill_complete_time;
            View lineSkillCompleteTime = ViewBindings.findChildViewById(rootView, id);
            if (lineSkillCompleteTime == null) {
                break missingId;
            }
            id = R.id.line_refund_explain;
            View lineRefundExplain = ViewBindings.findChildViewById(rootView, id);
            if (lineRefundExplain == null) {
                break missingId;
            }
            id = R.id.line_refund_time;
            View lineRefundTime = ViewBindings.findChildViewById(rootView, id);
            if (lineRefundTime == null) {
                break missingId;
            }
            id = R.id.line_place_complete_time;
            View linePlaceCompleteTime = ViewBindings.findChildViewById(rootView, id);
            if (linePlaceCompleteTime == null) {
                break missingId;
            }
            // The binding is stored in the field before the root is returned, so every later
            // method can use it.
            LinearLayout root = (LinearLayout) rootView;
            binding = new ActivityWorkOrderDetailBinding(root, itemOrder, includeTitle, llAcceptTime,
                    llCommentTime, llSkillCompleteTime, llRefundExplain, llRefundTime, llPlaceCompleteTime,
                    loading, tvBottomAction, tvStatusTip, tvAcceptTime, tvOrderId, tvCommentTime,
                    tvSkillCompleteTime, tvCreateTime, tvRefundExplain, tvSubAction, tvRefundTime,
                    tvPlaceCompleteTime, tvOrderStatus, tvStatusDesc, lineAcceptTime, lineCommentTime,
                    lineSkillCompleteTime, lineRefundExplain, lineRefundTime, linePlaceCompleteTime);
            return root;
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * No-op on this screen; the user-info result is ignored.
     */
    @Override
    public void onUserInfoLoaded(UserInfoBean user, String state, String errorMsg) {

    }

    @Override public void onOrderCreated() {
    }

    @Override
    public void showOrderDetail(OrderDetailBean orderDetail) {
        // Sets the loading layout to status 0 as soon as a detail arrives, replacing the 4 set in
        // init; onError sets 1 instead.
        binding.loading.setStatus(0);
        // Stored before any view work, so later clicks and callbacks use this detail; a refetch
        // after a status change replaces it here.
        this.orderDetail = orderDetail;
        binding.tvOrderStatus.setText(orderDetail.orderStatusText);
        // The status description is cleared on every call, so text from an earlier detail never
        // remains.
        binding.tvStatusDesc.setText("");
        binding.tvOrderId.setText(orderDetail.orderId);
        // Timestamps arrive as strings of milliseconds; NumberUtils.parseLongSafe turns each into
        // a long, and TimeUtils.millis2String formats it with the pattern shown.
        binding.tvCreateTime.setText(
                TimeUtils.millis2String(NumberUtils.parseLongSafe(orderDetail.orderCreateDateTime), "yyyy.MM.dd HH:mm:ss"));
        // Each optional timestamp row follows the same pattern: TextUtils.isEmpty is true for null
        // or "", so the row and its divider are hidden; otherwise both are shown and filled in.
        // Because both branches set visibility, a reload whose value has become empty hides a row
        // that was shown before.
        if (TextUtils.isEmpty(orderDetail.acceptDateTime)) {
            binding.llAcceptTime.setVisibility(View.GONE);
            binding.lineAcceptTime.setVisibility(View.GONE);
        } else {
            binding.llAcceptTime.setVisibility(View.VISIBLE);
            binding.lineAcceptTime.setVisibility(View.VISIBLE);
            binding.tvAcceptTime.setText(TimeUtils.millis2String(NumberUtils.parseLongSafe(orderDetail.acceptDateTime),
                    "yyyy.MM.dd HH:mm:ss"));
        }
        if (TextUtils.isEmpty(orderDetail.placeUserCompleteDateTime)) {
            binding.llPlaceCompleteTime.setVisibility(View.GONE);
            binding.linePlaceCompleteTime.setVisibility(View.GONE);
        } else {
            binding.llPlaceCompleteTime.setVisibility(View.VISIBLE);
            binding.linePlaceCompleteTime.setVisibility(View.VISIBLE);
            binding.tvPlaceCompleteTime.setText(TimeUtils.millis2String(NumberUtils.parseLongSafe(orderDetail.placeUserCompleteDateTime),
                    "yyyy.MM.dd HH:mm:ss"));
        }
        if (TextUtils.isEmpty(orderDetail.refundDateTime)) {
            binding.llRefundTime.setVisibility(View.GONE);
            binding.lineRefundTime.setVisibility(View.GONE);
        } else {
            binding.llRefundTime.setVisibility(View.VISIBLE);
            binding.lineRefundTime.setVisibility(View.VISIBLE);
            binding.tvRefundTime.setText(TimeUtils.millis2String(NumberUtils.parseLongSafe(orderDetail.refundDateTime),
                    "yyyy.MM.dd HH:mm:ss"));
        }
        if (TextUtils.isEmpty(orderDetail.skillUserCompleteDateTime)) {
            binding.llSkillCompleteTime.setVisibility(View.GONE);
            binding.lineSkillCompleteTime.setVisibility(View.GONE);
        } else {
            binding.llSkillCompleteTime.setVisibility(View.VISIBLE);
            binding.lineSkillCompleteTime.setVisibility(View.VISIBLE);
            binding.tvSkillCompleteTime.setText(TimeUtils.millis2String(NumberUtils.parseLongSafe(orderDetail.skillUserCompleteDateTime),
                    "yyyy.MM.dd HH:mm:ss"));
        }
        if (TextUtils.isEmpty(orderDetail.commentDateTime)) {
            binding.llCommentTime.setVisibility(View.GONE);
            binding.lineCommentTime.setVisibility(View.GONE);
        } else {
            binding.llCommentTime.setVisibility(View.VISIBLE);
            binding.lineCommentTime.setVisibility(View.VISIBLE);
            binding.tvCommentTime.setText(TimeUtils.millis2String(NumberUtils.parseLongSafe(orderDetail.commentDateTime),
                    "yyyy.MM.dd HH:mm:ss"));
        }
        a_2.m(new StringBuilder().append("x"), orderDetail.orderBuyCount, binding.itemOrder.tvBuyCount);
        a_2.m(new StringBuilder().append(orderDetail.orderSkillCoin), orderDetail.orderSkillUnit, binding.itemOrder.tvSkillPrice);
        // Plain string concatenation: an orderTotalCoin of 30 puts 30 between the fixed prefix and
        // suffix.
        binding.itemOrder.tvTotalCoin.setText("合计：" + orderDetail.orderTotalCoin + "币");
        binding.itemOrder.tvSkillName.setText(orderDetail.skillName);
        // Both the skill synopsis and placeUserNickname go through NicknameFormatter.format before
        // display; the nickname color is applied separately on the UserNameTextView.
        binding.itemOrder.tvSynopsis.setText(NicknameFormatter.format(orderDetail.userSkillSynopsis));
        binding.itemOrder.tvNickname.setText(NicknameFormatter.format(orderDetail.placeUserNickname));
        binding.itemOrder.tvNickname.setNicknameColor(orderDetail.placeUserNicknameColor);
        ImageLoader2.loadUrlWithPlaceholder(this, binding.itemOrder.ivSkillIcon, orderDetail.skillIconUrl, R.mipmap.mipmap_0124);
        ImageLoader2.loadUrlWithPlaceholder(this, binding.itemOrder.ivAvatar, orderDetail.placeUserHeadPortrait, R.mipmap.mipmap_0124);
        // All status buttons and the status tip are hidden first, because the detail can be shown
        // again after a refetch; the switch then shows only what the current status needs, so
        // buttons from the previous status never remain.
        binding.itemOrder.tvServingAction.setVisibility(View.GONE);
        binding.itemOrder.tvHiddenAction.setVisibility(View.GONE);
        binding.itemOrder.tvPrimaryAction.setVisibility(View.GONE);
        binding.itemOrder.tvPendingAction.setVisibility(View.GONE);
        binding.itemOrder.tvAcceptedAction.setVisibility(View.GONE);
        binding.itemOrder.tvCommentAction.setVisibility(View.GONE);
        binding.tvStatusTip.setVisibility(View.GONE);
        // Statuses with no case, such as 3 or 7, leave every status button and the tip hidden. For
        // example, status 2 shows tvPrimaryAction, tvServingAction and the string_0613 tip, while
        // tvPendingAction, tvAcceptedAction and tvCommentAction keep the GONE set above.
        switch (orderDetail.orderStatus) {
            case 1:
                binding.itemOrder.tvPrimaryAction.setVisibility(View.VISIBLE);
                binding.itemOrder.tvPendingAction.setVisibility(View.VISIBLE);
                binding.tvStatusTip.setVisibility(View.VISIBLE);
                binding.tvStatusTip.setText(R.string.string_0614);
                break;
            case 2:
                binding.itemOrder.tvPrimaryAction.setVisibility(View.VISIBLE);
                binding.itemOrder.tvServingAction.setVisibility(View.VISIBLE);
                binding.tvStatusTip.setVisibility(View.VISIBLE);
                binding.tvStatusTip.setText(R.string.string_0613);
                break;
            case 4:
                binding.itemOrder.tvPrimaryAction.setVisibility(View.VISIBLE);
                binding.tvStatusTip.setVisibility(View.VISIBLE);
                binding.tvStatusTip.setText(R.string.string_0612);
                binding.itemOrder.tvAcceptedAction.setVisibility(View.VISIBLE);
                break;
            // Statuses 5 and 8 share one branch: the comment button appears only when isComment is
            // true, and no tip is shown.
            case 5:
            case 8:
                if (orderDetail.isComment) {
                    binding.itemOrder.tvCommentAction.setVisibility(View.VISIBLE);
                }
                break;
            // Status 6 shows the refund explanation row; its text and color are set only when
            // refundExplain is non-null, so a null explanation leaves whatever text the view
            // already had.
            case 6:
                binding.lineRefundExplain.setVisibility(View.VISIBLE);
                binding.llRefundExplain.setVisibility(View.VISIBLE);
                binding.lineRefundExplain.setVisibility(View.VISIBLE);
                if (orderDetail.refundExplain != null) {
                    binding.tvRefundExplain.setText(orderDetail.refundExplain);
                    binding.tvRefundExplain.setTextColor(ContextCompat.getColor(this, R.color.color_0120));
                }
                break;
        }
    }

    @Override
    public void init() {
        // The title text and the hidden tvInfo are set only here; showOrderDetail never touches
        // tvInfo, so it stays hidden across reloads.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        binding.loading.setStatus(4);
        binding.includeTitle.textView2.setText(getString(R.string.string_0377));
        binding.itemOrder.tvInfo.setVisibility(View.GONE);
        // The id is kept in orderId because onOrderStatusChanged needs it again to refetch the
        // same order.
        orderId = IntentExtras.getString(this, "id");
        orderPresenter.fetchOrderDetail(orderId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        orderPresenter.clearViews();
    }

    /**
     * Only switches the loading layout to status 1; no fields change, so orderDetail keeps any
     * detail that was loaded earlier.
     */
    @Override public void onError() {
        binding.loading.setStatus(1);
    }

    @Override
    public void initListeners() {
        // Every clickable view goes through throttleClicksDefault to its own
        // WorkOrderActionHandler, and the second argument, a distinct code from 0 to 10, is the
        // only thing that tells the handlers apart; tvSubAction uses 1 even though it is
        // subscribed last.
        throttleClicksDefault(binding.includeTitle.layoutB).subscribe(new WorkOrderActionHandler(this, 0));
        throttleClicksDefault(binding.itemOrder.rlContent).subscribe(new WorkOrderActionHandler(this, 2));
        throttleClicksDefault(binding.tvBottomAction).subscribe(new WorkOrderActionHandler(this, 3));
        throttleClicksDefault(binding.itemOrder.tvItemAction).subscribe(new WorkOrderActionHandler(this, 4));
        throttleClicksDefault(binding.itemOrder.tvServingAction).subscribe(new WorkOrderActionHandler(this, 5));
        throttleClicksDefault(binding.itemOrder.tvPrimaryAction).subscribe(new WorkOrderActionHandler(this, 6));
        throttleClicksDefault(binding.itemOrder.tvPendingAction).subscribe(new WorkOrderActionHandler(this, 7));
        throttleClicksDefault(binding.itemOrder.tvCommentAction).subscribe(new WorkOrderActionHandler(this, 8));
        throttleClicksDefault(binding.itemOrder.tvAcceptedAction).subscribe(new WorkOrderActionHandler(this, 9));
        throttleClicksDefault(binding.tvRefundExplain).subscribe(new WorkOrderActionHandler(this, 10));
        throttleClicksDefault(binding.tvSubAction).subscribe(new WorkOrderActionHandler(this, 1));
    }

    @Override
    public void injectDependencies() {
        // The component's presenter is passed to ActivityMembersInjector, and the next statement
        // then registers this activity as the presenter's orderStatusView; that statement reads
        // orderPresenter, so it must come after the injector call.
        ActivityComponent component = (ActivityComponent) getActivityComponent();
        ActivityMembersInjector.injectWorkOrderDetailPresenter(this, component.orderPresenter());
        orderPresenter.orderStatusView = this;
    }

    @Override public void onChatChecked(ApiResult<Boolean> result, String state, String errorMsg) {
        // Boolean.TRUE.equals treats null data the same as false, so a missing value leads to the
        // failure popup instead of opening the chat.
        if (Boolean.TRUE.equals(result.data)) {
            // The chat is opened with type 1, placeUserId as its id and the formatted
            // placeUserNickname as its name.
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setType(1);
            chatInfo.setId(orderDetail.placeUserId);
            chatInfo.setChatName(NicknameFormatter.format(orderDetail.placeUserNickname));
            ChatActivity.start2(this, chatInfo);
        } else {
            // Show the failure message in a confirm popup
            String msg = result.msg;
            // The popup can be dismissed by touching outside it or pressing back, both set to
            // Boolean.TRUE in one chained assignment, and autoDismiss is turned on.
            PopupConfig config = new PopupConfig();
            config.dismissOnTouchOutside = config.dismissOnBackPressed = Boolean.TRUE;
            config.autoDismiss = true;
            String confirmText = getString(R.string.string_0123);
            ConfirmPopupView popupView = new ConfirmPopupView(this);
            popupView.z = "私信失败";
            popupView.A = msg;
            popupView.B = null;
            popupView.C = "";
            popupView.D = confirmText;
            popupView.u = null;
            popupView.H = true;
            popupView.a = config;
            popupView.m();
        }
    }

    @Override public void onOrderStatusChanged(ApiResult<Boolean> result) {
        // On success an OrderChangedEvent is posted and the same orderId is fetched again so the
        // screen can show the new status; a false result does nothing.
        if (result.data) {
            EventPoster.post(new OrderChangedEvent());
            orderPresenter.fetchOrderDetail(orderId);
        }
    }

    @Override public void onOrderDeleted(ApiResult<Boolean> result) {
        // A successful delete posts the same OrderChangedEvent and then finishes the activity
        // instead of refetching; a false result leaves the screen open.
        if (result.data) {
            EventPoster.post(new OrderChangedEvent());
            finish();
        }
    }

}
