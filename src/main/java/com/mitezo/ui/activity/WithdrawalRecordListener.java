/*
 * Serves WithdrawalRecordActivity as the back action, the list item-click listener and the
 * load-more listener. Back finishes the screen, load-more calls initData, and tapping a record
 * shows its explanation in an InfoDialog.
 */
package com.mitezo.ui.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitezo.mvp.model.WithdrawalRecordBean;

import util.ConfigFlags;
import app.dialog.InfoDialog;
import action.ActionCallback;
import listener.LoadMoreListener;
import listener.OnItemClickListener;

public final class WithdrawalRecordListener
        implements ActionCallback, OnItemClickListener, LoadMoreListener {
    public final WithdrawalRecordActivity activity;

    public WithdrawalRecordListener(WithdrawalRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object it) {
        Void unused = (Void) it;
        int unusedValue = WithdrawalRecordActivity.DEFAULT_INDEX;
        this.activity.finish();
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, int position) {
        WithdrawalRecordActivity activity = this.activity;
        // Only records with status 3 or 4 open the dialog, which shows that record's getExplain()
        // text; any other status ignores the tap.
        if (((WithdrawalRecordBean.DataBean) activity.adapter.getItem(position)).getStatus() == 4
                || ((WithdrawalRecordBean.DataBean) activity.adapter.getItem(position)).getStatus() == 3) {
            // The item at the given position is fetched and cast again each time it is read, up to
            // three times per tap.
            InfoDialog dialog = new InfoDialog(activity, ((WithdrawalRecordBean.DataBean) activity.adapter.getItem(position)).getExplain());
            // The dialog is always built, but shown only while ConfigFlags.isFastClick() returns false.
            if (!ConfigFlags.isFastClick()) {
                dialog.show();
            }
        }
    }

    @Override
    public final void onLoadMore() {
        this.activity.initData();
    }
}
