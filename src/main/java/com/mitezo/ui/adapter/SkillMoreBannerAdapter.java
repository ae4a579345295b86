/*
 * Binds one comment per row: commenter nickname, comment time, comment text, a status value,
 * avatar, age and gender, the wealth/charm/VIP badge and a star rating. Each value comes straight
 * from the CommentBean; only the time is parsed and formatted, and only the rating is cast to
 * float.
 */
package com.mitezo.ui.adapter;

import com.mitezo.R;
import android.widget.ImageView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;
import com.mitezo.mvp.model.CommentBean;
import com.mitezo.widget.GenderAgeView;
import com.mitezo.widget.RichCharmVipView2;

import support.ImageLoader2;
import app.chat.support.NicknameFormatter;

public class SkillMoreBannerAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {
	public SkillMoreBannerAdapter() {
		super(R.layout.item_skill_beanner_item, null);
	}
	@Override
	public final void convert(BaseViewHolder helper, CommentBean item) {
		helper.setText(R.id.view_0386, NicknameFormatter.format(item.commentUserNickname));
		String commentDateTime = item.commentDateTime;
		// A null commentDateTime is read as 0 milliseconds, so the row shows the epoch start
		// rather than Long.parseLong throwing.
		if (commentDateTime == null) {
			commentDateTime = "0";
		}
		// The string must hold epoch milliseconds; TimeUtils formats it with its default pattern
		// in the device time zone.
		helper.setText(R.id.view_038a, TimeUtils.millis2String(Long.parseLong(commentDateTime)));
		helper.setText(R.id.view_0384, NicknameFormatter.format(item.commentText+""));
		// A commenter id of "0" blanks this field; any other id shows onlince as text.
		helper.setText(R.id.view_0388, !item.commentUserId.equals("0") ? item.onlince + "" : "");
		ImageLoader2.loadImage(getContext(),(ImageView) helper.getView(R.id.view_037b), item.commentUserHeadPortrait, R.mipmap.mipmap_0124);
		GenderAgeView genderAgeView = helper.getView(R.id.gender_age_view);
		RichCharmVipView2 richCharmVipView = helper.getView(R.id.rich_charm_vip_view);
		BaseRatingBar ratingBar = (ScaleRatingBar) helper.getView(R.id.comment_rating_bar);
		genderAgeView.setAgeAndGender(item.commentUserAge,item.commentUserGender);
		String commentUserWealthTotal = item.commentUserWealthTotal;
		String commentUserCharmTotal = item.commentUserCharmTotal;
		boolean commentUserIsVip = item.commentUserIsVip;
		richCharmVipView.bindData(item.commentUserVipLevel,commentUserIsVip,commentUserWealthTotal,commentUserCharmTotal);
		ratingBar.setRating((float) item.commentRate);
	}
}
