/*
 * Serves the classify screen: call closes it, and an item click opens the skill filter for the
 * tapped ClassifyBean's skill id and name.
 */
package com.mitezo.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitezo.mvp.model.ClassifyBean;

import app.chat.support.LoginChecker;

public final class ClassifyClickListener implements rx.functions.Action1, com.chad.library.adapter.base.listener.OnItemClickListener {
    public final ClassifyActivity activity;
    public ClassifyClickListener(ClassifyActivity activity){
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        activity.finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Nothing happens unless the user is logged in and the item holds a non-null bean; the
        // item is fetched again for each of the three reads.
        if (LoginChecker.isLoggedIn() && ((ClassifyBean)activity.adapter.getItem(position)).bean != null){
            SkillFilterActivity.launch(activity,((ClassifyBean)activity.adapter.getItem(position)).bean.skillID,((ClassifyBean)activity.adapter.getItem(position)).bean.name);
        }
    }
}
