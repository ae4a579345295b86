/*
 * Shows a day label with a marker that is visible only on signed days.
 */
package com.mitezo.ui.adapter;

import com.mitezo.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.mvp.model.SignUpBean;

public class TaskSignUpAdapter extends BaseQuickAdapter<SignUpBean,BaseViewHolder> {

	public TaskSignUpAdapter() {
		super(R.layout.item_dialog_task_sign_up, null);
	}

	@Override
	public final void convert(BaseViewHolder helper, SignUpBean item) {
		helper.setText(R.id.view_0890,item.getDay());
		if (item.isSign()){
			helper.setVisible(R.id.view_0328,true);
		}else {
			// setGone removes the marker from layout entirely, unlike the INVISIBLE state that
			// setVisible(false) gives.
			helper.setGone(R.id.view_0328,true);
		}
	}
}
