package com.mitezo.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.loadmore.AdapterItemProvider;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.mvp.model.TopicBean;

import support.ImageLoader2;

public class TopicAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder> implements AdapterItemProvider {

	public TopicAdapter() {
		super(2131558901, null);
	}

	@Override
	public final void convert(BaseViewHolder helper, TopicBean item) {
		ImageLoader2.loadUrlWithPlaceholder(getContext(), (ImageView) helper.getView(2131362710), item.topicIcon, 2131689764);
		// The topic text is wrapped in hash marks, so "abc" shows as "#abc#".
		helper.setText(2131364031, "#" + item.topicText + "#");
		helper.setText(2131364032, item.topicIntroduce);
		helper.setText(2131363900, item.topicParticipateUserCount + "人参加");

		LinearLayout attentionLayout = helper.getView(2131362878);
		TextView tvAttention = helper.getView(2131363762);

		// Both branches set selection, colour and label, so a recycled row never keeps the other
		// follow state.
		if (item.isAttention) {
			attentionLayout.setSelected(true);
			tvAttention.setTextColor(ColorUtils.getColor(2131099930));
			tvAttention.setText("已关注");
		} else {
			attentionLayout.setSelected(false);
			tvAttention.setTextColor(ColorUtils.getColor(2131099829));
			tvAttention.setText("+ 关注");
		}

	}
}
