/*
 * Handles load-more requests, taps on a child view of a list item, and plain actions for the
 * earnings exchange screen. The mode given at construction picks what call does. Load-more asks
 * the activity's presenter for more earnings. A tap opens the order behind the tapped item. An
 * action either closes the screen or opens the state list.
 */
package com.mitezo.ui.activity;

import com.mitezo.R;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitezo.mvp.model.EarningsItemBean;

import action.ActionCallback;
import listener.ItemChildClickListener;
import listener.LoadMoreListener;
import app.chat.support.LoginChecker;

public final class EarningsExchangeListener implements LoadMoreListener, ActionCallback, ItemChildClickListener {
    public final int mode;
    public final EarningsExchangeActivity activity;

    public EarningsExchangeListener(EarningsExchangeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onLoadMore() {
        int currentType = EarningsExchangeActivity.DEFAULT_TYPE;
        activity.presenter.loadEarnings();
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter recyclerAdapter, View anchorView, int itemPosition) {
        int currentType = EarningsExchangeActivity.DEFAULT_TYPE;
        // Acts only when the user is logged in and the tapped view has id view_0836; any other tap
        // does nothing.
        if (LoginChecker.isLoggedIn() && anchorView.getId() == R.id.view_0836) {
            int skillOrderType = ((EarningsItemBean.DataBean) activity.adapter.getItem(itemPosition)).getSkillOrderType();
            // skillOrderType picks the screen. 0 opens OrderDetailActivity, 1 opens
            // WorkOrderDetailActivity with the order id in the "id" extra, and any other value
            // returns without navigating.
            if (skillOrderType != 0) {
                if (skillOrderType != 1) {
                    return;
                }
                String orderId = "" + ((EarningsItemBean.DataBean) activity.adapter.getItem(itemPosition)).getSkillOrderId();
                Intent intent = new Intent(activity, WorkOrderDetailActivity.class);
                intent.putExtra("id", orderId);
                activity.startActivity(intent);
                return;
            }
            OrderDetailActivity.start(activity, "" + ((EarningsItemBean.DataBean) activity.adapter.getItem(itemPosition)).getSkillOrderId());
        }
    }

    @Override
    public final void call(Object args) {
        // Mode 1 finishes the activity, and every other mode opens StateListActivity with "1".
        // Both branches cast args to Void, so only null can be passed without a
        // ClassCastException.
        switch (mode) {
            case 1:
                Void action2 = (Void) args;
                activity.finish();
                break;
            default:
                Void action = (Void) args;
                StateListActivity.start(activity, "1");
                break;
        }
    }
}
