/*
 * Draws one sign-in day: its day label, an image that differs between signed and unsigned days,
 * and a second marker image shown only on signed days.
 */
package com.mitezo.ui.adapter;

import com.mitezo.R;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.mvp.model.SignUpBean;

public class TaskCenterSignInAdapter extends BaseQuickAdapter<SignUpBean, BaseViewHolder> {
	public TaskCenterSignInAdapter() {
		super(R.layout.item_sign_in, null);
	}

	@Override
	public final void convert(@NonNull BaseViewHolder helper, SignUpBean item) {
		if (item.isSign()){
			helper.setImageDrawable(R.id.view_02e2, ContextCompat.getDrawable(getContext(),R.mipmap.mipmap_007b));
			helper.setImageDrawable(R.id.view_02e3, ContextCompat.getDrawable(getContext(),R.mipmap.mipmap_007a));
			helper.setVisible(R.id.view_02e3,true);
		}else {
			helper.setImageDrawable(R.id.view_02e2, ContextCompat.getDrawable(getContext(),R.mipmap.mipmap_0106));
			// setVisible(false) makes the marker INVISIBLE, so it keeps its space and unsigned
			// cells line up with signed ones; its old drawable stays set but unseen.
			helper.setVisible(R.id.view_02e3,false);
		}
		helper.setText(R.id.view_0785, item.getDay());
	}
}
