/*
 * Drives the room ranking fragment. Refresh reloads the ranking, row buttons either enter a live
 * room or toggle follow, and the action shows a dialog. accept is the per-tick handler of a
 * countdown shown in countText. The countdown state is the fragment's remainingSeconds: each tick
 * decrements and renders it, and once it is used up the tick calls loadRanking. The type passed at
 * construction only changes how accept formats the countdown.
 */
package com.mitezo.ui.fragment;

import android.text.Html;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.mitezo.R;
import com.mitezo.ui.activity.MultiActionCallback;
import app.chat.support.LoginChecker;
import app.dialog.MessageDialog;
import app.lantaren.LantaRenController;
import listener.RefreshCallback;

public final class RoomRankingListCallback implements RefreshCallback, action.ActionCallback, listener.ItemChildClickListener, consumer.ValueConsumer {
    public final RoomRankingListFragment fragment;
    public final int type;

    public RoomRankingListCallback(RoomRankingListFragment roomRankingListFragment, int i) {
        this.type = i;
        this.fragment = roomRankingListFragment;
    }

    @Override
    public final void onRefresh() {
        RoomRankingListFragment roomRankingListFragment = this.fragment;
        int i = RoomRankingListFragment.DEFAULT_INDEX;
        roomRankingListFragment.loadRanking();
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        RoomRankingListFragment roomRankingListFragment = this.fragment;
        roomRankingListFragment.getClass();
        int id = view.getId();
        // Entering a room needs status 1 on the row. Without app login nothing happens, and
        // without room service login the room login runs first, with a MultiActionCallback holding
        // the row position.
        if (id == R.id.live_status) {
            if (roomRankingListFragment.adapter.getItem(i).status == 1) {
                if (LoginChecker.isLogin()) {
                    if (!LantaRenController.getInstance().isLoggedIn) {
                        LantaRenController.getInstance().loginRoom(new MultiActionCallback(i, 7, roomRankingListFragment));
                        return;
                    } else {
                        roomRankingListFragment.sendRoomInfo(roomRankingListFragment.adapter.getItem(i));
                        return;
                    }
                } else {
                    return;
                }
            } else {
                // Shows a toast saying the room has not started broadcasting yet.
                ToastUtil.toastShortMessage("该房间暂未开播");
                return;
            }
        } else if (id == R.id.follow_btn) {
            // The follow state flips locally and the row redraws right after the request, without
            // waiting for its result.
            roomRankingListFragment.roomPresenter.queryAndUpdateFollow(roomRankingListFragment.adapter.getItem(i).mainUserID);
            roomRankingListFragment.adapter.getItem(i).isFan = !roomRankingListFragment.adapter.getItem(i).isFan;
            roomRankingListFragment.adapter.notifyItemChanged(i);
        }
    }

    @Override
    public final void call(Object obj) {
        Void unused = (Void) obj;
        RoomRankingListFragment roomRankingListFragment = this.fragment;
        // The MessageDialog is built on first use and kept in roomDelegate, so later calls show
        // the same instance.
        if (roomRankingListFragment.roomDelegate == null) {
            roomRankingListFragment.roomDelegate = new MessageDialog(roomRankingListFragment.getActivity());
        }
        roomRankingListFragment.roomDelegate.show();
    }

    @Override
    public final void accept(Object obj) {
        // type 3 counts down in days, hours, minutes and seconds; the rest in minutes and seconds
        switch (this.type) {
            case 3: {
                // The tick value itself is unused; the countdown depends only on remainingSeconds,
                // moving one step per call.
                Long tick = (Long) obj;
                RoomRankingListFragment roomRankingListFragment = this.fragment;
                // This is checked before the decrement. A tick that finds 0 or less reloads the
                // ranking instead of counting, and so does every tick while it stays there.
                if (roomRankingListFragment.remainingSeconds <= 0) {
                    roomRankingListFragment.loadRanking();
                    return;
                }
                roomRankingListFragment.remainingSeconds--;
                // The shown value is the one after the decrement. Example: 90061 becomes 90060,
                // which is 1 day (90060 / 86400), 1 hour (3660 / 3600), 1 minute (60 / 60) and 0
                // seconds.
                roomRankingListFragment.binding.countText.setText(Html.fromHtml("<font color = '#D672FD'>" + (roomRankingListFragment.remainingSeconds / 86400) + "</font>天<font color = '#D672FD'>" + ((roomRankingListFragment.remainingSeconds % 86400) / 3600) + "</font>小时<font color = '#D672FD'>" + (((roomRankingListFragment.remainingSeconds % 86400) % 3600) / 60) + "</font>分<font color='#D672FD'>" + (((roomRankingListFragment.remainingSeconds % 86400) % 3600) % 60) + "</font>秒后结榜"));
                return;
            }
            default: {
                Long tick = (Long) obj;
                RoomRankingListFragment roomRankingListFragment = this.fragment;
                if (roomRankingListFragment.remainingSeconds <= 0) {
                    roomRankingListFragment.loadRanking();
                    return;
                }
                roomRankingListFragment.remainingSeconds--;
                // Example: 125 becomes 124, shown as 2 minutes (124 / 60) and 4 seconds (124 %
                // 60). Whole days and hours are folded into the minutes.
                roomRankingListFragment.binding.countText.setText(Html.fromHtml("<font color = '#D672FD'>" + (roomRankingListFragment.remainingSeconds / 60) + "</font>分钟<font color = '#D672FD'>" + (roomRankingListFragment.remainingSeconds % 60) + "</font>秒后结榜"));
                return;
            }
        }
    }
}
