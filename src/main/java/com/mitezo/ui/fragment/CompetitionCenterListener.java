/*
 * Handles refresh, paging, follow and delete clicks, a balance check and permission-style results
 * for a competition list fragment. The int action code picks the onNext behaviour. Refresh resets
 * presenter.pageIndex and queries with the current time as the cursor. Load-more passes the
 * createDateTime of the last loaded item instead. onMessage, onStatus, onError and onComplete
 * ignore their input.
 */
package com.mitezo.ui.fragment;

import com.mitezo.R;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitezo.ui.activity.MultiActionCallback;
import com.mitezo.ui.activity.RechargeActivity;
import com.mitezo.ui.activity.SkillQueryActivity;

import java.io.Serializable;

import action.ActionCallback;
import listener.ItemChildClickListener;
import listener.LoadMoreListener;
import listener.RefreshCallback;
import app.chat.support.LoginChecker;
import app.chat.support.ResultCallback;

public final class CompetitionCenterListener implements RefreshCallback, ActionCallback, ItemChildClickListener, LoadMoreListener, ResultCallback {
    /**
     * The action code is fixed at construction and read only by onNext. It decides which screen
     * opens when the result is true.
     */
    public final int action;
    public final CompetitionCenterFragment fragment;

    public CompetitionCenterListener(CompetitionCenterFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.presenter.pageIndex = 1;
        // The current time in milliseconds is the cursor for the first page. Later pages come from
        // onLoadMore, which passes the last loaded item's createDateTime instead.
        fragment.query(fragment.isRecent, String.valueOf(System.currentTimeMillis()), fragment.keyword);
    }




    @Override
    public final void call(Object o) {
        Void unused = (Void) o;
        // If the chat conditions are already held, the balance check runs at once. Otherwise they
        // are requested from the presenter, and this call does nothing more.
        if (fragment.chatConditions != null) {
            fragment.checkBalance(fragment.chatConditions);
        } else {
            fragment.presenter.loadChatConditions();
        }

    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int defaultValue = CompetitionCenterFragment.DEFAULT_VALUE;
        switch (view.getId()) {
            case R.id.view_0789:
                // Deleting asks for confirmation first. MultiActionCallback receives the row
                // position i, code 3 and the fragment.
                fragment.showConfirmDialog("温馨提示", "确定删除本次发布么？", "取消", "确定", new MultiActionCallback(i, 3, fragment));
                break;
            case R.id.view_0852:
                // Toggling a follow requires a login, but the delete confirmation above does not.
                if (LoginChecker.check()) {
                    fragment.presenter.toggleFollow(fragment.adapter.getItem(i).userID);
                }
        }

    }

    @Override
    public final void onLoadMore() {
        // Precondition: the adapter holds at least one item. With an empty list, size() - 1 is -1
        // and get throws IndexOutOfBoundsException.
        fragment.query(fragment.isRecent, fragment.adapter.getData().get(fragment.adapter.getData().size() - 1).createDateTime, fragment.keyword);
    }


    @Override
    public final void onComplete() {
    }

    @Override
    public final void onNext(Object o) {
        // o must be a non-null Boolean, because unboxing null throws a NullPointerException. Code
        // 4 opens recharge with 0, and every other code opens skill query. A false result opens
        // nothing in either case.
        switch (this.action) {
            case 4: {
            Boolean granted = (Boolean) o;
            int defaultValue = CompetitionCenterFragment.DEFAULT_VALUE;
            if (granted) {
                RechargeActivity.start(fragment.getContext(), 0);
            }

            return;
            }
            default: {
            Boolean granted = (Boolean) o;
            if (granted) {
                SkillQueryActivity.start(fragment.getContext());
            }
            }

        }
    }


    @Override
    public final void onMessage(String s) {
    }

    @Override
    public final void onStatus(int i, Serializable serializable) {
    }

    @Override
    public final void onError(int i, String s) {
    }

}
