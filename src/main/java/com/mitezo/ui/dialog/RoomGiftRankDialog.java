/*
 * Shows a room's personal gift-contribution ranking in a dialog. initView inflates the layout into
 * a view binding and throws if any required view is absent. show opens the dialog, sets the
 * loading layout to status 4 and creates a fresh RoomGiftListAdapter, so bindRankData must run
 * after show for the list to fill. bindRankData numbers the entries from 1 and finds the user's
 * position, which it passes to bindSelfItem to fill the user's own summary row. The adapter and
 * myRank are the state these calls share.
 */
package com.mitezo.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;
import com.mitezo.databinding.DialogRoomUserGiftListBinding;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.mvp.model.room.RoomQueryUserBean;
import com.mitezo.mvp.model.room.RoomQueryUserListBean;
import com.mitezo.ui.activity.mall.MallCallbackDispatcher;
import com.mitezo.ui.adapter.room.RoomGiftListAdapter;
import com.mitezo.widget.GenderAgeView;
import com.mitezo.widget.LoadingLayout;

import support.ImageLoader2;
import app.chat.support.NicknameFormatter;

/**
 * 房间礼物排行榜弹窗
 */
public final class RoomGiftRankDialog extends CommonDialog {
	/**
	 * Set only by initView; every other method dereferences it, so it must run before show or any
	 * bind call.
	 */
	public DialogRoomUserGiftListBinding binding;
	public OnRankItemSelectListener listener2;
	/**
	 * Replaced on each show; while it is still null, bindRankData skips the list and only fills
	 * the self row.
	 */
	public RoomGiftListAdapter adapter;
	public static final int RANK_NONE=0;
	/**
	 * 1-based position of the user in the last bound list, or null when absent; bindRankData
	 * resets it on every call.
	 */
	public Integer myRank;
	public RoomGiftRankDialog(Context context) {
		super(context);
	}

	@Override
	public final void initView(Context context) {
		super.initView(context);
		View view = getLayoutInflater().inflate(R.layout.dialog_room_user_gift_list, null, false);
		// 逐个查找必需控件，缺少任意一个即抛出异常
		int id;
		// Each failed lookup breaks out with id still holding the resource that was missing, so
		// the message below can name it; the success path returns before reaching the throw.
		missingId: {
			id = R.id.info_layout;
			ConstraintLayout infoLayout = ViewBindings.findChildViewById(view, id);
			if (infoLayout == null) {
				break missingId;
			}
			// Some views are only checked for presence and are not kept in the binding.
			id = R.id.view_018f;
			if (ViewBindings.findChildViewById(view, id) == null) {
				break missingId;
			}
			id = R.id.close_button;
			ImageView closeButton = ViewBindings.findChildViewById(view, id);
			if (closeButton == null) {
				break missingId;
			}
			id = R.id.content_frame;
			if (ViewBindings.findChildViewById(view, id) == null) {
				break missingId;
			}
			id = R.id.gender_age_view;
			GenderAgeView genderAge = ViewBindings.findChildViewById(view, id);
			if (genderAge == null) {
				break missingId;
			}
			id = R.id.badge_icon;
			ImageView badgeIcon = ViewBindings.findChildViewById(view, id);
			if (badgeIcon == null) {
				break missingId;
			}
			id = R.id.avatar_0306;
			ImageView avatar = ViewBindings.findChildViewById(view, id);
			if (avatar == null) {
				break missingId;
			}
			id = R.id.rank_image;
			ImageView rankImage = ViewBindings.findChildViewById(view, id);
			if (rankImage == null) {
				break missingId;
			}
			id = R.id.vip_icon;
			ImageView vipIcon = ViewBindings.findChildViewById(view, id);
			if (vipIcon == null) {
				break missingId;
			}
			id = R.id.view_0405;
			if (ViewBindings.findChildViewById(view, id) == null) {
				break missingId;
			}
			id = R.id.loading;
			LoadingLayout loadingLayout = ViewBindings.findChildViewById(view, id);
			if (loadingLayout == null) {
				break missingId;
			}
			id = R.id.list_view;
			RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
			if (recyclerView == null) {
				break missingId;
			}
			id = R.id.charm_text;
			TextView charmText = ViewBindings.findChildViewById(view, id);
			if (charmText == null) {
				break missingId;
			}
			id = R.id.contribution_text;
			TextView contributionText = ViewBindings.findChildViewById(view, id);
			if (contributionText == null) {
				break missingId;
			}
			id = R.id.title_text;
			TextView titleText = ViewBindings.findChildViewById(view, id);
			if (titleText == null) {
				break missingId;
			}
			id = R.id.rank_text;
			TextView rankText = ViewBindings.findChildViewById(view, id);
			if (rankText == null) {
				break missingId;
			}
			id = R.id.nickname_text;
			TextView nicknameText = ViewBindings.findChildViewById(view, id);
			if (nicknameText == null) {
				break missingId;
			}
			id = R.id.wealth_text;
			TextView wealthText = ViewBindings.findChildViewById(view, id);
			if (wealthText == null) {
				break missingId;
			}
			id = R.id.gift_text_08c6;
			TextView giftText = ViewBindings.findChildViewById(view, id);
			if (giftText == null) {
				break missingId;
			}
			id = R.id.online_dot;
			if (ViewBindings.findChildViewById(view, id) == null) {
				break missingId;
			}
			// Assumes the layout root is a ConstraintLayout; any other root type would throw
			// ClassCastException here.
			ConstraintLayout root = (ConstraintLayout) view;
			binding = new DialogRoomUserGiftListBinding(root, infoLayout, closeButton, genderAge, badgeIcon,
					avatar, rankImage, vipIcon, loadingLayout, recyclerView, charmText, contributionText,
					titleText, rankText, nicknameText, wealthText, giftText);
			// rootView is the view that showDialog and hideDialog receive with mode 3.
			rootView = root;
			return;
		}
		String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
		throw new NullPointerException(message);
	}

