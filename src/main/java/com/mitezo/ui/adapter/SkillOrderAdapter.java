/*
 * Binds a skill order row: skill name and icon, the skill user's nickname, colour and avatar,
 * status text, quantity, unit price and total. Rows are recycled, so every action view is hidden
 * first. orderStatus then chooses which views reappear. userSkillUsable settles view_0728 after
 * that, and playType picks the small badge icon.
 */
package com.mitezo.ui.adapter;

import com.mitezo.R;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.loadmore.AdapterItemProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.mvp.model.SkillOrderBean;
import com.mitezo.widget.UserNameTextView;

import support.ImageLoader2;
import app.chat.support.NicknameFormatter;

public class SkillOrderAdapter extends BaseQuickAdapter<SkillOrderBean, BaseViewHolder> implements AdapterItemProvider {

	public SkillOrderAdapter() {
		super(R.layout.item_skill_order, null);
	}

	@Override
	public final void convert(BaseViewHolder helper, SkillOrderBean item) {
		helper.setText(R.id.skill_name_text, item.skillName);
		helper.setText(R.id.user_name_text_view, NicknameFormatter.format(item.skillUserNickname));
		helper.setText(R.id.tv_synopsis, NicknameFormatter.format(item.userSkillSynopsis));
		ImageLoader2.loadUrlWithPlaceholder(getContext(), (ImageView) helper.getView(R.id.iv_skill_icon), item.skillIconUrl, R.mipmap.mipmap_0124);
		ImageLoader2.loadUrlWithPlaceholder(getContext(), (ImageView) helper.getView(R.id.round_view), item.skillUserHeadPortrait, R.mipmap.mipmap_0124);
		helper.setText(R.id.tv_info, item.orderStatusText);
		// Quantity gets an "x" prefix: orderBuyCount 3 shows "x3".
		helper.setText(R.id.order_count_text, "x" + item.orderBuyCount);
		helper.setText(R.id.price_text, item.orderSkillCoin + item.orderSkillUnit);
		// Total reads "合计 " plus the amount and "币", so orderTotalCoin 120 shows "合计 120币";
		// SkillWorkAdapter uses a full-width colon instead of the space.
		helper.setText(R.id.tv_total_coin, "合计 " + item.orderTotalCoin + "币");
		((UserNameTextView) helper.getView(R.id.user_name_text_view)).setNicknameColor(item.skillUserNicknameColor);
		//隐藏所有的控件
		helper.setGone(R.id.tv_serving_action, true)
			.setGone(R.id.view_0728, true)
			.setGone(R.id.tv_hidden_action, true)
			.setGone(R.id.view_083d, true)
			.setGone(R.id.view_0789, true)
			.setGone(R.id.view_0748, true)
			.setGone(R.id.tv_primary_action, true);
		// Each case only reveals its own views, since all were hidden just above; setGone(id,
		// false) and setVisible(id, true) both end at VISIBLE. Statuses not listed fall to default
		// and show only view_0728.
		switch (item.orderStatus) {
			// Unpaid: pay and cancel (R.id.tv_serving_action cancels in OrderFragment); served: confirm
			// (R.id.tv_primary_action), as OrderDetailActivity offers for these statuses.
			case 0:
				helper.setGone(R.id.view_083d, false);
				helper.setGone(R.id.tv_serving_action, false);
				break;
			case 1:
			case 2:
				helper.setVisible(R.id.view_0748, true);
				break;
			case 4:
				helper.setGone(R.id.tv_primary_action, false);
				helper.setVisible(R.id.view_0748, true);
				break;
			case -1:
				helper.setGone(R.id.view_0789, false);
				helper.setGone(R.id.view_0728, false);
				break;
			case 6:
				helper.setGone(R.id.view_0789, false);
				helper.setGone(R.id.view_0728, false);
				break;
			case 5:
			case 8:
				if (item.isComment) {
					helper.setGone(R.id.view_0728, false);
				} else {
					helper.setGone(R.id.tv_hidden_action, false);
				}
				helper.setGone(R.id.view_0789, false);
				break;
			default:
				helper.setGone(R.id.view_0728, false);
				break;
		}
		// Runs after the status switch, so userSkillUsable decides view_0728's final visibility:
		// true makes it VISIBLE, false makes it GONE.
		if (item.userSkillUsable) {
			helper.setVisible(R.id.view_0728, true);
		} else {
			helper.setGone(R.id.view_0728, true);
		}
		// A playType outside 0–3 leaves R.id.skill_icon as the recycled row last set it.
		switch (item.playType) {
			case 0:
				helper.setGone(R.id.skill_icon, true);
				break;
			case 1:
				helper.setVisible(R.id.skill_icon, true);
				helper.setImageDrawable(R.id.skill_icon, ContextCompat.getDrawable(getContext(), R.mipmap.mipmap_019d));
				break;
			case 2:
				helper.setVisible(R.id.skill_icon, true);
				helper.setImageDrawable(R.id.skill_icon, ContextCompat.getDrawable(getContext(), R.mipmap.mipmap_019c));
				break;
			case 3:
				helper.setVisible(R.id.skill_icon, true);
				helper.setImageDrawable(R.id.skill_icon, ContextCompat.getDrawable(getContext(), R.mipmap.mipmap_01a0));
				break;
		}
	}
}
