/*
 * Serves MyTitleActivity as a refresh callback, an item-click listener and a click action. A
 * tapped item becomes both the adapter's highlighted selection and the activity's selectedTitle,
 * and the action button's label follows its status. The type-2 action then saves or clears that
 * title through the presenter, while any other action type closes the screen.
 */
package com.mitezo.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitezo.mvp.model.MyTitleBean;
import com.mitezo.ui.adapter.MyTitleAdapter;

import action.ActionCallback;
import listener.RefreshCallback;
import listener.OnItemClickListener;

public final class MyTitleListener
        implements RefreshCallback, OnItemClickListener, ActionCallback {
    public final int type;
    public final MyTitleActivity activity;

    public MyTitleListener(MyTitleActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void call(Object it) {
        MyTitleActivity activity = this.activity;
        switch (this.type) {
            case 2: {
                Void unused = (Void) it;
                MyTitleBean item = activity.selectedTitle;
                // With no selection (null), the action does nothing.
                if (item != null) {
                    // Status 0 saves the title; any other status clears it by id, so status 1
                    // calls clearTitle(item.id).
                    if (item.status == 0) {
                        activity.presenter.saveTitle(item);
                    } else {
                        activity.presenter.clearTitle(item.id);
                    }
                }
            } break;
            default: {
                Void unused = (Void) it;
                int unusedValue = MyTitleActivity.DEFAULT_INDEX;
                activity.finish();
            }
        }

    }

    @Override
    public final void onRefresh() {
        MyTitleActivity activity = this.activity;
        activity.initData();
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, int position) {
        MyTitleActivity activity = this.activity;
        MyTitleAdapter titleAdapter = activity.adapter;
        // The adapter's selectedId is set before notifyDataSetChanged so that the redraw shows the
        // new selection.
        titleAdapter.selectedId = titleAdapter.getItem(position).id;
        titleAdapter.notifyDataSetChanged();

        activity.selectedTitle = activity.adapter.getItem(position);
        // Status 1 gets the label "卸下" and any other status gets "佩戴"; the text view is made
        // visible after either.
        if (activity.selectedTitle.status == 1) {
            activity.binding.textView.setText("卸下");
        } else {
            activity.binding.textView.setText("佩戴");
        }

        activity.binding.textView.setVisibility(View.VISIBLE);
    }
}