	@Override
	public final void dismiss() {
		// Does not call super.dismiss(); closing goes through hideDialog with the same mode 3 that
		// show passes to showDialog.
		hideDialog(3, rootView);
	}


	/**
	 * A null bean is treated as a failed load: loading status 1 and the self row hidden.
	 */
	public final void bindRankData(RoomQueryUserBean bean){
		// Cleared first so a rank from an earlier call cannot survive into this one.
		myRank=null ;
		if(bean==null){
			//加载失败
			binding.loadingLayout.setStatus(1);
			binding.infoLayout.setVisibility(View.GONE);
		}else {
			if(bean.data!=null&&bean.data.size()>0){
				//有数据
				if(adapter!=null){
					binding.loadingLayout.setStatus(0);
					// Empties any previous rows before the new list is numbered and set.
					if(adapter.getItemCount()>0){
						adapter.setList(null);
					}
					for (int i = 0; i < bean.data.size(); i++) {
						//确认用户是否已上榜
						String id=bean.data.get(i).userId;
						// Matches against oneItem's userId when present, otherwise the logged-in
						// user. Example: ids [a, b, c] with myId b give myRank 2 and indexes 1, 2,
						// 3; if the id appears twice, the later position wins.
						String myId=bean.oneItem!=null?bean.oneItem.userId: UserInfoEntity.getInstance().getUserId();
						if(id.equals(myId)){
							myRank=i+1;
						}
						bean.data.get(i).index=i+1;
					}
					adapter.setList(bean.data);
				}
				//用户是否在榜
				bindSelfItem(bean.oneItem,myRank);

			}else {
				// Null or empty data also gives status 1; myRank stays null, so the self row shows
				// the unranked placeholder.
				binding.loadingLayout.setStatus(1);
				//无数据
				bindSelfItem(bean.oneItem,myRank);
			}
		}
	}

