/*
 * Routes callbacks from many listener interfaces to one screen, dialog or adapter, chosen by the
 * integer kind that is stored with the target object. Each interface method switches on kind and
 * casts target to the type that kind implies before calling into it. A kind must therefore be
 * paired with a target of the matching type, or the cast throws ClassCastException. Each method's
 * default branch takes every kind it does not list, so an unlisted kind is treated as that
 * method's last type. Many branches first pass LoginChecker.canClick() before they act.
 */
package com.mitezo.ui.activity.mall;

import com.mitezo.R;
import listener.ItemChildClickListener;
import listener.LoadMoreListener;
import listener.OnItemClickListener;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import config.AppConfig;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.mitezo.mvp.model.GiftMenuBean;
import com.mitezo.mvp.model.QueueListEntity;
import com.mitezo.mvp.model.TopicBean;
import com.mitezo.mvp.model.UploadBean;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.ui.activity.BrowserActivity;
import com.mitezo.ui.activity.BurseActivity;
import com.mitezo.ui.activity.EarningsActivity;
import com.mitezo.ui.activity.EarningsExchangeActivity;
import com.mitezo.ui.activity.FocusActivity;
import com.mitezo.ui.activity.HomeSearchActivity;
import com.mitezo.ui.activity.LoginActivity;
import com.mitezo.ui.activity.MyTitleActivity;
import com.mitezo.ui.activity.OrderActivity;
import com.mitezo.ui.activity.PlayWithActivity;
import com.mitezo.ui.activity.RechargeActivity;
import com.mitezo.ui.activity.TopicDetailActivity;
import com.mitezo.ui.activity.UserHomePageActivity;
import com.mitezo.ui.activity.UserInfoActivity;
import com.mitezo.ui.activity.UserListActivity;
import com.mitezo.ui.activity.UserMomentActivity;
import com.mitezo.ui.activity.UserVisitActivity;
import com.mitezo.ui.activity.VipDredgeActivity;
import com.mitezo.ui.activity.room.RewardActivity;
import com.mitezo.ui.activity.room.RoomRankingListActivity;
import com.mitezo.ui.activity.room.VoiceAnchorActivity;
import com.mitezo.ui.activity.room.VoiceAnchorActivity.UploadCallback;
import com.mitezo.ui.adapter.MomentAdapter;
import com.mitezo.ui.adapter.MomentNewAdapter;
import com.mitezo.ui.adapter.PresentGiftAdapter;
import com.mitezo.ui.adapter.PropsCardSelectAdapter;
import com.mitezo.ui.adapter.UserMomentAdapter;
import com.mitezo.ui.dialog.BaseDialog;
import com.mitezo.ui.dialog.WithdrawMethodDialog;
import com.mitezo.ui.dialog.GiftPickerDialog;
import com.mitezo.ui.dialog.RoomGiftRankDialog;
import com.mitezo.ui.dialog.RoomMessageDialog;
import com.mitezo.ui.dialog.ShareDialog;
import com.mitezo.ui.fragment.CharmListFragment;
import com.mitezo.ui.fragment.EarningsExchangeFragment;
import com.mitezo.ui.fragment.EarningsRoomFragment;
import com.mitezo.ui.fragment.EarningsRoomRecordFragment;
import com.mitezo.ui.fragment.EarningsSettlementFragment;
import com.mitezo.ui.fragment.HomeFragment;
import com.mitezo.ui.fragment.MindFragment;
import com.mitezo.ui.fragment.MomentAttentionFragment;
import com.mitezo.ui.fragment.MomentDetailCommentFragment;
import com.mitezo.ui.fragment.MomentDetailGiftFragment;
import com.mitezo.widget.LabelsView;
import com.mitezo.widget.PickerLayoutManager;
import com.mitezo.widget.RichCharmVipView2;

import java.util.ArrayList;

import config.AppConfig;

import events.Base64Tables;
import app.event.EventPoster;

import app.dialog.PropsCardDialog;
import app.dialog.GiftDialog;

