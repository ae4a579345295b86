/*
 * Binds a skill order row like SkillOrderAdapter, but with the placeUser nickname, colour and
 * avatar and its own set of action views. All seven action views are hidden first, orderStatus
 * then reveals at most two, and playType picks the badge icon. There is no default branch, so a
 * status outside the listed ones leaves every action view hidden.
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

public class SkillWorkAdapter extends BaseQuickAdapter<SkillOrderBean, BaseViewHolder> implements AdapterItemProvider {
	public SkillWorkAdapter() {
		super(R.layout.item_work_order, null);
	}
	@Override
	public final void convert(BaseViewHolder helper, SkillOrderBean item) {
		helper.setText(R.id.skill_name_text, item.skillName);
		helper.setText(R.id.user_name_text_view, NicknameFormatter.format(item.placeUserNickname));
		helper.setText(R.id.tv_synopsis, NicknameFormatter.format(item.userSkillSynopsis));
		ImageLoader2.loadUrlWithPlaceholder(getContext(),(ImageView) helper.getView(R.id.iv_skill_icon), item.skillIconUrl, R.mipmap.mipmap_0124);
		ImageLoader2.loadUrlWithPlaceholder(getContext(),(ImageView) helper.getView(R.id.round_view), item.placeUserHeadPortrait, R.mipmap.mipmap_0124);
		helper.setText(R.id.tv_info, item.orderStatusText);
		helper.setText(R.id.order_count_text, "x" + item.orderBuyCount);
		helper.setText(R.id.price_text, item.orderSkillCoin + item.orderSkillUnit);
		// orderTotalCoin 120 reads "合计：120币".
		helper.setText(R.id.tv_total_coin, "合计：" + item.orderTotalCoin + "币");
		((UserNameTextView) helper.getView(R.id.user_name_text_view)).setNicknameColor(item.placeUserNicknameColor);
		//隐藏所有的控件
		helper.setGone(R.id.tv_serving_action, true)
			.setGone(R.id.tv_comment_action, true)
			.setGone(R.id.tv_hidden_action, true)
			.setGone(R.id.tv_accepted_action, true)
			.setGone(R.id.tv_pending_action, true)
			.setGone(R.id.tv_primary_action, true)
			.setGone(R.id.view_0789, true);
		// Statuses 1, 2 and 4 show tv_primary_action next to one status view (pending, serving or
		// accepted). Statuses 5 and 8 show tv_comment_action only when isComment is true. Status
		// -1 shows view_0789.
		switch (item.orderStatus) {
			case -1:
				helper.setVisible(R.id.view_0789,true);
				break;
			case 8:
			case 5:
				if (item.isComment) {
					helper.setGone(R.id.tv_comment_action, false);
				}
				break;
			case 1:
				helper.setGone(R.id.tv_primary_action, false);
				helper.setGone(R.id.tv_pending_action, false);
				break;
			case 2:
				helper.setGone(R.id.tv_primary_action, false);
				helper.setGone(R.id.tv_serving_action, false);
				break;
			case 4:
				helper.setGone(R.id.tv_primary_action, false);
				helper.setGone(R.id.tv_accepted_action, false);
				break;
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
