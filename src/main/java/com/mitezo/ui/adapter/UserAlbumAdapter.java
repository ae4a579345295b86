/*
 * Binds an album picture and a label over it, choosing the image URL and the label text from
 * isReview and failMsg. Reviewed pictures show reviewUrl with the label gone; the others show the
 * label, reading "审核失败" when failMsg has text.
 */
package com.mitezo.ui.adapter;

import com.mitezo.R;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.mvp.model.PicturesBean;

import support.ImageLoader2;

public class UserAlbumAdapter extends BaseQuickAdapter<PicturesBean.ChildBean, BaseViewHolder> {

	/**
	 * The caller supplies the item layout, which must contain media_image and view_0769.
	 */
	public UserAlbumAdapter(int layoutResId) {
		super(layoutResId, null);
	}

	@Override
	public final void convert(BaseViewHolder helper, PicturesBean.ChildBean item) {
		helper.setGone(R.id.view_0769, !item.isReview);
		if (item.isReview) {
			// isReview is true in this branch, so the ternary always yields reviewUrl.
			ImageLoader2.loadUrlWithPlaceholder(getContext(), (ImageView) helper.getView(R.id.media_image), item.isReview ? item.reviewUrl : item.url, R.mipmap.mipmap_0124);
			helper.setGone(R.id.view_0769, true);
		} else {
			// TextUtils.isEmpty is true for both null and ""; this branch then loads url and sets
			// the label to that null or empty failMsg.
			if (TextUtils.isEmpty(item.failMsg)) {
				ImageLoader2.loadUrlWithPlaceholder(getContext(), (ImageView) helper.getView(R.id.media_image), item.isReview ? item.reviewUrl : item.url, R.mipmap.mipmap_0124);
				helper.setVisible(R.id.view_0769, true);
				helper.setText(R.id.view_0769, item.failMsg);
			} else {
				// isReview is false here, so the ternary yields reviewUrl, and failMsg's own text
				// is not shown.
				ImageLoader2.loadUrlWithPlaceholder(getContext(), (ImageView) helper.getView(R.id.media_image), item.isReview ? item.url : item.reviewUrl, R.mipmap.mipmap_0124);
				helper.setVisible(R.id.view_0769, true);
				helper.setText(R.id.view_0769, "审核失败");
			}
		}
	}
}