import app.room.dialog.RoomManageDialog;
import app.room.dialog.MicQueueDialog;

import app.chat.support.AesUrlEncoder;
import app.chat.support.LoginChecker;

import app.lantaren.LantaRenController;

/**
 * Shared listener whose callbacks are forwarded to the screen or dialog held in {@code target},
 * chosen by {@code kind}.
 */
public final class MallCallbackDispatcher implements action.ActionCallback, RoomMessageDialog.OnMessageUploadListener, RichCharmVipView2.ItemClickListener, LabelsView.OnLabelSelectListener, OnItemClickListener, BaseDialog.Marker, ItemChildClickListener, PickerLayoutManager.OnPickerScrollListener, LoadMoreListener {
	/**
	 * Picks the branch in every callback method; values outside a method's listed cases fall to
	 * that method's default branch.
	 */
	public final int kind;
	/**
	 * The object the callbacks act on; it is cast on each call, so its runtime type must match
	 * what kind expects in the method that is called.
	 */
	public final Object target;

	/**
	 * Arguments come in the order target, then kind, which is the reverse of the field order.
	 */
	public MallCallbackDispatcher(Object obj, int i) {
		this.kind = i;
		this.target = obj;
	}

	@Override
	public final void onLoadMore() {
		// Kinds 21 to 24 page the earnings fragments, and 27 and 28 page the moment fragments; any
		// other kind is taken as a MomentDetailGiftFragment.
		switch (this.kind) {
			case 21:
				{
					EarningsExchangeFragment earningsExchangeFragment = (EarningsExchangeFragment) this.target;
					earningsExchangeFragment.loadMoreData();
					break;
				}
			case 22:
				((EarningsRoomFragment) this.target).loadMoreData();
				break;
			case 23:
				((EarningsRoomRecordFragment) this.target).loadMoreData();
				break;
			case 24:
				((EarningsSettlementFragment) this.target).loadMoreData();
				break;
			case 27:
				((MomentAttentionFragment) this.target).requestMoments();
				break;
			case 28:
				((MomentDetailCommentFragment) this.target).loadComments();
				break;
			default:
				((MomentDetailGiftFragment) this.target).requestGifts();
				break;
		}
	}

	@Override
	public final void onLabelClick(int i, Object obj) {
		// The three branches differ only in the adapter type whose context is used; obj must be a
		// TopicBean, and its topicId opens the topic screen.
		switch (this.kind) {
			case 6:
				TopicDetailActivity.start(((MomentAdapter) this.target).getContext(), ((TopicBean) obj).topicId);
				break;
			case 7:
				TopicDetailActivity.start(((MomentNewAdapter) this.target).getContext(), ((TopicBean) obj).topicId);
				break;
			default:
				TopicDetailActivity.start(((UserMomentAdapter) this.target).getContext(), ((TopicBean) obj).topicId);
				break;
		}
	}

