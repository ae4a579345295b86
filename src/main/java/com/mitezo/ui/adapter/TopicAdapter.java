/*
 * Binds a topic row: icon, name wrapped in hash marks, introduction, participant count, and a
 * follow control whose selected state, text colour and label come from isAttention.
 */
package com.mitezo.ui.adapter;

import com.mitezo.R;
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
		super(R.layout.item_topic, null);
	}

	@Override
	public final void convert(BaseViewHolder helper, TopicBean item) {
		ImageLoader2.loadUrlWithPlaceholder(getContext(), (ImageView) helper.getView(R.id.round_view), item.topicIcon, R.mipmap.mipmap_0124);
		// topicText "music" shows as "#music#".
		helper.setText(R.id.view_08bf, "#" + item.topicText + "#");
		helper.setText(R.id.view_08c0, item.topicIntroduce);
		// A count of 25 reads "25人参加".
		helper.setText(R.id.view_083c, item.topicParticipateUserCount + "人参加");

		LinearLayout attentionLayout = helper.getView(R.id.first_linear_layout);
		TextView tvAttention = helper.getView(R.id.fourth_text_view);

		// Both branches set selection, colour and text, so a recycled row never keeps the previous
		// topic's follow state.
		if (item.isAttention) {
			attentionLayout.setSelected(true);
			tvAttention.setTextColor(ColorUtils.getColor(R.color.color_011a));
			tvAttention.setText("已关注");
		} else {
			attentionLayout.setSelected(false);
			tvAttention.setTextColor(ColorUtils.getColor(R.color.color_00b5));
			tvAttention.setText("+ 关注");
		}

	}
}
