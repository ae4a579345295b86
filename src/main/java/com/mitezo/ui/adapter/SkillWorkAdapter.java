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
 * Uses the same bean as SkillOrderAdapter but shows the placeUser side and a different set of
 * action views.
 */
public class SkillWorkAdapter extends BaseQuickAdapter<SkillOrderBean, BaseViewHolder> implements AdapterItemProvider {
	public SkillWorkAdapter() {
		super(2131558923, null);
	}
	@Override
	public final void convert(BaseViewHolder helper, SkillOrderBean item) {
		helper.setText(2131363989, item.skillName);
		helper.setText(2131363856, NicknameFormatter.format(item.placeUserNickname));
		helper.setText(2131363991, NicknameFormatter.format(item.userSkillSynopsis));
		ImageLoader2.loadUrlWithPlaceholder(getContext(),(ImageView) helper.getView(2131362744), item.skillIconUrl, 2131689764);
		ImageLoader2.loadUrlWithPlaceholder(getContext(),(ImageView) helper.getView(2131362710), item.placeUserHeadPortrait, 2131689764);
		helper.setText(2131364001, item.orderStatusText);
		helper.setText(2131363887, "x" + item.orderBuyCount);
		helper.setText(2131363990, item.orderSkillCoin + item.orderSkillUnit);
		helper.setText(2131364033, "合计：" + item.orderTotalCoin + "币");
		((UserNameTextView) helper.getView(2131363856)).setNicknameColor(item.placeUserNicknameColor);
		//隐藏所有的控件
		helper.setGone(2131363711, true)
			.setGone(2131363707, true)
			.setGone(2131363702, true)
			.setGone(2131364069, true)
			.setGone(2131363617, true)
			.setGone(2131363678, true)
			.setGone(2131363721, true);
		// After the blanket hide above, each status reveals only its own views. Statuses not
		// listed, such as 0 or 6, keep every action hidden.
		switch (item.orderStatus) {
			case -1:
				helper.setVisible(2131363721,true);
				break;
			case 8:
			case 5:
				// Only a commented order shows 2131363707. An uncommented one shows no extra
				// action.
				if (item.isComment) {
					helper.setGone(2131363707, false);
				}
				break;
			case 1:
				helper.setGone(2131363678, false);
				helper.setGone(2131363617, false);
				break;
			case 2:
				helper.setGone(2131363678, false);
				helper.setGone(2131363711, false);
				break;
			case 4:
				helper.setGone(2131363678, false);
				helper.setGone(2131364069, false);
				break;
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
