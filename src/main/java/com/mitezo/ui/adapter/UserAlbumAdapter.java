package com.mitezo.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.mvp.model.PicturesBean;

import support.ImageLoader2;

public class UserAlbumAdapter extends BaseQuickAdapter<PicturesBean.ChildBean, BaseViewHolder> {

	public UserAlbumAdapter(int layoutResId) {
		super(layoutResId, null);
	}

	@Override
	public final void convert(BaseViewHolder helper, PicturesBean.ChildBean item) {
		// The label starts hidden for items under review and shown otherwise. The branches below
		// set it again.
		helper.setGone(2131363689, !item.isReview);
		if (item.isReview) {
			// Items under review always load reviewUrl.
			ImageLoader2.loadUrlWithPlaceholder(getContext(), (ImageView) helper.getView(2131362737), item.isReview ? item.reviewUrl : item.url, 2131689764);
			helper.setGone(2131363689, true);
		} else {
			// With no failMsg, url is loaded and the empty failMsg is shown. With a failMsg,
			// reviewUrl is loaded and a fixed label replaces the message.
			if (TextUtils.isEmpty(item.failMsg)) {
				ImageLoader2.loadUrlWithPlaceholder(getContext(), (ImageView) helper.getView(2131362737), item.isReview ? item.reviewUrl : item.url, 2131689764);
				helper.setVisible(2131363689, true);
				helper.setText(2131363689, item.failMsg);
			} else {
				ImageLoader2.loadUrlWithPlaceholder(getContext(), (ImageView) helper.getView(2131362737), item.isReview ? item.url : item.reviewUrl, 2131689764);
				helper.setVisible(2131363689, true);
				helper.setText(2131363689, "审核失败");
			}
		}
	}
}
