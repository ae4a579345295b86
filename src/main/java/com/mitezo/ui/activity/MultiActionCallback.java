/*
 * Carries asynchronous results back to the screen or listener that created the callback.
 * Room-entry results either act on the item at index or show a toast with the failure code. A
 * blacklist removal success drops the row at index. Recording timer emissions advance progress,
 * and a dialog confirmation opens the VIP or recharge screen. index and kind are fixed at
 * construction, so each instance serves exactly one purpose.
 */
package com.mitezo.ui.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.mitezo.mvp.model.BlackListBean;
import com.mitezo.mvp.model.ListBean;
import com.mitezo.mvp.model.room.BaseRoomBean;
import com.mitezo.ui.fragment.CompetitionCenterFragment;
import com.mitezo.ui.fragment.HomeAccostFragment;
import com.mitezo.ui.fragment.MessageFragment;
import com.mitezo.ui.fragment.RoomListFragment;
import com.mitezo.ui.fragment.RoomRankingListFragment;

import java.io.Serializable;

/**
 * The owner's type depends on the entry point. accept expects a VoiceRecordActivity, and onConfirm
 * a HomeAccostFragment. accept(BaseRoomBean) picks by kind: 1, 5, 6 or other. onNext uses kind 0 for
 * BlackListActivity and any other kind for CompetitionCenterFragment. A mismatched owner throws
 * ClassCastException.
 */
public final class MultiActionCallback implements app.chat.support.ResultCallback, app.chat.support.RoomCallback, io.reactivex.functions.Consumer, n4.b {
    /**
     * In accept(BaseRoomBean) and onNext, this is an adapter position. In accept(Object) and
     * onConfirm, it selects a branch.
     */
    public final int index;
    /**
     * Read only by accept(BaseRoomBean) and onNext.
     */
    public final int kind;
    public final Object owner;

    public MultiActionCallback(int index, int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        VoiceRecordActivity voiceRecordActivity = (VoiceRecordActivity) this.owner;
        Long tick = (Long) obj;
        int index = this.index;
        // Each emission adds a fixed 200 regardless of the tick value: five emissions add 1000.
        // index 1 advances mTime and index 2 advances recordTime.
        if (index == 1) {
            voiceRecordActivity.mTime += 200;
            voiceRecordActivity.updateProgress(voiceRecordActivity.mTime);
        } else if (index == 2) {
            voiceRecordActivity.recordTime += 200;
            voiceRecordActivity.updateProgress(voiceRecordActivity.recordTime);
        } else {
            voiceRecordActivity.getClass();
        }
    }

    @Override // app.chat.support.RoomCallback
    public final void accept(BaseRoomBean baseRoomBean) {
        int kind = this.kind;
        int index = this.index;
        Object owner = this.owner;
        switch (kind) {
            case 1:
                HomeSearchActivity.RoomItemClickListener itemClickListener = (HomeSearchActivity.RoomItemClickListener) owner;
                itemClickListener.getClass();
                // When is is false, the toast reports a failed room login with baseRoomBean.code
                // appended. When it is true, the row at index becomes roomBean and is passed to
                // the presenter.
                if (baseRoomBean.is) {
                    HomeSearchActivity homeSearchActivity = itemClickListener.activity;
                    // The row is looked up by index when the result arrives, so the adapter must
                    // still hold that item at the same position.
                    ListBean listBean = homeSearchActivity.roomAdapter.getItem(index);
                    homeSearchActivity.roomBean = listBean;
                    homeSearchActivity.presenter.onRoomClicked(listBean);
                    return;
                }
                ToastUtil.toastShortMessage("登录房间失败，失败错误码" + baseRoomBean.code + "请后台联系小秘书解决");
                return;
            case 5:
                MessageFragment messageFragment = (MessageFragment) owner;
                messageFragment.getClass();
                if (baseRoomBean.is) {
                    messageFragment.setListBean(messageFragment.roomAdapter.getItem(index));
                    return;
                }
                ToastUtil.toastShortMessage("登录房间失败，失败错误码" + baseRoomBean.code + "请后台联系小秘书解决");
                return;
            case 6:
                // Both success and failure are left to RoomListFragment, which receives the
                // position and the whole result.
                RoomListFragment.onRoomClicked((RoomListFragment) owner, index, baseRoomBean);
                return;
            default:
                // Any kind other than 1, 5 or 6 is handled as a room-ranking click.
                RoomRankingListFragment roomRankingListFragment = (RoomRankingListFragment) owner;
                roomRankingListFragment.getClass();
                if (baseRoomBean.is) {
                    roomRankingListFragment.sendRoomInfo(roomRankingListFragment.adapter.getItem(index));
                    return;
                } else {
                    ToastUtil.toastShortMessage("登录房间失败，失败错误码" + baseRoomBean.code + "请后台联系小秘书解决");
                    return;
                }
        }
    }

    @Override // n4.b
    public final void onConfirm() {
        HomeAccostFragment homeAccostFragment = (HomeAccostFragment) this.owner;
        int index = this.index;
        // Index 0 opens the VIP screen, index 1 opens recharge with 0, and any other index does
        // nothing.
        if (index == 0) {
            VipDredgeActivity.start(homeAccostFragment.hostActivity);
        } else if (index == 1) {
            RechargeActivity.start(homeAccostFragment.hostActivity, 0);
        } else {
            homeAccostFragment.getClass();
        }
    }

    /**
     * Only onNext among the ResultCallback methods reacts, and the other four ignore their input.
     */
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

    @Override // app.chat.support.ResultCallback
    public final void onNext(Object obj) {
        int kind = this.kind;
        int index = this.index;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                BlackListActivity blackListActivity = (BlackListActivity) owner;
                String str = (String) obj;
                blackListActivity.getClass();
                // Only the exact string "win" counts as success, and any other reply leaves the
                // list untouched.
                if (str.equals("win")) {
                    BaseQuickAdapter baseQuickAdapter = blackListActivity.adapter;
                    // The item is fetched by position and then removed by value from the adapter.
                    baseQuickAdapter.remove((BlackListBean) baseQuickAdapter.getItem(index));
                    // Once the last row is gone, the loading layout is switched to status 1.
                    // Otherwise, the row at index is refreshed.
                    if (blackListActivity.adapter.getData().size() == 0) {
                        blackListActivity.binding.loadingLayout.setStatus(1);
                        return;
                    } else {
                        blackListActivity.adapter.notifyItemChanged(index);
                        return;
                    }
                }
                return;
            default:
                // For any kind except 0, obj must be a Boolean, and the fragment receives it
                // together with the position.
                CompetitionCenterFragment.onItemResult((CompetitionCenterFragment) owner, index, (Boolean) obj);
                return;
        }
    }
}