	@SuppressLint("SetTextI18n")
	public final void bindSelfItem(RoomQueryUserListBean bean,Integer ranking){
		if(bean==null){
			binding.infoLayout.setVisibility(View.GONE);
		}else {
			binding.infoLayout.setVisibility(View.VISIBLE);
			if(ranking==null){
				binding.giftText.setText("送礼上榜");
				binding.rankText.setVisibility(View.VISIBLE);
				binding.rankImage.setVisibility(View.GONE);
				binding.rankText.setText("——");
				binding.giftText.setVisibility(View.VISIBLE);
			}else {
				// The switch unboxes the Integer; this is reached only after the null check above.
				switch (ranking){
					case 3:
						binding.rankImage.setImageDrawable(ContextCompat.getDrawable(getContext(),R.mipmap.mipmap_01ff));
						binding.rankImage.setVisibility(View.VISIBLE);
						binding.rankText.setVisibility(View.GONE);
						break;
					case 2:
						binding.rankImage.setImageDrawable(ContextCompat.getDrawable(getContext(),R.mipmap.mipmap_0200));
						binding.rankImage.setVisibility(View.VISIBLE);
						binding.rankText.setVisibility(View.GONE);
						break;
					case 1:
						binding.rankImage.setImageDrawable(ContextCompat.getDrawable(getContext(),R.mipmap.mipmap_01fe));
						binding.rankImage.setVisibility(View.VISIBLE);
						binding.rankText.setVisibility(View.GONE);
						break;
					default:
						binding.rankText.setVisibility(View.VISIBLE);
						binding.rankImage.setVisibility(View.GONE);
						binding.rankText.setText(""+ranking);
						break;


				}
				com.shuyu.gsyvideoplayer.video.a_2.k(new StringBuilder(), bean.giftContributionValue, "", binding.contributionText);
				binding.giftText.setVisibility(View.VISIBLE);
				binding.giftText.setText("送礼");
			}

			// These two views are hidden for every shown self row, whatever the ranking.
			binding.badgeIcon.setVisibility(View.GONE);
			binding.contributionText.setVisibility(View.GONE);
			ImageLoader2.loadImage(getContext(), binding.avatar, bean.userAvatar, R.mipmap.mipmap_0124);
			binding.nicknameText.setText(NicknameFormatter.format(bean.userNickname));
			binding.genderAge.setAgeAndGender(bean.userAge,bean.userGender);
			binding.wealthText.setText("财："+bean.wealthTotal);
			binding.charmText.setText("魅："+bean.charmTotal);
			com.shuyu.gsyvideoplayer.video.a_2.k(new StringBuilder(), bean.giftContributionValue, "", binding.contributionText);
			// Set in both directions because the same views are reused across bind calls.
			if(bean.isVip){
				binding.vipIcon.setVisibility(View.VISIBLE);
			}else {
				binding.vipIcon.setVisibility(View.GONE);
			}

		}


	}

	@Override
	public final void show() {
		// Touches outside the dialog close it.
		canceledOnTouchOutside=true;
		if (!isShowing()) {
			showDialog(3, rootView);
		}
		// Status 4 is set on every show and is later replaced by bindRankData with 0 when rows
		// exist or 1 otherwise.
		binding.loadingLayout.setStatus(4);
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		// A new adapter per show drops rows from any earlier showing.
		adapter=new RoomGiftListAdapter();
		binding.recyclerView.setAdapter(adapter);
		// Only taps on a row's avatar are routed to the child-click listener, which dispatches
		// with code 14.
		adapter.addChildClickViewIds(R.id.iv_avatar);
		adapter.setOnItemChildClickListener(new MallCallbackDispatcher(this, 14));
		binding.titleText.setText("个人礼物贡献榜");
		binding.closeButton.setVisibility(View.GONE);
		// The self row's gift text is clickable through a handler created with code 16.
		binding.giftText.setOnClickListener(new com.luck.lib.camerax.a_2(this, 16));

	}

	/**
	 * Receives the entry chosen from the ranking; listener2 holds an instance of this type.
	 */
	public interface OnRankItemSelectListener{
		void onItemSelected(RoomQueryUserListBean bean);

	}
}
