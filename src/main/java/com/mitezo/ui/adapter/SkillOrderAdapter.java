package com.mitezo.ui.adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.loadmore.AdapterItemProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.mvp.model.SkillOrderBean;
import com.mitezo.widget.UserNameTextView;

import support.ImageLoader2;
import app.chat.support.NicknameFormatter;

/**
 * Shows the skillUser side of a SkillOrderBean. SkillWorkAdapter shows the placeUser side of the
 * same bean.
 */
public class SkillOrderAdapter extends BaseQuickAdapter<SkillOrderBean, BaseViewHolder> implements AdapterItemProvider {

	public SkillOrderAdapter() {
		super(2131558888, null);
	}

	@Override
	public final void convert(BaseViewHolder helper, SkillOrderBean item) {
		helper.setText(2131363989, item.skillName);
		helper.setText(2131363856, NicknameFormatter.format(item.skillUserNickname));
		helper.setText(2131363991, NicknameFormatter.format(item.userSkillSynopsis));
		ImageLoader2.loadUrlWithPlaceholder(getContext(), (ImageView) helper.getView(2131362744), item.skillIconUrl, 2131689764);
		ImageLoader2.loadUrlWithPlaceholder(getContext(), (ImageView) helper.getView(2131362710), item.skillUserHeadPortrait, 2131689764);
		helper.setText(2131364001, item.orderStatusText);
		helper.setText(2131363887, "x" + item.orderBuyCount);
		helper.setText(2131363990, item.orderSkillCoin + item.orderSkillUnit);
		helper.setText(2131364033, "合计 " + item.orderTotalCoin + "币");
		((UserNameTextView) helper.getView(2131363856)).setNicknameColor(item.skillUserNicknameColor);
		//隐藏所有的控件
		helper.setGone(2131363711, true)
			.setGone(2131363624, true)
			.setGone(2131363702, true)
			.setGone(2131363901, true)
			.setGone(2131363721, true)
			.setGone(2131363656, true)
			.setGone(2131363678, true);
		// Rows are recycled, so every action view is hidden above first. Each status then reveals
		// only its own views. Dropping the hide step would leave buttons from an earlier row.
		switch (item.orderStatus) {
			// Unpaid: pay and cancel (2131363711 cancels in OrderFragment); served: confirm
			// (2131363678), as OrderDetailActivity offers for these statuses.
			case 0:
				helper.setGone(2131363901, false);
				helper.setGone(2131363711, false);
				break;
			case 1:
			case 2:
				helper.setVisible(2131363656, true);
				break;
			case 4:
				helper.setGone(2131363678, false);
				helper.setVisible(2131363656, true);
				break;
			case -1:
				helper.setGone(2131363721, false);
				helper.setGone(2131363624, false);
				break;
			case 6:
				helper.setGone(2131363721, false);
				helper.setGone(2131363624, false);
				break;
			case 5:
			case 8:
				if (item.isComment) {
					helper.setGone(2131363624, false);
				} else {
					helper.setGone(2131363702, false);
				}
				helper.setGone(2131363721, false);
				break;
			// Any status not listed, such as 3 or 7, shows only 2131363624.
			default:
				helper.setGone(2131363624, false);
				break;
		}
		// This overrides every case above for 2131363624. userSkillUsable alone decides whether it
		// shows.
		if (item.userSkillUsable) {
			helper.setVisible(2131363624, true);
		} else {
			helper.setGone(2131363624, true);
		}
		// A playType outside 0–3 leaves 2131362511 as the recycled row last set it.
		switch (item.playType) {
			case 0:
				helper.setGone(2131362511, true);
				break;
			case 1:
				helper.setVisible(2131362511, true);
				helper.setImageDrawable(2131362511, ContextCompat.getDrawable(getContext(), 2131689885));
				break;
			case 2:
				helper.setVisible(2131362511, true);
				helper.setImageDrawable(2131362511, ContextCompat.getDrawable(getContext(), 2131689884));
				break;
			case 3:
				helper.setVisible(2131362511, true);
				helper.setImageDrawable(2131362511, ContextCompat.getDrawable(getContext(), 2131689888));
				break;
		}
	}
}