	@Override
	public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
		switch (this.kind) {
			case 14:
				{
					RoomGiftRankDialog rankDialog = (RoomGiftRankDialog) this.target;
					// Nothing happens when no listener is set or canClick refuses; otherwise
					// listener2 receives the tapped row's item.
					if (rankDialog.listener2 != null && LoginChecker.canClick()) {
						rankDialog.listener2.onItemSelected(rankDialog.adapter.getItem(i));
					}
					break;
				}
			case 19:
				{
					MicQueueDialog queueDialog = (MicQueueDialog) this.target;
					// Only taps on the view_07d1 child act. The user id is sent with "consent"
					// before the row is removed, because removing first would shift another item
					// into position i.
					if (view.getId() == R.id.view_07d1 && queueDialog.listener != null && LoginChecker.canClick()) {
						queueDialog.listener.onSubmit(queueDialog.adapter.getItem(i).userID, "consent");
						BaseQuickAdapter queueAdapter = queueDialog.adapter;
						queueAdapter.remove((QueueListEntity) queueAdapter.getItem(i));
						// The list is redrawn and refreshStatus runs only after the adapter call,
						// so both see the updated queue.
						queueDialog.adapter.notifyDataSetChanged();
						queueDialog.refreshStatus();
					}
					break;
				}
			default:
				// Any other kind is treated as a MindFragment tap and is dispatched by the child
				// view's id.
				onMindFragmentClick((MindFragment) this.target, view, i);
				break;
		}
	}

	/**
	 * Maps each child view of the MindFragment rows to an action. The position i is read only by
	 * the view_016c branch, and userInfoList.get(0) needs the list to hold at least one entry.
	 */
	private static void onMindFragmentClick(MindFragment fragment, View view, int i) {
		switch (view.getId()) {
			case R.id.view_0010:
				if (LoginChecker.canClick()) {
					// Without a token the user is sent to login, and the break skips the recharge
					// screen.
					if (TextUtils.isEmpty(AppConfig.getInstance().getToken())) {
						Context context = fragment.hostActivity;
						context.startActivity(new Intent(context, LoginActivity.class));
						break;
					}
					RechargeActivity.start(fragment.hostActivity, 0);
				}
				break;
			case R.id.view_016c:
				if (LoginChecker.canClick()) {
					Context context = fragment.hostActivity;
					// The tapped item's freezeCoin value is passed as the "balance" extra.
					String freezeCoin = fragment.adapter.getItem(i).freezeCoin;
					Intent intent = new Intent(context, EarningsExchangeActivity.class);
					intent.putExtra("balance", freezeCoin);
					context.startActivity(intent);
				}
				break;
			case R.id.round_view:
			case R.id.homepage_image:
				if (LoginChecker.canClick()) {
					UserInfoActivity.launch(fragment.hostActivity);
				}
				break;
			case R.id.coin_transfer_layout:
				if (LoginChecker.canClick()) {
					OrderActivity.start(fragment.hostActivity, 0);
				}
				break;
			case R.id.coin_freeze_layout:
				if (LoginChecker.canClick()) {
					Context context = fragment.hostActivity;
					context.startActivity(new Intent(context, BurseActivity.class));
				}
				break;
			case R.id.moments_layout:
				if (LoginChecker.canClick()) {
					Context context = fragment.hostActivity;
					String userId = AppConfig.getInstance().getUserId();
					Intent intent = new Intent(context, UserMomentActivity.class);
					intent.putExtra("id", userId);
					context.startActivity(intent);
				}
				break;
			case R.id.wealth_layout:
				if (LoginChecker.canClick()) {
					Context context = fragment.hostActivity;
					Intent intent = new Intent(context, UserListActivity.class);
					intent.putExtra("index", 0);
					context.startActivity(intent);
				}
				break;
			case R.id.charm_layout:
				if (LoginChecker.canClick()) {
					Context context = fragment.hostActivity;
					context.startActivity(new Intent(context, FocusActivity.class));
					// Clears badgeView1's text once the focus screen has been started.
					fragment.badgeView1.setText(null);
				}
				break;
			case R.id.visitors_layout:
				if (LoginChecker.canClick()) {
					Context context = fragment.hostActivity;
					context.startActivity(new Intent(context, UserVisitActivity.class));
					// Posts a Base64Tables event through EventPoster after opening the visitor
					// list.
					EventPoster.post(new Base64Tables());
				}
				break;
			case R.id.view_0465:
				if (LoginChecker.canClick()) {
					Context context = fragment.hostActivity;
					// Only the first entry's isSkillServer flag is sent, as the boolean "type"
					// extra.
					boolean isSkillServer = fragment.userInfoList.get(0).isSkillServer;
					Intent intent = new Intent(context, PlayWithActivity.class);
					intent.putExtra("type", isSkillServer);
					context.startActivity(intent);
				}
				break;
			case R.id.view_079e:
				if (LoginChecker.canClick()) {
					EarningsActivity.launch(fragment.hostActivity, 0);
				}
				break;
			case R.id.user_id_text:
				// Copying the user id skips the canClick check used by the other branches, then
				// shows a short toast.
				ClipboardUtils.copyText(fragment.userInfoList.get(0).userId);
				ToastUtils.showShort("\u590d\u5236\u6210\u529f");
				break;
			case R.id.vip_open_text:
				if (LoginChecker.canClick()) {
					VipDredgeActivity.start(fragment.hostActivity);
				}
				break;
			case R.id.vip_center_text:
				if (LoginChecker.canClick()) {
					// Opens the current user's own home page, with the id taken from AppConfig
					// rather than from userInfoList.
					UserHomePageActivity.start(fragment.hostActivity, AppConfig.getInstance().getUserId(), 0);
				}
				break;
			default:
				break;
		}
	}

	@Override
	public final void call(Object obj) {
		// Kinds 0 to 2 close their activity; any other unlisted kind opens the search screen from
		// HomeFragment's host activity.
		switch (this.kind) {
			case 0:
				((DressUpMallActivity) this.target).finish();
				break;
			case 1:
				((RewardActivity) this.target).finish();
				break;
			case 2:
				((RoomRankingListActivity) this.target).finish();
				break;
			case 20:
				{
					CharmListFragment fragment = (CharmListFragment) this.target;
					// The token is prefixed with "token=" and encrypted by AesUrlEncoder, then
					// appended as the data query parameter.
					String url = "https://m.voiceapp.example/#/pages/member/charmValue?data="
							+ AesUrlEncoder.encrypt("token=" + AppConfig.getInstance().getToken());
					BrowserActivity.start(fragment.getContext(), url, "\u9b45\u529b\u503c");
					break;
				}
			default:
				HomeSearchActivity.start(((HomeFragment) this.target).hostActivity);
				break;
		}
	}

	@Override
	public final void onItemClick(BaseQuickAdapter baseQuickAdapter, int i) {
		switch (this.kind) {
			case 9:
				{
					// The chosen method's name goes to the listener with 0 as the first argument,
					// and then the dialog closes.
					WithdrawMethodDialog withdrawDialog = (WithdrawMethodDialog) this.target;
					String name = withdrawDialog.adapter.getItem(i).getName();
					withdrawDialog.listener.onSubmit(0, name);
					withdrawDialog.dismiss();
					break;
				}
			case 11:
				{
					PropsCardSelectAdapter cardAdapter = ((PropsCardDialog) this.target).adapter;
					// Tapping the checked card again clears the check
					if (i == cardAdapter.checkedPosition) {
						cardAdapter.checkedPosition = -1;
						cardAdapter.notifyDataSetChanged();
					} else {
						// Any other tap moves the check to i, so at most one card is checked at a
						// time; -1 means none is checked.
						cardAdapter.checkedPosition = i;
						cardAdapter.notifyDataSetChanged();
					}
					break;
				}
			case 12:
				{
					GiftPickerDialog pickerDialog = (GiftPickerDialog) this.target;
					// The tapped gift is stored as selectedGift, and its id becomes the selectedId
					// of every grid adapter, so all pages share one selection.
					String id = (pickerDialog.selectedGift = (GiftMenuBean) baseQuickAdapter.getItem(i)).id;
					ArrayList<PresentGiftAdapter> giftAdapters = pickerDialog.gridAdapters;
					// When gridAdapters is null, only selectedGift changes.
					if (giftAdapters != null) {
						for (PresentGiftAdapter giftAdapter : giftAdapters) {
							giftAdapter.selectedId = id;
							giftAdapter.notifyDataSetChanged();
						}
					}
					break;
				}
			case 13:
				{
					GiftDialog giftDialog = (GiftDialog) this.target;
					// Flips the item's is flag and redraws only that row, not the whole list.
					giftDialog.giftAdapter.getItem(i).is = !giftDialog.giftAdapter.getItem(i).is;
					giftDialog.giftAdapter.notifyItemChanged(i);
					break;
				}
			case 15:
				BaseDialog.ResultListener actionListener = ((ShareDialog) this.target).listener;
				// The position is sent as a decimal string; for example, position 3 becomes "3".
				actionListener.onSubmit(null, i + "");
				break;
			default:
				// Any remaining kind is a RoomManageDialog menu tap.
				onRoomManageItemClick((RoomManageDialog) this.target, i);
				break;
		}
	}

	private static void onRoomManageItemClick(RoomManageDialog manageDialog, int i) {
		// Without a listener the tap is ignored and the dialog stays open.
		if (manageDialog.listener == null) {
			return;
		}
		manageDialog.dismiss();
		String type = manageDialog.adapter.getItem(i).getTag();
		// getTag() must not be null, because a string switch on null throws NullPointerException.
		switch (type) {
			// These tags need no handling here and are passed straight to the listener as the
			// action name.
			case "anonymity":
			case "accompany":
			case "arrage":
			case "background":
			case "reward":
			case "roomgc":
			case "orderOfGoods":
			case "mengxing":
			case "roomLock":
			case "gc":
			case "yx":
			case "bin":
			case "apply_hall":
			case "black":
			case "glory":
			case "ban_message":
			case "close_message":
				manageDialog.listener.onSubmit(null, type);
				break;
			case "logcat":
				{
					// The token and the room id are both encrypted before they go into the URL,
					// and the debug flag picks which of the two hosts is used.
					String data = AesUrlEncoder.encrypt("token=" + AppConfig.getInstance().getToken());
					String roomId = AesUrlEncoder.encrypt("" + UserInfoEntity.getInstance().getRoomId());
					Context context = manageDialog.getContext();
					String url = (AppConfig.getInstance().getIsDebug()
							? "https://mtest.voiceapp.example/#/pages/activity/roomLog/roomLog"
							: "https://h.voiceapp.example/#/pages/activity/roomLog/roomLog")
							+ "?data=" + data + "&rid=" + roomId;
					BrowserActivity.start(context, url, "\u623f\u95f4\u65e5\u5fd7");
					manageDialog.dismiss();
					break;
				}
			case "my_emote":
				{
					Context context = manageDialog.getContext();
					context.startActivity(new Intent(context, MyTitleActivity.class));
					break;
				}
			case "pk":
				// A private room blocks PK with a toast, and the listener is not called.
				if (UserInfoEntity.getInstance().isPrivate) {
					ToastUtil.toastShortMessage("\u623f\u95f4\u4e0a\u9501\u65f6\u4e0d\u53ef\u8fdb\u884cPK");
					break;
				}
				manageDialog.listener.onSubmit(null, type);
				break;
			case "tx":
				// The first argument is the inverse of the current effectOn value, i.e. the state
				// being requested.
				manageDialog.listener.onSubmit(!manageDialog.effectOn, "tx");
				break;
			case "mall":
				{
					Context context = manageDialog.getContext();
					context.startActivity(new Intent(context, MallActivity.class));
					break;
				}
			default:
				break;
		}
	}

	@Override
	public final void update(String str, UploadBean uploadBean) {
		// The name (animUrl) and cover (giftUrl) are kept on the activity, where updateMessage
		// sends them. The room id is sent as a string, for example 12 becomes "12".
		VoiceAnchorActivity voiceAnchorActivity = ((UploadCallback) this.target).outerActivity;
		voiceAnchorActivity.animUrl = str;
		voiceAnchorActivity.giftUrl = uploadBean.url;
		V2TIMGroupInfo groupInfo = new V2TIMGroupInfo();
		groupInfo.setIntroduction(voiceAnchorActivity.animUrl);
		groupInfo.setFaceUrl(voiceAnchorActivity.giftUrl);
		groupInfo.setNotification("");
		// The group id is roomId turned into a string, and the null callback means the result of
		// setGroupInfo is not observed.
		V2TIMManager.getGroupManager().setGroupInfo(voiceAnchorActivity.roomId + "", groupInfo, null);
		// updateMessage and the dialog dismissal run straight after the request is sent, without
		// waiting for setGroupInfo to finish.
		voiceAnchorActivity.updateMessage();
		voiceAnchorActivity.getRoomMessageDialog().dismiss();
	}
}
