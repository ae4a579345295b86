package com.mitezo.ui.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.mvp.model.SignUpBean;

public class TaskCenterAdapter2 extends BaseQuickAdapter<SignUpBean, BaseViewHolder> {
	public TaskCenterAdapter2() {
		super(2131558876, null);
	}

	@Override
	public final void convert(@NonNull BaseViewHolder helper, SignUpBean item) {
		// Signed days set both images and show the overlay. Unsigned days reset the base image and
		// hide the overlay, so a recycled row never keeps the mark.
		if (item.isSign()){
			helper.setImageDrawable(2131362530, ContextCompat.getDrawable(getContext(),2131689595));
			helper.setImageDrawable(2131362531, ContextCompat.getDrawable(getContext(),2131689594));
			helper.setVisible(2131362531,true);
		}else {
			helper.setImageDrawable(2131362530, ContextCompat.getDrawable(getContext(),2131689734));
			helper.setVisible(2131362531,false);
		}
		helper.setText(2131363717, item.getDay());
	}
}
