/*
 * Handles the mall screen's callbacks: any call closes the activity, and tapping a mall item opens
 * DressUpMallActivity with that item's id as the string "type" extra and its code as "name".
 */
package com.mitezo.ui.activity.mall;

import listener.OnItemClickListener;

import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitezo.mvp.model.MallBean;

public final class MallListener implements action.ActionCallback, OnItemClickListener {
	public final MallActivity activity;

	public MallListener(MallActivity mallActivity) {
		this.activity = mallActivity;
	}

	@Override
	public final void call(Object obj) {
		this.activity.closeActivity();
	}

	@Override
	public final void onItemClick(BaseQuickAdapter baseQuickAdapter, int i) {
		// The numeric id is turned into a string; for example, 5 becomes "5".
		String text = "" + ((MallBean) this.activity.adapter.getItem(i)).id;
		String str = ((MallBean) this.activity.adapter.getItem(i)).code;
		Intent intent = new Intent(this.activity, DressUpMallActivity.class);
		intent.putExtra("type", text);
		intent.putExtra("name", str);
		this.activity.startActivity(intent);
	}
}
