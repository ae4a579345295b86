package com.mitezo.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.mvp.model.SignUpBean;

public class TaskSignUpAdapter extends BaseQuickAdapter<SignUpBean,BaseViewHolder> {

	public TaskSignUpAdapter() {
		super(2131558776, null);
	}

	@Override
	public final void convert(BaseViewHolder helper, SignUpBean item) {
		helper.setText(2131363984,item.getDay());
		// Both branches are needed, or a recycled row would keep the previous day's sign mark.
		if (item.isSign()){
			helper.setVisible(2131362600,true);
		}else {
			helper.setGone(2131362600,true);
		}
	}
}
