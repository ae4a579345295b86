/*
 * Handles callbacks for the blacklist screen. A tap on an item's follow button removes that user
 * from the IM SDK's blacklist. The Rx action closes the activity, and onNext hands a received list
 * to the presenter. The removal result comes back through a MultiActionCallback built with the
 * tapped position and kind 0, which drops the row when the reply is a success. The other
 * ResultCallback methods ignore their input.
 */
package com.mitezo.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.imsdk.v2.V2TIMManager;
import com.mitezo.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class BlackListCallback implements app.chat.support.ResultCallback, rx.functions.Action1, com.chad.library.adapter.base.listener.OnItemChildClickListener {
    /**
     * The activity whose adapter, presenter and lifecycle every handler here reads or drives.
     */
    public final BlackListActivity activity;

    @Override // app.chat.support.ResultCallback
    public final void onComplete() {
    }

    @Override // app.chat.support.ResultCallback
    public final void onError(int code, String str) {
    }

    @Override // app.chat.support.ResultCallback
    public final void onMessage(String str) {
    }

    @Override // app.chat.support.ResultCallback
    public final void onStatus(int status, Serializable serializable) {
    }

    public BlackListCallback(BlackListActivity blackListActivity) {
        this.activity = blackListActivity;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        int defaultValue = BlackListActivity.INIT_MARKER;
        this.activity.finish();
    }

    @Override // com.chad.library.adapter.base.listener.OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        BlackListActivity blackListActivity = this.activity;
        blackListActivity.getClass();
        // Only the follow_button child reacts, and clicks on any other child view of the row are
        // ignored.
        if (view.getId() == R.id.follow_button) {
            // The SDK call takes a list, so the tapped row's single user id is wrapped in a
            // one-element list.
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add(blackListActivity.adapter.getItem(position).userId);
            app.chat.support.StringListCache stringListCache = app.chat.support.StringListCache.getInstance();
            // Kind 0 sends the later result to the BlackListActivity branch of
            // MultiActionCallback.onNext, and position tells that branch which row to remove.
            MultiActionCallback multiActionCallback = new MultiActionCallback(position, 0, blackListActivity);
            stringListCache.getClass();
            V2TIMManager.getFriendshipManager().deleteFromBlackList(arrayList, new app.chat.support.BlacklistRemoveCallback(stringListCache, multiActionCallback));
        }
    }

    @Override // app.chat.support.ResultCallback
    public final void onNext(Object obj) {
        // obj is cast to List without a check, so a non-list value throws ClassCastException.
        List list = (List) obj;
        this.activity.presenter.updateBlackList(list);
    }
}
